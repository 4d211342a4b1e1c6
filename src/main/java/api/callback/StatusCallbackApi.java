/*
 * Declares loadStatus, which takes a method string, a parameter map and a ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface StatusCallbackApi extends BaseApi {
    void loadStatus(String method, HashMap<String, Object> params, ResponseCallback cb);
}
