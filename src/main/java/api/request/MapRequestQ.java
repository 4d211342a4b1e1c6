/*
 * Forwards the caller's map through RequestParamUtils.fetchCommonDriver, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.CommonDriverModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestQ extends BaseModel implements CommonDriverModel {

    @Override
    public void fetchCommonDriver(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchCommonDriver(map), callback);
    }

}
