/*
 * Network contract for the balance request, which reports through the given response callback.
 */
package oil.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilBalanceApi extends BaseApi {
    void request(String url, HashMap<String, Object> params, ResponseCallback callback);
}
