/*
 * Three status methods share one signature of URL, parameter map and ResponseCallback; none
 * returns a value, so each outcome is delivered to the callback passed in.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface StatusRelayApi extends BaseApi {
    void postStatusSync(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postStatusChange(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postStatusQuery(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
