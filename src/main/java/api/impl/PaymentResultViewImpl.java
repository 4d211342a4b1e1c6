/*
 * Implements PaymentResultView with two calls of the same shape. Completion builds its request
 * through ApiRequests.completePayment and failure through ApiRequests.reportPaymentFailure, and
 * each passes the result, with the method string and callback, to the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.PaymentResultView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class PaymentResultViewImpl extends BaseApiModel implements PaymentResultView {
    @Override
    public void onPaymentCompleted(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.completePayment(params), cb);
    }

    @Override
    public void onPaymentFailed(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.reportPaymentFailure(params), cb);
    }
}
