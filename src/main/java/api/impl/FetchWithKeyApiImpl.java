/*
 * Implements FetchWithKeyApi: it takes the request from ApiRequests.fetchWithKey, which needs no
 * arguments, and passes it with the method string and callback to the inherited request method.
 */
package api.impl;

import api.callback.FetchWithKeyApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class FetchWithKeyApiImpl extends BaseApiModel implements FetchWithKeyApi {
    @Override
    public void fetchWithKey(String method, ResponseCallback cb) {
        request(method, ApiRequests.fetchWithKey(), cb);
    }
}
