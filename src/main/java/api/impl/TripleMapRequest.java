/*
 * Runs three map-based requests that differ only in the ApiRequests builder: requestByMap,
 * requestListByMap or requestDetailByMap. The caller's map is passed as it is, and the tag and
 * callback go unchanged to sendRequest.
 */
package api.impl;

import api.callback.MapRequestApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class TripleMapRequest extends BaseApiModel implements MapRequestApi {
  @Override public void mapRequestA(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.requestByMap(params), cb);
  }
  @Override public void mapRequestB(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.requestListByMap(params), cb);
  }
  @Override public void mapRequestC(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.requestDetailByMap(params), cb);
  }
}
