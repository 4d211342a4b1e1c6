/*
 * Declares three void refund operations with identical signatures: a tag, a key-value map and a
 * ResponseCallback. The method name alone selects the action.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface RefundView extends BaseApi {
    void onRefundSubmitted(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onRefundCancelled(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onRefundQueried(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
