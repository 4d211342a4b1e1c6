/*
 * Implements AppointCancelView: it builds a request from the data map with
 * ApiRequests.cancelAppoint and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AppointCancelView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AppointCancelViewImpl extends BaseApiModel implements AppointCancelView {
    @Override
    public void cancelAppoint(String method, HashMap<String, Object> data, ResponseCallback cb) {
        request(method, ApiRequests.cancelAppoint(data), cb);
    }
}
