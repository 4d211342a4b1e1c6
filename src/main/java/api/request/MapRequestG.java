/*
 * Forwards the caller's map through RequestParamUtils.fetchMapG, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapRequestFView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestG extends BaseModel implements MapRequestFView {

    @Override
    public void fetchMapG(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapG(map), callback);
    }

}
