/*
 * Three calls, mapRequestA through mapRequestC, share one signature of method string, data map and
 * ResponseCallback, so an implementer must keep each one bound to its own request.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapRequestApi extends BaseApi {
    void mapRequestA(String method, HashMap<String, Object> data, ResponseCallback cb);

    void mapRequestB(String method, HashMap<String, Object> data, ResponseCallback cb);

    void mapRequestC(String method, HashMap<String, Object> data, ResponseCallback cb);
}
