/*
 * Declares three void calls: two send a URL with a parameter map, while relayAuth takes only a
 * mobile string and no URL; all of them answer through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface AuthApi extends BaseApi {
    void postAuthForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postAuthSubmit(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayAuth(String mobile, ResponseCallback callback);
}
