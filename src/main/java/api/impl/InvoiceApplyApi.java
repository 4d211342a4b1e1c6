/*
 * Implements InvoiceApplyForView with five calls. Each builds a request through ApiRequests and
 * passes it, with the method string and callback, to the inherited request method. Query, refresh
 * and fetch hand their parameter map straight to ApiRequests, and cancel passes nothing. Only
 * submit turns its CoInvoiceApplyForBean into a UTF-8 JSON RequestBody with Gson.
 */
package api.impl;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoInvoiceApplyForBean;

import api.callback.InvoiceApplyForView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceApplyApi extends BaseApiModel implements InvoiceApplyForView {

    @Override
    public void onInvoiceApplyQueried(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryInvoiceApply(params), cb);
    }

    @Override
    public void onInvoiceApplyRefreshed(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.refreshInvoiceApply(params), cb);
    }

    @Override
    public void onInvoiceApplyCancelled(String method, ResponseCallback cb) {
        request(method, ApiRequests.cancelInvoiceApply(), cb);
    }

    @Override
    public void onInvoiceApplyFetched(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.fetchInvoiceApply(params), cb);
    }

    @Override
    public void onInvoiceApplySubmitted(String method, CoInvoiceApplyForBean data, ResponseCallback cb) {
        // Gson writes a null bean as the JSON literal null, so a null data still yields a body
        // here instead of throwing.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        request(method, ApiRequests.submitInvoiceApply(requestBody), cb);
    }

}
