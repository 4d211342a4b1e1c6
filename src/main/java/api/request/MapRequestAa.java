/*
 * Three map-based requests, each pairing its own RequestParamUtils builder with the inherited
 * requestData; url and callback pass through untouched.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.EvaluateSubmitModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAa extends BaseModel implements EvaluateSubmitModel {

    @Override
    public void loadMapAa(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.loadMapAa(map), callback);
    }

    /**
     * Unlike the other two methods, this one hands w_id to the builder as a separate argument next
     * to the map.
     */
    @Override
    public void updateMapValue(String url, String w_id, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.updateMapValue(w_id, map), callback);
    }

    @Override
    public void queryMapAa(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryMapAa(map), callback);
    }

}
