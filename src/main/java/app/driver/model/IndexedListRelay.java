/*
 * Turns an indexed callback and a list callback into requests through requestData, with no state
 * shared between them.
 */
package app.driver.model;

import app.driver.contract2.IndexedMapView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class IndexedListRelay extends BaseModel implements IndexedMapView {
    /**
     * Passes the int straight to ParamBuilder.indexedParams with no check in this method.
     */
    @Override
    public void onIndexedResult(String observerTag, int data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.indexedParams(data), callback);
    }

    @Override
    public void onListResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.listParams(data), callback);
    }
}
