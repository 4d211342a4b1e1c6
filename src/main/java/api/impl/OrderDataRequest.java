/*
 * Turns a waybill bean into a UTF-8 JSON body through toJson and passes the call to sendRequest
 * under the method tag. The bean either creates a waybill or updates one, and the update paths
 * read their ids from the bean itself.
 */
package api.impl;

import api.callback.OrderDataView;
import app.net.callback.ResponseCallback;
import com.google.gson.Gson;
import com.solmetix.logistics.base.BaseApiModel;
import com.solmetix.logistics.bean.CoOrderBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a waybill bean as a UTF-8 JSON body: a new waybill (POST api/v1/consignor/waybill), an
 * edited vehicle waybill (PUT api/v1/consignor/vehicle_waybill/{id}) or an edited waybill
 * (PUT api/v1/consignor/waybill/{id}).
 */
public class OrderDataRequest extends BaseApiModel implements OrderDataView {

    @Override
    public void onOrderDataLoaded(String method, CoOrderBean.DataBean orderData, ResponseCallback callback) {
        sendRequest(method, apiService.createBill(toJson(orderData)), callback);
    }

    @Override
    public void onOrderDataChecked(String method, CoOrderBean.DataBean orderData, ResponseCallback callback) {
        // The bean must carry its vehicle waybill id, because that getter fills the path. The
        // whole bean, id included, also forms the body.
        sendRequest(method, apiService.updateVehicleWaybill(orderData.getVehicle_waybill_id(), toJson(orderData)), callback);
    }

    @Override
    public void onOrderDataSaved(String method, CoOrderBean.DataBean orderData, ResponseCallback callback) {
        // Reads getWaybill_id instead of the vehicle waybill id. The two update methods differ
        // only in which id and which service call they use.
        sendRequest(method, apiService.updateWaybill(orderData.getWaybill_id(), toJson(orderData)), callback);
    }

    /**
     * Shared by all three methods. CreateWaybillModelImpl builds the same body.
     */
    private static RequestBody toJson(CoOrderBean.DataBean orderData) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(orderData));
    }
}
