/*
 * Implements ApiRelay: relayGet and relayPost each turn params into a body with their own
 * PayloadBuilder factory. Each passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.ApiRelay;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ListRouter extends BaseApiModel implements ApiRelay {
    @Override
    public void relayGet(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayGet(params), callback);
    }

    @Override
    public void relayPost(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayPost(params), callback);
    }
}
