/*
 * Exposes five fetch calls: order list, bill list, status, detail and summary. They differ only in
 * which ApiRequests builder turns the parameter map into a request. The tag and callback go
 * unchanged to sendRequest, so results arrive through the callback rather than a return value.
 */
package api.impl;

import api.callback.FetchCallbackApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class FiveMapRequest extends BaseApiModel implements FetchCallbackApi {
  /**
   * The map is handed over as it is, so the caller must put every needed key in it.
   */
  @Override public void fetchOrderList(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchOrderList(params), cb);
  }
  @Override public void fetchBillList(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchBillList(params), cb);
  }
  @Override public void fetchStatus(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchStatus(params), cb);
  }
  @Override public void fetchDetail(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchDetail(params), cb);
  }
  @Override public void fetchSummary(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchSummary(params), cb);
  }
}
