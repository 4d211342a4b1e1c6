/*
 * Sends a driver status lookup built from the given driver id through sendRequest, with the
 * caller's tag and callback.
 */
package api.impl;

import api.callback.DriverStatusView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

public class IdRequest extends BaseApiModel implements DriverStatusView {
  @Override public void fetchDriverStatus(String tag, String driverId, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchDriverStatus(driverId), cb);
  }
}
