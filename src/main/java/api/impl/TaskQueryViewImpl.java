/*
 * Implements TaskQueryView: it builds a request from the parameter map with ApiRequests.queryTask
 * and passes it, with the method string and callback, to the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.TaskQueryView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class TaskQueryViewImpl extends BaseApiModel implements TaskQueryView {
    @Override
    public void onTaskQueried(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryTask(params), cb);
    }
}
