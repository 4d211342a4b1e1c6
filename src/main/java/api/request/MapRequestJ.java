/*
 * Forwards the caller's map through RequestParamUtils.fetchMapJ, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestJView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestJ extends BaseModel implements MapRequestJView {

    @Override
    public void fetchMapJ(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapJ(map), callback);
    }

}
