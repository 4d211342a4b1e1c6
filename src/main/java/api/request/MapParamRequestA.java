/*
 * Forwards the caller's key-value map through RequestParamUtils.requestMap, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestApi;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapParamRequestA extends BaseModel implements MapRequestApi {

    @Override
    public void postMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.requestMap(map), callback);
    }

}
