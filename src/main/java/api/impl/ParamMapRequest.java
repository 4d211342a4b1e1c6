/*
 * Posts a parameter map by building the request with ApiRequests.postMap and sending it through
 * sendRequest.
 */
package api.impl;

import api.callback.MapPostApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ParamMapRequest extends BaseApiModel implements MapPostApi {
  @Override public void postMap(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.postMap(params), cb);
  }
}
