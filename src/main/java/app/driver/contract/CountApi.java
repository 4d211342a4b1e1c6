/*
 * Single relay method whose controlParams argument is an int, not a map.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

public interface CountApi extends BaseApi {
    void relayCount(String url, int controlParams, ResponseCallback callback);
}
