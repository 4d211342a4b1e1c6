/*
 * Updates an address or lists addresses. Each call builds its request from a parameter map with
 * updateAddress or listAddresses and sends it through sendRequest with the caller's tag and
 * callback.
 */
package api.impl;

import api.callback.AddressRecordView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class TwoMapRequest extends BaseApiModel implements AddressRecordView {
  @Override public void onAddressUpdated(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.updateAddress(params), cb);
  }
  @Override public void onAddressListed(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.listAddresses(params), cb);
  }
}
