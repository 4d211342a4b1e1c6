/*
 * Covers the payment calls, whose requests are built from an id, a parameter map, or both.
 * Submitting uses an id and a map, querying and checking use only an id, and cancelling and wallet
 * payment use only a map. Every call is sent through sendRequest with the caller's tag and
 * callback.
 */
package api.impl;

import api.callback.PaymentView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MultiTypeRequest extends BaseApiModel implements PaymentView {
  @Override public void submitPayment(String tag, String id, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitPayment(id, params), cb);
  }
  @Override public void queryPayment(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryPayment(id), cb);
  }
  @Override public void cancelPayment(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.cancelPayment(params), cb);
  }
  @Override public void payByWallet(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.payByWallet(params), cb);
  }
  @Override public void checkPayment(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.checkPayment(id), cb);
  }
}
