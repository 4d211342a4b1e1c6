/*
 * Declares query and refresh methods with identical signatures: a tag, a key-value map and a
 * ResponseCallback. Only the method name tells them apart.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface RouteQueryView extends BaseApi {
    void queryRoute(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void refreshRoute(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
