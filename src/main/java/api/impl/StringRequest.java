/*
 * Posts by key. postKeyed builds its request from the key alone, and postKeyedMap from the key
 * plus a parameter map. Both send the request with the caller's tag and callback.
 */
package api.impl;

import api.callback.KeyedPostApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class StringRequest extends BaseApiModel implements KeyedPostApi {
  @Override public void postKeyed(String tag, String key, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.postKeyed(key), cb);
  }
  @Override public void postKeyedMap(String tag, String key, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.postKeyedMap(key, params), cb);
  }
}
