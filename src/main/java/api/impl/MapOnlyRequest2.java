/*
 * Sends a map query built by ApiRequests.mapQuery from the caller's parameters, passing the tag
 * and callback to sendRequest.
 */
package api.impl;

import api.callback.MapQueryApiB;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MapOnlyRequest2 extends BaseApiModel implements MapQueryApiB {
  @Override public void mapQuery(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.mapQuery(params), cb);
  }
}
