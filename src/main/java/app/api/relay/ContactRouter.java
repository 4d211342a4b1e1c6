/*
 * Implements SendApi: requestSend takes no params, so PayloadBuilder.requestSend() alone supplies
 * the body given to the inherited execute.
 */
package app.api.relay;

import app.contract.SendApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class ContactRouter extends BaseApiModel implements SendApi {
    @Override
    public void requestSend(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.requestSend(), callback);
    }
}
