/*
 * Forwards the caller's map through RequestParamUtils.fetchMapH, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestGView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestH extends BaseModel implements MapRequestGView {

    @Override
    public void fetchMapH(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapH(map), callback);
    }

}
