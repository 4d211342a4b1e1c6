/*
 * Declares creation and refresh methods with identical signatures: a tag, a key-value map and a
 * ResponseCallback. Only the name separates them.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface TaskView extends BaseApi {
    void onTaskCreated(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onTaskRefreshed(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
