/*
 * Contract with a single call that takes a method string, a parameter map and a ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapPostApi extends BaseApi {
    void postMap(String method, HashMap<String, Object> params, ResponseCallback cb);
}
