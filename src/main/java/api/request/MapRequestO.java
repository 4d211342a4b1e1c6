/*
 * Forwards the caller's map through RequestParamUtils.saveMap, with url and callback unchanged, to
 * the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapSaveView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestO extends BaseModel implements MapSaveView {

    @Override
    public void saveMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveMap(map), callback);
    }

}
