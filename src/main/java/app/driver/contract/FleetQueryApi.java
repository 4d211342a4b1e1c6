/*
 * Two query methods send a URL and a parameter map, while cancelRequest takes only a key string;
 * all three return nothing and report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface FleetQueryApi extends BaseApi {
    void queryMemberList(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void queryInviteList(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void cancelRequest(String key, ResponseCallback callback);
}
