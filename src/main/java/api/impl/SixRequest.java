/*
 * Implements eight query calls that differ in their inputs. queryA, queryB, queryC and queryE take
 * only a parameter map, queryF and queryG take only an id, and queryD and queryH take an id plus a
 * map. Each call uses its own ApiRequests builder and sends the result through sendRequest with
 * the tag and callback.
 */
package api.impl;

import api.callback.MultiQueryApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class SixRequest extends BaseApiModel implements MultiQueryApi {
  @Override public void queryA(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryByMap(params), cb);
  }
  @Override public void queryB(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryListByMap(params), cb);
  }
  @Override public void queryC(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryDetailByMap(params), cb);
  }
  @Override public void queryD(String tag, String id, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryByIdAndMap(id, params), cb);
  }
  @Override public void queryE(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryPageByMap(params), cb);
  }
  @Override public void queryF(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryById(id), cb);
  }
  @Override public void queryG(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryRecordById(id), cb);
  }
  /**
   * queryH takes the same inputs as queryD but uses the submitByIdAndMap builder, so the two calls
   * cannot be swapped for each other.
   */
  @Override public void queryH(String tag, String id, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitByIdAndMap(id, params), cb);
  }
}
