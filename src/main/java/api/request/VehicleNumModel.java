/*
 * Passes the waybill id to apiService.fetchWaybillVehicleCount and hands that call, with the url
 * and callback, to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.VehicleNumApi;

/**
 * Counts a waybill's vehicle waybills (GET api/v1/consignor/waybill/vehicle_num/{waybill}).
 */
public class VehicleNumModel extends BaseModel implements VehicleNumApi {

    @Override
    public void getVehicleNum(String url, String waybillId, ResultCallback callback) {
        requestData(url, apiService.fetchWaybillVehicleCount(waybillId), callback);
    }
}
