/*
 * Implements AppointQueryView: it builds a request from the query map with
 * ApiRequests.queryAppointBill and passes it, with the method string and callback, to the
 * inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AppointQueryView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AppointQueryViewImpl extends BaseApiModel implements AppointQueryView {
    @Override
    public void queryAppointBill(String method, HashMap<String, Object> query, ResponseCallback cb) {
        request(method, ApiRequests.queryAppointBill(query), cb);
    }
}
