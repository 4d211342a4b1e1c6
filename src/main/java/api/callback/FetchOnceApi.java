/*
 * API contract whose one call takes a method string and a ResponseCallback, without parameters.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

public interface FetchOnceApi extends BaseApi {
    void fetchOnce(String method, ResponseCallback cb);
}
