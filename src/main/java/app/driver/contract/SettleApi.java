/*
 * Three request methods share one signature of URL, parameter map and ResponseCallback; since none
 * returns a value, each outcome is delivered to the callback passed in.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface SettleApi extends BaseApi {
    void postSettleForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);

    void postRefundForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);

    void postBillForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
