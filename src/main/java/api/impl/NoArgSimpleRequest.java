/*
 * Sends the argument-free request from ApiRequests.fetchOnce through sendRequest with the given
 * tag and callback.
 */
package api.impl;

import api.callback.FetchOnceApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

public class NoArgSimpleRequest extends BaseApiModel implements FetchOnceApi {
  @Override public void fetchOnce(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.fetchOnce(), cb);
  }
}
