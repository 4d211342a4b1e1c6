/*
 * Implements ServiceRequestView. The list query and the submit serialize their parameter map to
 * JSON with Gson and send it as a UTF-8 JSON RequestBody, and the submit also passes a key, while
 * cancel sends only a code string. Each call builds its request through ApiRequests and hands it,
 * with the method string and callback, to the inherited request method.
 */
package api.impl;

import com.google.gson.Gson;

import api.callback.ServiceRequestView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImplCallbackBase extends BaseApiModel implements ServiceRequestView {
    @Override
    public void queryServiceList(String method, HashMap<String, Object> params, ResponseCallback cb) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        request(method, ApiRequests.queryServiceList(requestBody), cb);
    }

    @Override
    public void submitServiceRequest(String method, String key, HashMap<String, Object> params, ResponseCallback cb) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        request(method, ApiRequests.submitServiceRequest(key,requestBody), cb);
    }

    @Override
    public void cancelServiceRequest(String method, String code, ResponseCallback cb) {
        request(method, ApiRequests.cancelServiceRequest(code), cb);
    }
}
