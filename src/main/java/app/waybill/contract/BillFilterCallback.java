/*
 * Declares two filter submissions for an order. One sends a plain filter string and the other a
 * parameter map, and both report through a ResponseCallback.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillFilterCallback extends BaseApi {
    void submitFilterText(String coOrderId, String filterText, ResponseCallback callback);

    void submitFilter(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
}
