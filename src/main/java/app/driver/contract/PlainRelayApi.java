/*
 * Declares one request method that takes only a URL and a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

public interface PlainRelayApi extends BaseApi {
    void relayRequest(String url, ResponseCallback callback);
}
