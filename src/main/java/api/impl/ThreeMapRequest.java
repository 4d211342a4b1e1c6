/*
 * Offers three JSON calls. postJson and putJson each build from a parameter map but use different
 * builders, sendThreeMap and sendThreeMapTwo, while postKeyedJson adds an id through
 * sendThreeStringMap. All three send with the caller's tag and callback.
 */
package api.impl;

import api.callback.MapCallbackApiA;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ThreeMapRequest extends BaseApiModel implements MapCallbackApiA {
  @Override public void postJson(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.sendThreeMap(params), cb);
  }
  @Override public void postKeyedJson(String tag, String id, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.sendThreeStringMap(id, params), cb);
  }
  @Override public void putJson(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.sendThreeMapTwo(params), cb);
  }
}
