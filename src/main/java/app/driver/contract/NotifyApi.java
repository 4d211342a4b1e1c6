/*
 * postNotifyForm sends a URL with a parameter map, while relayNotify takes only a key string; both
 * report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface NotifyApi extends BaseApi {
    void postNotifyForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayNotify(String key, ResponseCallback callback);
}
