/*
 * Order and record model that forwards each call to an apiService request through sendRequest.
 * Order creation and payment serialise the parameter map to a JSON request body with Gson. The
 * other calls pass the map or int straight to the service.
 */
package model.impl;

import com.google.gson.Gson;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.OilModel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OilModelImpl extends BaseApiModel implements OilModel{
    @Override
    public void queryOilList(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.updateStaffStatus(args), callback);
    }

    @Override
    public void createOrder(String method, HashMap<String, Object> args, ResponseCallback callback) {
        // The map becomes a JSON object body with a UTF-8 charset, so its values must be ones Gson
        // can serialise. For example, a String price such as "6.5" stays a JSON string field.
        RequestBody body=RequestBody.create( MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(args));
        sendRequest(method, apiService.addStaff(body), callback);
    }

    @Override
    public void payOrder(String method, HashMap<String, Object> args, ResponseCallback callback) {
        RequestBody body=RequestBody.create( MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(args));
        sendRequest(method, apiService.updateStaff(body), callback);
    }

    @Override
    public void queryOilDetail(String method, int args, ResponseCallback callback) {
        sendRequest(method, apiService.getStaffList(args), callback);
    }

    @Override
    public void queryOilRecordList(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.deleteStaff(args), callback);
    }
}
