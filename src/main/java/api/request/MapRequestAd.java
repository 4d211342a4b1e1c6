/*
 * Forwards the caller's map through RequestParamUtils.deleteMap, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapDeleteView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAd extends BaseModel implements MapDeleteView {

    @Override
    public void deleteMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.deleteMap(map), callback);
    }

}
