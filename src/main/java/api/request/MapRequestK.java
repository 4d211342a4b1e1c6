/*
 * Forwards the caller's map through RequestParamUtils.fetchMapData, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestK extends BaseModel implements MapRequestView {

    @Override
    public void fetchMapData(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapData(map), callback);
    }

}
