/*
 * Declares one query request that takes a caller-chosen URL and a parameter map, and reports
 * through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface ItemQueryApi extends BaseApi {

    void queryItems(String queryUrl, HashMap<String, Object> params, ResponseCallback callback);

}
