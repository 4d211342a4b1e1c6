/*
 * Four query methods with identical signatures of URL, parameter map and ResponseCallback. Because
 * the types cannot tell them apart, a call to the wrong one still compiles, so callers must choose
 * the method carefully; each outcome arrives through the callback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface QueryApi extends BaseApi {
    void postQueryRoutes(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postQueryOrders(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postQueryDrivers(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postQueryFleets(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
}
