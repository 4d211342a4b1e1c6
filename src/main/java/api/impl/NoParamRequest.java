/*
 * Submits or cancels a request using two argument-free ApiRequests builders. Only the tag and
 * callback change from one call to the next.
 */
package api.impl;

import api.callback.RequestView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

public class NoParamRequest extends BaseApiModel implements RequestView {
  @Override public void onRequestSubmitted(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitRequest(), cb);
  }
  @Override public void onRequestCancelled(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.cancelRequest(), cb);
  }
}
