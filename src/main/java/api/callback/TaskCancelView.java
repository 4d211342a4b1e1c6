/*
 * Declares one void method that passes a tag and a key-value map, with the outcome delivered
 * through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface TaskCancelView extends BaseApi {
    void onTaskCancelled(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
