/*
 * Implements KeyedCallbackApi: it passes the key to ApiRequests.loadByKey and hands the resulting
 * request, with the method string and callback, to the inherited request method.
 */
package api.impl;

import api.callback.KeyedCallbackApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class KeyedCallbackApiImpl extends BaseApiModel implements KeyedCallbackApi {
    @Override
    public void loadByKey(String method, String key, ResponseCallback cb) {
        request(method, ApiRequests.loadByKey(key), cb);
    }
}
