/*
 * Builds a request from a parameter map with ApiRequests.postForm or ApiRequests.putForm, then
 * sends it through the inherited sendRequest with the caller's tag and callback.
 */
package api.impl;

import api.callback.FormCallbackApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class BatchMapRequest extends BaseApiModel implements FormCallbackApi {
  @Override public void postForm(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.postForm(params), cb);
  }
  @Override public void putForm(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.putForm(params), cb);
  }
}
