/*
 * Declares one void request method taking a URL, a parameter map and a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface UpdatePostApi extends BaseApi {
    void postUpdateForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
