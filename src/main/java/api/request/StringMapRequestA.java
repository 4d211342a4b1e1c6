/*
 * Sends a driverId together with the caller's map through RequestParamUtils.fetchStringMapA, then
 * passes url and callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestHView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class StringMapRequestA extends BaseModel implements MapRequestHView {

    @Override
    public void fetchStringMapA(String url, String driverId, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchStringMapA(driverId, map), callback);
    }

}
