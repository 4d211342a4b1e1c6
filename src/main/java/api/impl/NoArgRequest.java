/*
 * Sends the request from ApiRequests.getWithCallback, which takes no arguments, along with the
 * caller's tag and callback.
 */
package api.impl;

import api.callback.CallbackOnlyApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

public class NoArgRequest extends BaseApiModel implements CallbackOnlyApi {
  @Override public void getWithCallback(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.getWithCallback(), cb);
  }
}
