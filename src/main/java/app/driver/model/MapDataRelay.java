/*
 * Sends a request for accept and for reject outcomes, each with parameters built from the caller's
 * map by its own ParamBuilder method. Both then go through the inherited requestData with the same
 * observer tag and callback.
 */
package app.driver.model;

import app.driver.contract2.MapCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * MapDataRelay - Extends BaseModel and implements MapCallbackView.
 * Maps map interaction callbacks to request parameters.
 */
public class MapDataRelay extends BaseModel implements MapCallbackView {

    @Override
    public void onAcceptSuccess(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.acceptParams(data), callback);
    }

    @Override
    public void onRejectSuccess(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.rejectParams(data), callback);
    }
}
