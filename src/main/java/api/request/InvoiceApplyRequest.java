/*
 * Invoice requests sent through the inherited requestData. applyInvoice turns a
 * CoInvoiceApplyForBean into a JSON body, and getMyInvoiceTitle takes no input. The search and
 * save methods hand the caller's map to their own RequestParamUtils builders. Each call passes url
 * and callback on unchanged.
 */
package api.request;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoInvoiceApplyForBean;

import app.mvp.BaseModel;
import app.ui.callback.InvoiceApi;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceApplyRequest extends BaseModel implements InvoiceApi {

    @Override
    public void applyInvoice(String url, CoInvoiceApplyForBean bean, ResultCallback callback) {
        // Gson writes the bean's fields as a JSON string, and OkHttp encodes that string with the
        // declared UTF-8 charset; a new Gson is created on each call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        requestData(url, RequestParamUtils.applyInvoice(requestBody), callback);
    }

    @Override
    public void searchCompany(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchInvoiceMap(map), callback);
    }

    @Override
    public void getMyInvoiceTitle(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchInvoice(), callback);
    }

    @Override
    public void searchInvoiceTitle(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryInvoice(map), callback);
    }

    @Override
    public void saveInvoiceTitle(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveInvoice(map), callback);
    }

}
