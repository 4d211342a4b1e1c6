/*
 * Two request methods share one signature of URL, parameter map and ResponseCallback, and return
 * nothing, so results arrive through the callback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface MemberPostApi extends BaseApi {
    void postMemberForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postWaitForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
