/*
 * Implements KeyedMapCallbackApi. Unlike the other implementations here, it builds its request
 * from the inherited apiService field, passing both the key and the map to getInvoiceWaybills
 * instead of going through ApiRequests.
 */
package api.impl;

import java.util.HashMap;

import api.callback.KeyedMapCallbackApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class KeyedMapCallbackApiImpl extends BaseApiModel implements KeyedMapCallbackApi {
    @Override
    public void postKeyedMap(String method, String key, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, apiService.getInvoiceWaybills(key, params), cb);
    }
}
