/*
 * Implements AddressApi. postTokenPair takes a single token string, not a map, and
 * PayloadBuilder.postTokenPair wraps it, while postAddressForm forwards a params map. Both end in
 * the inherited execute.
 */
package app.api.relay;

import app.driver.contract.AddressApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class SettingsRouter extends BaseApiModel implements AddressApi {
    @Override
    public void postTokenPair(String url, String token, ResponseCallback callback) {
        execute(url, PayloadBuilder.postTokenPair(token), callback);
    }

    @Override
    public void postAddressForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postAddressForm(params), callback);
    }
}
