/*
 * API contract with five fetch calls of identical shape: a method string, a parameter map and a
 * ResponseCallback. Because every signature matches, the compiler cannot tell the calls apart, and
 * a call routed to the wrong one still compiles; only the method name separates them.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface FetchCallbackApi extends BaseApi {
    void fetchOrderList(String method, HashMap<String, Object> params, ResponseCallback cb);

    void fetchBillList(String method, HashMap<String, Object> params, ResponseCallback cb);

    void fetchStatus(String method, HashMap<String, Object> params, ResponseCallback cb);

    void fetchDetail(String method, HashMap<String, Object> params, ResponseCallback cb);

    void fetchSummary(String method, HashMap<String, Object> params, ResponseCallback cb);
}
