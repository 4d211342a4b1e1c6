/*
 * Declares a single void method taking a tag and a String-to-Object map, reporting through the
 * ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface TaskQueryView extends BaseApi {
    void onTaskQueried(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
