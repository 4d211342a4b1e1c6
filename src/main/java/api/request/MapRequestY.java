/*
 * Forwards the caller's map through RequestParamUtils.fetchMapY, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestMView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestY extends BaseModel implements MapRequestMView {

    @Override
    public void fetchMapY(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapY(map), callback);
    }

}
