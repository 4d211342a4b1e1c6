/*
 * Update and refresh requests that differ only in the RequestParamUtils builder applied to the
 * caller's map; url and callback reach the inherited requestData unchanged.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapUpdateView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestP extends BaseModel implements MapUpdateView {

    @Override
    public void updateMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.updateMap(map), callback);
    }

    @Override
    public void refreshMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.refreshMap(map), callback);
    }

}
