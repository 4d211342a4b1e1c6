/*
 * Loads status by turning the caller's parameter map into a request with ApiRequests.loadStatus
 * and sending it through sendRequest.
 */
package api.impl;

import api.callback.StatusCallbackApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ItemMapRequest extends BaseApiModel implements StatusCallbackApi {
  @Override public void loadStatus(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.loadStatus(params), cb);
  }
}
