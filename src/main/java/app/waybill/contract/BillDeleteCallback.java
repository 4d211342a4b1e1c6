/*
 * Declares a single delete submission taking an order id, a parameter map and a ResponseCallback.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillDeleteCallback extends BaseApi {
    void submitDelete(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
}
