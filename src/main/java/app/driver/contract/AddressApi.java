/*
 * Declares two void request methods on BaseApi: one sends a parameter map, the other a single
 * token string, and each reports back through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface AddressApi extends BaseApi {
    void postAddressForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);

    void postTokenPair(String url, String token, ResponseCallback callback);
}
