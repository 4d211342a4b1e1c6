/*
 * Two map requests, save and fetch, each turning the caller's map into parameters with its own
 * RequestParamUtils builder and passing url and callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestKView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestL extends BaseModel implements MapRequestKView {

    @Override
    public void saveMapL(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveMapL(map), callback);
    }

    @Override
    public void fetchMapL(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapL(map), callback);
    }

}
