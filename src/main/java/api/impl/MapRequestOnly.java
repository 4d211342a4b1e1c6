/*
 * Implements queryJson by building a request from the parameter map with ApiRequests.sendMapOnly
 * and sending it through sendRequest.
 */
package api.impl;

import api.callback.MapQueryApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MapRequestOnly extends BaseApiModel implements MapQueryApi {
  @Override public void queryJson(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.sendMapOnly(params), cb);
  }
}
