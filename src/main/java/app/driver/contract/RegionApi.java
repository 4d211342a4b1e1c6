/*
 * Mixes two map-based posts with two key-only relays, relayCancel and relayRefresh; all four
 * return nothing and report through a ResponseCallback passed by the caller.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface RegionApi extends BaseApi {
    void postRegionForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayCancel(String key, ResponseCallback callback);
    void relayRefresh(String key, ResponseCallback callback);
    void postPlatformForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
