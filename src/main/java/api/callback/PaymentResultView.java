/*
 * Declares completion and failure methods that share one signature: a tag, a key-value map and a
 * ResponseCallback. Only the method called distinguishes them.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface PaymentResultView extends BaseApi {
    void onPaymentCompleted(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onPaymentFailed(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
