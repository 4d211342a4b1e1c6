/*
 * Network model whose single method sends apiService's unbind-bank-card call through the base
 * request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.StaffApi;

import java.util.HashMap;

public class UnbindBankCardModel extends BaseApiModel implements StaffApi {
    @Override
    public void getRequest(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.unbindStationBankCard(params), callback);
    }
}
