/*
 * Declares a single void request method taking a URL, a parameter map and a ResponseCallback that
 * receives the outcome.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface CallbackPostApi extends BaseApi {
    void postCallbackForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
