/*
 * Forwards fetch, insert and update callbacks as requests. Each one builds parameters from the
 * caller's map through a ParamBuilder method and passes them, with the observer tag and callback,
 * to the inherited requestData.
 */
package app.driver.model;

import app.driver.contract2.MapTripleView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class BatchUpdateRelay extends BaseModel implements MapTripleView {
    @Override
    public void onFetchResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.fetchParams(data), callback);
    }

    /**
     * insertParams also serves IndexedMapRelay's indexed-map callback, so edits to it reach both
     * classes.
     */
    @Override
    public void onInsertResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.insertParams(data), callback);
    }

    @Override
    public void onUpdateResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.deleteParams(data), callback);
    }
}
