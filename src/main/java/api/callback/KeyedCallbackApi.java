/*
 * Declares loadByKey, and KeyedCallbackApiImpl forwards its key to ApiRequests.loadByKey.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

public interface KeyedCallbackApi extends BaseApi {
    void loadByKey(String method, String key, ResponseCallback cb);
}
