/*
 * Network model whose single method sends apiService's set-pay-password call through the base
 * request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.OilPayApi;

import java.util.HashMap;

public class SetPayPasswordModel extends BaseApiModel implements OilPayApi {
    @Override
    public void postOilPay(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.setStationPayPassword(params), callback);
    }
}
