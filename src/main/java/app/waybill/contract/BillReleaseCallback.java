/*
 * Declares release, settle-confirm and payment submissions. Unlike the other request contracts
 * here, each also takes a target URL string alongside the order id, parameter map and
 * ResponseCallback.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillReleaseCallback extends BaseApi {
    void submitRelease(String coOrderId, String targetURL, HashMap<String, Object> param, ResponseCallback callback);
    void submitSettleConfirm(String coOrderId, String targetURL, HashMap<String, Object> param, ResponseCallback callback);
    void submitPayment(String coOrderId, String targetURL, HashMap<String, Object> param, ResponseCallback callback);
}
