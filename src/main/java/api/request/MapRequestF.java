/*
 * Forwards the caller's map through RequestParamUtils.fetchMapF, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestEView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestF extends BaseModel implements MapRequestEView {

    @Override
    public void fetchMapF(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapF(map), callback);
    }

}
