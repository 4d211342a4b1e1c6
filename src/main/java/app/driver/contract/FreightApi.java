/*
 * Declares submit and query requests, each with its own URL argument, so the caller picks both
 * endpoints. Both report through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface FreightApi extends BaseApi {

    void submitFreight(String submitUrl, HashMap<String, Object> params, ResponseCallback callback);

    void queryFreight(String queryUrl, HashMap<String, Object> params, ResponseCallback callback);

}
