/*
 * Declares a single void method that passes a tag and a String-to-Object map, with the outcome
 * reported via the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AppointConfirmView extends BaseApi {
    void confirmAppoint(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
