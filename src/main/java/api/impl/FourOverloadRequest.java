/*
 * Implements the fee callbacks by sending fee requests. Saving takes only a fee id, updating takes
 * an id plus a parameter map, and querying and deleting take only a map. Each call goes through
 * sendRequest with the caller's tag and callback.
 */
package api.impl;

import api.callback.FeeView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class FourOverloadRequest extends BaseApiModel implements FeeView {
  @Override public void onFeeSaved(String tag, String feeId, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.saveFee(feeId), cb);
  }
  @Override public void onFeeUpdated(String tag, String feeId, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.updateFee(feeId, params), cb);
  }
  @Override public void onFeeQueried(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.queryFee(params), cb);
  }
  @Override public void onFeeDeleted(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.deleteFee(params), cb);
  }
}
