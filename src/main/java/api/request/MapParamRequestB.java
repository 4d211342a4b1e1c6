/*
 * Forwards the caller's key-value map through RequestParamUtils.requestMapB, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestApiB;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapParamRequestB extends BaseModel implements MapRequestApiB {

    @Override
    public void requestMapB(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.requestMapB(map), callback);
    }

}
