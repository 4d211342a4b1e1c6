/*
 * Serializes an assigned-waybill bean to JSON and hands the resulting call to sendRequest under
 * the caller's tag.
 */
package api.impl;

import api.callback.AppointBillView;
import app.net.callback.ResponseCallback;
import com.google.gson.Gson;
import com.solmetix.logistics.base.BaseApiModel;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts an appointed (assigned) vehicle waybill as a UTF-8 JSON body
 * (POST api/v1/consignor/assigned_vehicle_waybill).
 */
public class AppointBillRequest extends BaseApiModel implements AppointBillView {

    @Override
    public void submitAppointBill(String tag, CoCreateAppointBillBean bean, ResponseCallback callback) {
        // A fresh default Gson leaves out fields that are null in the bean, and turns a null bean
        // into the literal null. AssignedWaybillModelImpl builds the same body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        sendRequest(tag, apiService.postAssignedWaybill(body), callback);
    }
}
