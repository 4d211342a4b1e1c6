/*
 * Forwards the caller's map through RequestParamUtils.createMap, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapCreateView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAf extends BaseModel implements MapCreateView {

    @Override
    public void createMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.createMap(map), callback);
    }

}
