/*
 * Two calls with identical signatures, a method string and a ResponseCallback, that differ only by
 * name.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

public interface KeyedRequestApi extends BaseApi {
    void requestWithKey(String method, ResponseCallback cb);

    void requestPlain(String method, ResponseCallback cb);
}
