/*
 * Network model whose getAccount method sends apiService's station wallet info query through the
 * base request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.AccountApi;

import java.util.HashMap;

public class WalletInfoModel extends BaseApiModel implements AccountApi {
    @Override
    public void getAccount(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getStationWalletInfo(params), callback);
    }
}
