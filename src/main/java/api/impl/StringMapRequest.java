/*
 * Submits an order form by building a request from an id and a parameter map with
 * ApiRequests.submitOrderForm.
 */
package api.impl;

import api.callback.OrderFormView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class StringMapRequest extends BaseApiModel implements OrderFormView {
  @Override public void submitOrderForm(String tag, String id, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitOrderForm(id, params), cb);
  }
}
