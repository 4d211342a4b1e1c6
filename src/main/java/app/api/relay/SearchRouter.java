/*
 * Implements StatusRelayApi with three methods. postStatusChange, postStatusQuery and
 * postStatusSync each turn params into a body with the PayloadBuilder factory of the same name,
 * then pass url, body and callback to the inherited execute. The class keeps no state between
 * them.
 */
package app.api.relay;

import app.driver.contract.StatusRelayApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class SearchRouter extends BaseApiModel implements StatusRelayApi {
    @Override
    public void postStatusChange(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postStatusChange(params), callback);
    }

    @Override
    public void postStatusQuery(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postStatusQuery(params), callback);
    }

    @Override
    public void postStatusSync(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postStatusSync(params), callback);
    }
}
