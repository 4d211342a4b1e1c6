/*
 * Declares five void payment operations, all reporting through a ResponseCallback. Submit, query
 * and check address one order by its id, while cancel and wallet payment take only a parameter
 * map.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface PaymentView extends BaseApi {
    /**
     * Submit is the only operation that needs both the order id and a parameter map.
     */
    void submitPayment(String tag, String orderId, HashMap<String, Object> params, ResponseCallback callback);
    void queryPayment(String tag, String orderId, ResponseCallback callback);
    void checkPayment(String tag, String orderId, ResponseCallback callback);
    void cancelPayment(String tag, HashMap<String, Object> params, ResponseCallback callback);
    void payByWallet(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
