/*
 * Submits a settlement: the parameter map goes to ApiRequests.submitSettlement, and the built
 * request is sent with the caller's tag and callback.
 */
package api.impl;

import api.callback.SettlementView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ListMapRequest extends BaseApiModel implements SettlementView {
  @Override public void onSettlementSubmitted(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitSettlement(params), cb);
  }
}
