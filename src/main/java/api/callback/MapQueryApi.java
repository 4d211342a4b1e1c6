/*
 * Declares queryJson, which takes a method string, a parameter map and a ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapQueryApi extends BaseApi {
    void queryJson(String method, HashMap<String, Object> params, ResponseCallback cb);
}
