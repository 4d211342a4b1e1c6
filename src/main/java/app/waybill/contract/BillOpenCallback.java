/*
 * Declares paired open and close submissions for an order, each with a parameter map and a
 * ResponseCallback for the result.
 */
package app.waybill.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BillOpenCallback extends BaseApi {
   void submitOpen(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
   void submitClose(String coOrderId, HashMap<String, Object> param, ResponseCallback callback);
}
