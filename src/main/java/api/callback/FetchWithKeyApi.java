/*
 * Declares a parameterless fetch, which FetchWithKeyApiImpl builds through
 * ApiRequests.fetchWithKey.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

public interface FetchWithKeyApi extends BaseApi {
    void fetchWithKey(String method, ResponseCallback cb);
}
