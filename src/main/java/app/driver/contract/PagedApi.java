/*
 * Both methods take a URL and a ResponseCallback; postListRequest adds a parameter map, while
 * postPagedRequest takes an int named controlParams instead.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface PagedApi extends BaseApi {
    void postListRequest(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postPagedRequest(String url, int controlParams, ResponseCallback callback);
}
