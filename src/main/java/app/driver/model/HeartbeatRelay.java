/*
 * Issues mark requests in two forms: one uses ParamBuilder.markParams with no caller data, and one
 * is built from the caller's map by markMapParams. Both pass the tag and callback unchanged to
 * requestData.
 */
package app.driver.model;

import app.driver.contract2.MapMarkView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * HeartbeatRelay - Extends BaseModel and implements MapMarkView.
 * Maps mark callbacks to request parameters.
 */
public class HeartbeatRelay extends BaseModel implements MapMarkView {

    @Override
    public void onMarkResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.markParams(), callback);
    }

    @Override
    public void onMarkMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.markMapParams(data), callback);
    }
}
