/*
 * Forwards the caller's map through RequestParamUtils.syncMapData, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapSubmitView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAb extends BaseModel implements MapSubmitView {

    @Override
    public void syncMapData(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.syncMapData(map), callback);
    }

}
