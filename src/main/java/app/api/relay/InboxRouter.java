/*
 * Implements AuthApi by building each body with a PayloadBuilder factory and passing it, with url
 * and callback, to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.AuthApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class InboxRouter extends BaseApiModel implements AuthApi {
    @Override
    public void postAuthForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postAuthForm(params), callback);
    }

    @Override
    public void relayAuth(String url, ResponseCallback callback) {
        // relayAuth uses the no-argument PayloadBuilder.cancelOilDetail body, as do
        // BillingRouter.cancelRequest and ScreenRouter.cancelOilDetail.
        execute(url, PayloadBuilder.cancelOilDetail(), callback);
    }

    @Override
    public void postAuthSubmit(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // postAuthSubmit shares PayloadBuilder.relayForm with DownloadRouter.relayForm.
        execute(url, PayloadBuilder.relayForm(params), callback);
    }
}
