/*
 * Two relays that take just a URL and a ResponseCallback, with no parameter map.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

public interface SessionApi extends BaseApi {
    void relayLogin(String url, ResponseCallback callback);
    void relayLogout(String url, ResponseCallback callback);
}
