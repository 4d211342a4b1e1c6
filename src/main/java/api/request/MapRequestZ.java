/*
 * Five map-based item actions: submit, remove, fetch, save and check. Each names its own
 * same-named RequestParamUtils builder for the caller's map, then calls the inherited requestData
 * with url and callback. No fields are kept, and the map is neither read nor changed here, so each
 * builder receives it exactly as the caller set it.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapActionView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestZ extends BaseModel implements MapActionView {

    @Override
    public void submitMapForm(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.submitMapForm(map), callback);
    }

    @Override
    public void removeMapItem(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.removeMapItem(map), callback);
    }

    @Override
    public void fetchMapItem(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapItem(map), callback);
    }

    @Override
    public void saveMapItem(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveMapItem(map), callback);
    }

    @Override
    public void checkMapItem(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.checkMapItem(map), callback);
    }

}
