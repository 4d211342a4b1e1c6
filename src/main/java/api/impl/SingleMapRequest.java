/*
 * Confirms an appointment: the parameter map goes to ApiRequests.confirmAppoint, and the request
 * is sent through sendRequest.
 */
package api.impl;

import api.callback.AppointConfirmView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class SingleMapRequest extends BaseApiModel implements AppointConfirmView {
  @Override public void confirmAppoint(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.confirmAppoint(params), cb);
  }
}
