/*
 * Network contract for the payment screen; OilRequestApiImpl encodes request parameters as JSON
 * and post parameters as query parameters.
 */
package oil.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilRequestApi extends BaseApi {
    void request(String url, HashMap<String, Object> params, ResponseCallback callback);

    void post(String url, HashMap<String, Object> params, ResponseCallback callback);
}
