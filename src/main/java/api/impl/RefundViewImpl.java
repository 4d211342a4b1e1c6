/*
 * Implements RefundView with three calls: query, submit and cancel. They differ only in which
 * ApiRequests builder receives the parameter map. Each passes the built request, along with the
 * method string and callback it was given, to the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.RefundView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class RefundViewImpl extends BaseApiModel implements RefundView {
    @Override
    public void onRefundQueried(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryRefund(params), cb);
    }

    @Override
    public void onRefundSubmitted(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.submitRefund(params), cb);
    }

    @Override
    public void onRefundCancelled(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.cancelRefund(params), cb);
    }
}
