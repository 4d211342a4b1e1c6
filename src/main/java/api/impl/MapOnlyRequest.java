/*
 * Saves an address from a parameter map, or deletes one with a request built from no arguments,
 * and sends either through sendRequest.
 */
package api.impl;

import api.callback.AddressEditView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MapOnlyRequest extends BaseApiModel implements AddressEditView {
  @Override public void onAddressSaved(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.saveAddress(params), cb);
  }
  /**
   * Nothing that identifies an address is passed here; only the tag and callback reach the call.
   */
  @Override public void onAddressDeleted(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.deleteAddress(), cb);
  }
}
