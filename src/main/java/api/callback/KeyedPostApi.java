/*
 * Both calls take a method string, a key and a ResponseCallback, and the second also takes a data
 * map, so a caller picks one by whether extra map data is sent.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface KeyedPostApi extends BaseApi {
    void postKeyed(String method, String key, ResponseCallback cb);

    void postKeyedMap(String method, String key, HashMap<String, Object> data, ResponseCallback cb);
}
