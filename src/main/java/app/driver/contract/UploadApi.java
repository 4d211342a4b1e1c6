/*
 * postUploadForm sends a URL with a parameter map, while relayUpload takes only a key string; both
 * report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface UploadApi extends BaseApi {
    void postUploadForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void relayUpload(String key, ResponseCallback callback);
}
