/*
 * Declares one submit request that takes a caller-given URL and a parameter map, with the result
 * returned through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface PaymentApi extends BaseApi {

    void submitPayment(String url, HashMap<String, Object> params, ResponseCallback callback);

}
