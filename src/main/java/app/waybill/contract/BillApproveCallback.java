/*
 * Declares three requests on one order: approve, refuse and return. Each takes the order id, a
 * parameter map and a ResponseCallback for the result.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillApproveCallback extends BaseApi {
    void submitApprove(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);

    void submitRefuse(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);

    void submitReturn(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
}
