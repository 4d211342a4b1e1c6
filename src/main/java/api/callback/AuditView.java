/*
 * Declares a single void method passing a tag and a key-value map, with the result returned
 * through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AuditView  extends BaseApi {
    void onAuditSubmitted(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
