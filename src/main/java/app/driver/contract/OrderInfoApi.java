/*
 * Pairs a submit request with a query request. Each takes its own caller-given URL and a parameter
 * map, and reports through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OrderInfoApi extends BaseApi {

    void submitOrderInfo(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryOrderInfo(String url, HashMap<String, Object> params, ResponseCallback callback);

}
