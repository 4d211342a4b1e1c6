/*
 * Relays the submit view's one callback as a request whose parameters ParamBuilder.editParams
 * builds from the caller's map.
 */
package app.driver.model;

import app.driver.contract2.MapSubmitView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ThemeRelay extends BaseModel implements MapSubmitView {
    @Override
    public void onSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.editParams(data), callback);
    }
}
