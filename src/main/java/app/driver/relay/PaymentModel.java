/*
 * submitPayment builds apiService.getMotorcadeVehicles from params and hands it to sendRequest
 * with the url and callback. The url is not part of the built call.
 */
package app.driver.relay;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.PaymentApi;
import app.net.callback.ResponseCallback;

public class PaymentModel extends BaseApiModel implements PaymentApi {
    @Override
    public void submitPayment(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, apiService.getMotorcadeVehicles(params), callback);
    }
}
