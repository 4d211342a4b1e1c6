/*
 * Declares one request that posts a parameter map to a URL the caller supplies, with the result
 * coming back through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface AddressApi2 extends BaseApi {

    void submitAddress(String submitUrl, HashMap<String, Object> params, ResponseCallback callback);

}
