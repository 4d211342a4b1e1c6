/*
 * Declares postForm and putForm, which have the same parameters: a method string, a parameter map
 * and a ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface FormCallbackApi extends BaseApi {
    void postForm(String method, HashMap<String, Object> params, ResponseCallback cb);

    void putForm(String method, HashMap<String, Object> params, ResponseCallback cb);
}
