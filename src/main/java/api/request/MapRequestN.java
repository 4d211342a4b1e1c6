/*
 * Detail fetch and save requests: each hands the caller's map to its own RequestParamUtils
 * builder, then passes url, the resulting parameters and callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapDetailView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestN extends BaseModel implements MapDetailView {

    @Override
    public void fetchDetailMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchDetailMap(map), callback);
    }

    @Override
    public void saveDetailMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveDetailMap(map), callback);
    }

}
