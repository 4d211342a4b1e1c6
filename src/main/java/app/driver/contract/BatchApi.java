/*
 * One method posts a URL with a parameter map, while relayBatch takes only a key string; both
 * report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface BatchApi extends BaseApi {
    void postBatchForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayBatch(String key, ResponseCallback callback);
}
