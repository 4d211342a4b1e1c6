/*
 * Sends a request for both the success and the failure callback. Each builds parameters from the
 * caller's map through its own ParamBuilder method, then calls the inherited requestData with the
 * same tag and callback.
 */
package app.driver.model;

import app.driver.contract2.MapRequestFlowView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * CacheLookupRelay implements MapRequestFlowView to relay success and
 * failure callback events into ParamBuilder parameter routing.
 */
public class CacheLookupRelay extends BaseModel implements MapRequestFlowView {
    @Override
    public void onRequestSuccess(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.successParams(data), callback);
    }

    @Override
    public void onRequestFailure(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.failureParams(data), callback);
    }
}
