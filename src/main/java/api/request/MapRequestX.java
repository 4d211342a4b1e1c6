/*
 * Forwards the caller's map through RequestParamUtils.fetchMapX, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestLView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestX extends BaseModel implements MapRequestLView {

    @Override
    public void fetchMapX(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapX(map), callback);
    }

}
