/*
 * relayForm sends a URL with a parameter map, while relayQuery sends the URL alone; both report
 * through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface RelayBaseApi extends BaseApi {
    void relayForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);

    void relayQuery(String url, ResponseCallback callback);
}
