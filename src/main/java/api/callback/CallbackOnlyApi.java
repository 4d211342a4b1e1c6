/*
 * API contract whose one call takes only a method string and a ResponseCallback, with no
 * parameters.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

public interface CallbackOnlyApi extends BaseApi {
    void getWithCallback(String method, ResponseCallback cb);
}
