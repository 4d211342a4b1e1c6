/*
 * Declares one call that carries both a key string and a parameter map, and
 * KeyedMapCallbackApiImpl passes both to apiService.getInvoiceWaybills.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface KeyedMapCallbackApi extends BaseApi {
    void postKeyedMap(String method, String key, HashMap<String, Object> params, ResponseCallback cb);
}
