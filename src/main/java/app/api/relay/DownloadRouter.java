/*
 * Implements RelayBaseApi. relayForm builds a body from params with PayloadBuilder.relayForm,
 * while relayQuery takes none and uses the no-argument PayloadBuilder.relayQuery. Both pass url,
 * body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.RelayBaseApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class DownloadRouter extends BaseApiModel implements RelayBaseApi {
    @Override
    public void relayForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayForm(params), callback);
    }

    @Override
    public void relayQuery(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayQuery(), callback);
    }
}
