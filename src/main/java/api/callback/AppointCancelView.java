/*
 * Declares a single void method that takes a tag and a key-value map, with any result delivered
 * through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AppointCancelView extends BaseApi {
    void cancelAppoint(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
