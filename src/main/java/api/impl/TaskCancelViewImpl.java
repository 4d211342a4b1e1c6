/*
 * Implements TaskCancelView: it builds a request from the parameter map with
 * ApiRequests.cancelTask and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.TaskCancelView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class TaskCancelViewImpl extends BaseApiModel implements TaskCancelView {
    @Override
    public void onTaskCancelled(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.cancelTask(params), cb);
    }
}
