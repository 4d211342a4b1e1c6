/*
 * postPageForm sends a URL and a parameter map, while relayPage takes a key string and an int
 * named mobile; both answer through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface PageApi extends BaseApi {
    void postPageForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayPage(String key, int mobile, ResponseCallback callback);
}
