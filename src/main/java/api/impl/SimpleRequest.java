/*
 * Builds a request from the parameter map with ApiRequests.postMapWithCallback and sends it with
 * the caller's tag and callback.
 */
package api.impl;

import api.callback.MapCallbackApiB;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class SimpleRequest extends BaseApiModel implements MapCallbackApiB {
  @Override public void postMapWithCallback(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.postMapWithCallback(params), cb);
  }
}
