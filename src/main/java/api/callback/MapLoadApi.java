/*
 * Declares mapLoadA and mapLoadB with identical parameters, so only the method called tells an
 * implementer which load is meant.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MapLoadApi extends BaseApi {
    void mapLoadA(String method, HashMap<String, Object> data, ResponseCallback cb);

    void mapLoadB(String method, HashMap<String, Object> data, ResponseCallback cb);
}
