/*
 * Three calls that each take a parameter map and a ResponseCallback. postKeyedJson also takes a
 * key string, while postJson and putJson have the same shape and differ only by name.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapCallbackApiA extends BaseApi {
    void postKeyedJson(String method, String key, HashMap<String, Object> params, ResponseCallback cb);

    void postJson(String method, HashMap<String, Object> params, ResponseCallback cb);

    void putJson(String method, HashMap<String, Object> params, ResponseCallback cb);

}
