/*
 * Forwards the caller's map through RequestParamUtils.fetchMapI, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestIView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestI extends BaseModel implements MapRequestIView {

    @Override
    public void fetchMapI(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapI(map), callback);
    }

}
