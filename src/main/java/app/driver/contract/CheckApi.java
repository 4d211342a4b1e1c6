/*
 * Pairs a submit request with a query request. Each takes an endpoint URL and a parameter map, and
 * answers through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface CheckApi extends BaseApi {

    void submitCheck(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryCheck(String url, HashMap<String, Object> params, ResponseCallback callback);

}
