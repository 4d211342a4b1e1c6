/*
 * Network model whose single method sends apiService's verify-pay-password call through the base
 * request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.BillApi;

import java.util.HashMap;

public class VerifyPayPasswordModel extends BaseApiModel implements BillApi {
    @Override
    public void postRequest(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.verifyStationPayPassword(params), callback);
    }
}
