/*
 * Implements SessionApi with two calls that take no params. relayLogin reuses the
 * PayloadBuilder.relayCancel body and relayLogout reuses relayRefresh, both shared with
 * GuideRouter, so only url tells them apart.
 */
package app.api.relay;

import app.driver.contract.SessionApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class TicketRouter extends BaseApiModel implements SessionApi {
    @Override
    public void relayLogin(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayCancel(), callback);
    }

    @Override
    public void relayLogout(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayRefresh(), callback);
    }
}
