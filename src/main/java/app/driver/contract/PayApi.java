/*
 * Declares four requests in two pairs: submit and query for payments, and submit and query for
 * refunds. Each takes a caller-given URL and a parameter map, and returns its result through a
 * ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface PayApi extends BaseApi {

    void submitPay(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryPay(String url, HashMap<String, Object> params, ResponseCallback callback);

    void submitRefund(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryRefund(String url, HashMap<String, Object> params, ResponseCallback callback);

}
