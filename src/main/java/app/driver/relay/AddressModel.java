/*
 * submitAddress builds its request with apiService.getTradeDetail from params and hands it, with
 * the url and callback, to sendRequest. The url is not part of the built call.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.AddressApi2;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class AddressModel extends BaseApiModel implements AddressApi2 {
    @Override
    public void submitAddress(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, apiService.getTradeDetail(params), callback);
    }
}
