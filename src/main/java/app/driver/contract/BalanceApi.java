/*
 * Groups three requests that share one shape. In each, the caller supplies the endpoint URL and a
 * parameter map. Each returns void, so results come back only through the ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BalanceApi extends BaseApi {

    void queryBalance(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryHistory(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryStatus(String url, HashMap<String, Object> params, ResponseCallback callback);

}
