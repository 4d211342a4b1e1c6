/*
 * Forwards the caller's map through RequestParamUtils.queryMapM, with url and callback unchanged,
 * to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapQueryView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestM extends BaseModel implements MapQueryView {

    @Override
    public void queryMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryMapM(map), callback);
    }

}
