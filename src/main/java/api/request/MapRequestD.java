/*
 * Forwards the caller's map through RequestParamUtils.fetchMapD, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestDView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestD extends BaseModel implements MapRequestDView {

    @Override
    public void fetchMapD(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapD(map), callback);
    }

}
