/*
 * Network model whose postDelete method sends apiService's station wallet bills query through the
 * base request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.CardApi;

import java.util.HashMap;

public class WalletBillsModel extends BaseApiModel implements CardApi {
    @Override
    public void postDelete(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getStationWalletBills(params), callback);
    }
}
