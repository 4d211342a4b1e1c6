/*
 * Declares three request methods that each take a target URL, a parameter map and a
 * ResponseCallback; none returns a value, so each outcome reaches the caller through the callback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface AccountApi extends BaseApi {
    void postLoginForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postRegisterForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postResetForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
