/*
 * Declares audit and reject submissions for an order. Both take the order id, a parameter map and
 * a ResponseCallback for the result.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillAuditCallback extends BaseApi {
    void submitAudit(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
    void submitReject(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
}
