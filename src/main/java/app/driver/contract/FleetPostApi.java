/*
 * Two request methods share one signature of URL, parameter map and ResponseCallback, and return
 * nothing, so results arrive through the callback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface FleetPostApi extends BaseApi {
    void postInviteForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postApplyForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
