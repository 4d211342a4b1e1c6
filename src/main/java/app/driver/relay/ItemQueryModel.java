/*
 * queryItems sends params to a fixed upload address built from AppGlobals.trackBaseUrl. The url
 * argument is passed only to sendRequest.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.config.AppGlobals;
import app.driver.contract.ItemQueryApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ItemQueryModel extends BaseApiModel implements ItemQueryApi {
    @Override
    public void queryItems(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // The target address is trackBaseUrl followed by "v1/track/point/upload", whatever url the
        // caller gave.
        sendRequest(url, apiService.uploadTrackPoint(AppGlobals.trackBaseUrl() + "v1/track/point/upload", params), callback);
    }
}
