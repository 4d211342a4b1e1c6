/*
 * Declares two methods with identical signatures (URL, parameter map, ResponseCallback), so a
 * caller can swap one for the other without changing its arguments; neither returns a value.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface ApiRelay extends BaseApi {
    void relayGet(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayPost(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
