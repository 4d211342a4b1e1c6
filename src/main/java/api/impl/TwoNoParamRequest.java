/*
 * Sends one of two argument-free requests, requestPlain or requestWithKey. Only the tag and
 * callback come from the caller, so neither call carries any caller data.
 */
package api.impl;

import api.callback.KeyedRequestApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

public class TwoNoParamRequest extends BaseApiModel implements KeyedRequestApi {
  @Override public void requestPlain(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.requestPlain(), cb);
  }
  @Override public void requestWithKey(String tag, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.requestWithKey(), cb);
  }
}
