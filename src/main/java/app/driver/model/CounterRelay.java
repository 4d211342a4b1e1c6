/*
 * Relays the single-result callback as one request: ParamBuilder.singleParams builds the
 * parameters from the caller's map, and the tag and callback pass through unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapSingleView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class CounterRelay extends BaseModel implements MapSingleView {
    @Override
    public void onSingleResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.singleParams(data), callback);
    }
}
