/*
 * Declares one call that takes a method string, a parameter map and a ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapCallbackApiB extends BaseApi {
    void postMapWithCallback(String method, HashMap<String, Object> params, ResponseCallback cb);
}
