/*
 * Declares one void method that sends a tag and a String-to-Object parameter map, reporting
 * through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface LocationView extends BaseApi{
    void updateLocation(String tag, HashMap<String, Object> params, ResponseCallback callback);

}
