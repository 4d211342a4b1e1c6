/*
 * Serializes the bean to JSON and submits it through requestData with the caller's url and
 * callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.AssignedWaybillModel;
import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts an appointed (assigned) vehicle waybill as a UTF-8 JSON body (POST api/v1/consignor/assigned_vehicle_waybill).
 */
public class AssignedWaybillModelImpl extends BaseModel implements AssignedWaybillModel {

    @Override
    public void postAppointBill(String url, CoCreateAppointBillBean bean, ResultCallback callback) {
        // Builds the same body as AppointBillRequest. A default Gson leaves out fields that are
        // null in the bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        requestData(url, apiService.submitAssignedVehicleWaybill(body), callback);
    }
}
