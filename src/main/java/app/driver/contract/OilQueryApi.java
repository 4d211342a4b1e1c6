/*
 * Declares one query request that takes a caller-given URL and a parameter map, with the outcome
 * returned through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilQueryApi extends BaseApi {

    void queryOilInfo(String url, HashMap<String, Object> params, ResponseCallback callback);

}
