/*
 * Implements PlainRelayApi: relayRequest takes no params, so the fixed PayloadBuilder.relayRequest
 * body goes to execute with url and callback.
 */
package app.api.relay;

import app.driver.contract.PlainRelayApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class ReportRouter extends BaseApiModel implements PlainRelayApi {
    @Override
    public void relayRequest(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayRequest(), callback);
    }
}
