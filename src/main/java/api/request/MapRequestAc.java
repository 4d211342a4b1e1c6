/*
 * Forwards the caller's map through RequestParamUtils.loadMap, with url and callback unchanged, to
 * the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapLoadView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAc extends BaseModel implements MapLoadView {

    @Override
    public void loadMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.loadMap(map), callback);
    }

}
