/*
 * Forwards the caller's map through RequestParamUtils.checkWaybill, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.WaybillCheckInfoModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestW extends BaseModel implements WaybillCheckInfoModel {

    @Override
    public void fetchWaybillCheckInfo(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.checkWaybill(map), callback);
    }

}
