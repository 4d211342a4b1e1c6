package app.driver.model;

import app.driver.contract2.IndexMapView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * IndexedMapRelay - Extends BaseModel and implements IndexMapView.
 * Routes indexed and map events to ParamBuilder and requests the data.
 */
public class IndexedMapRelay extends BaseModel implements IndexMapView {

    /**
     * Handles an indexed callback event using {@code ParamBuilder.indexParams}.
     * @param observerTag tag identifying the calling view instance
     * @param index        integer index associated with the event
     * @param callback     result callback for the request
     */
    @Override
    public void onIndexResult(String observerTag, int index, ResultCallback callback) {
        // The int index is passed as is; no range check happens here, so any int, including
        // negatives, reaches indexParams.
        requestData(observerTag, ParamBuilder.indexParams(index), callback);
    }

    /**
     * Handles an indexed map event using {@code ParamBuilder.insertParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void onIndexedMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // insertParams is shared with BatchUpdateRelay.onInsertResult, so both send parameters
        // built the same way.
        requestData(observerTag, ParamBuilder.insertParams(data), callback);
    }
}
