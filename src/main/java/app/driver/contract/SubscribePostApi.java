/*
 * Declares a single void request method taking a URL, a parameter map and a ResponseCallback for
 * the outcome.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface SubscribePostApi extends BaseApi {
    void postSubscribeForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
