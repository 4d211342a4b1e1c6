/*
 * Implements TokenApi: postTokenForm builds its body from params, whereas relayDelete has no
 * params and uses the no-argument PayloadBuilder.relayDelete. Each passes url, body and callback
 * to execute.
 */
package app.api.relay;

import app.driver.contract.TokenApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class FilterRouter extends BaseApiModel implements TokenApi {
    @Override
    public void postTokenForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postTokenForm(params), callback);
    }

    @Override
    public void relayDelete(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayDelete(), callback);
    }
}
