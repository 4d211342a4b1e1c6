/*
 * Record requests keyed by base_id, by a map, or by both. Fetch and remove take base_id alone,
 * sync and update take a map alone, and applyPairMap takes both. Each picks a same-named
 * RequestParamUtils builder and passes url and callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.PairRequestView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class StringRequestC extends BaseModel implements PairRequestView {

    @Override
    public void fetchPairRecord(String url, String base_id, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchPairRecord(base_id), callback);
    }

    @Override
    public void syncMapRecord(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.syncMapRecord(map), callback);
    }

    @Override
    public void updateMapRecord(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.updateMapRecord(map), callback);
    }

    /**
     * base_id goes to the builder as its own argument beside the map.
     */
    @Override
    public void applyPairMap(String url, String base_id, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.applyPairMap(base_id, map), callback);
    }

    @Override
    public void removePairRecord(String url, String base_id, ResultCallback callback) {
        requestData(url, RequestParamUtils.removePairRecord(base_id), callback);
    }

}
