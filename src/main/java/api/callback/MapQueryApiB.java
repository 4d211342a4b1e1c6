/*
 * Declares mapQuery, which takes its parameters as a map named query, plus a method string and a
 * ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapQueryApiB extends BaseApi {
    void mapQuery(String method, HashMap<String, Object> query, ResponseCallback cb);
}
