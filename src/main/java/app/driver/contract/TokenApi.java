/*
 * postTokenForm sends a URL with a parameter map, while relayDelete takes only a key string; both
 * report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface TokenApi extends BaseApi {
    void postTokenForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayDelete(String key, ResponseCallback callback);
}
