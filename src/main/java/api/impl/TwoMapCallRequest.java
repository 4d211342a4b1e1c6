/*
 * Saves or checks a signature. Each call turns the caller's parameter map into a request with its
 * own builder, saveSignature or checkSignature, and sends it with the tag and callback.
 */
package api.impl;

import api.callback.SignatureView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class TwoMapCallRequest extends BaseApiModel implements SignatureView {
  @Override public void onSignatureSaved(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.saveSignature(params), cb);
  }
  @Override public void onSignatureChecked(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.checkSignature(params), cb);
  }
}
