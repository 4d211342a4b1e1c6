/*
 * Forwards the caller's map through RequestParamUtils.fetchVehicleWaybill, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.VehicleWaybillModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestR extends BaseModel implements VehicleWaybillModel {

    @Override
    public void fetchVehicleWaybill(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchVehicleWaybill(map), callback);
    }

}
