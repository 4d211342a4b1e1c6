/*
 * Adds to Unsubscribable eight request methods that share one shape: a request id, a HashMap of
 * parameters and a ResultCallback. Their names cover order detail, track info, pay info, balance,
 * coupon, cancel, receipt and sign requests. One implementer can therefore serve this whole order
 * flow with a single callback type.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface PayCallbackView extends Unsubscribable {
    void requestOrderDetail(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestTrackInfo(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestPayInfo(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestBalance(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestCoupon(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestCancel(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestReceipt(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestSign(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
