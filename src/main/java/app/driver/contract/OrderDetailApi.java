/*
 * Declares one detail request that takes a caller-given URL and a parameter map, and answers
 * through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OrderDetailApi extends BaseApi {

    void fetchOrderDetail(String url, HashMap<String, Object> params, ResponseCallback callback);
}
