/*
 * Relays the request-complete callback through ParamBuilder.completeParams, the builder
 * ExportRelay and ThrottleRelay also use, then calls requestData with the given tag.
 */
package app.driver.model;

import app.driver.contract2.MapRequestView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class TimedSyncRelay extends BaseModel implements MapRequestView {
    @Override
    public void onRequestComplete(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.completeParams(data), callback);
    }
}
