/*
 * Implements AppointRescheduleView: it builds a request from the data map with
 * ApiRequests.rescheduleAppoint and passes it, together with the method string and callback, to
 * the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AppointRescheduleView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AppointRescheduleViewImpl extends BaseApiModel implements AppointRescheduleView {
    @Override
    public void rescheduleAppoint(String method, HashMap<String, Object> data, ResponseCallback cb) {
        request(method, ApiRequests.rescheduleAppoint(data), cb);
    }
}
