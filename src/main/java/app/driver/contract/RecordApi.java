/*
 * Pairs a query request with a submit request. Both take a caller-given URL and a parameter map,
 * and both report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface RecordApi extends BaseApi {

    void queryRecord(String url, HashMap<String, Object> params, ResponseCallback callback);

    void submitRecord(String url, HashMap<String, Object> params, ResponseCallback callback);

}
