/*
 * Creates or refreshes a task from a parameter map. The refresh reuses ApiRequests.refreshRoute,
 * the same builder DualMapRequest.refreshRoute calls, so changing that builder changes both calls.
 */
package api.impl;

import api.callback.TaskView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ReturnMapRequest extends BaseApiModel implements TaskView {
  @Override public void onTaskCreated(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.createTask(params), cb);
  }
  @Override public void onTaskRefreshed(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.refreshRoute(params), cb);
  }
}
