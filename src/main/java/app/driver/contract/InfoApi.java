/*
 * Declares one query request. The caller passes the endpoint URL and a parameter map, and the
 * outcome arrives through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface InfoApi extends BaseApi {

    void queryInfo(String url, HashMap<String, Object> params, ResponseCallback callback);

}
