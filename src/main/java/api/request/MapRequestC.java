/*
 * Forwards the caller's map through RequestParamUtils.loadMapC, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestCView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestC extends BaseModel implements MapRequestCView {

    @Override
    public void loadMapC(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.loadMapC(map), callback);
    }

}
