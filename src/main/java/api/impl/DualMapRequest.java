/*
 * Backs the route query and refresh calls. Each method builds its request from the caller's
 * parameter map and hands it, with the tag and callback, to sendRequest. ReturnMapRequest also
 * uses the refreshRoute builder.
 */
package api.impl;

import api.callback.RouteQueryView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class DualMapRequest extends BaseApiModel implements RouteQueryView {
  @Override public void queryRoute(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryRoute(params), cb);
  }
  @Override public void refreshRoute(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.refreshRoute(params), cb);
  }
}
