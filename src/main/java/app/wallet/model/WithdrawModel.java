/*
 * Network model whose postWalletRequest method sends apiService's station withdraw call through
 * the base request, with the caller's url and callback.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.WalletApi;

import java.util.HashMap;

public class WithdrawModel extends BaseApiModel implements WalletApi {
    @Override
    public void postWalletRequest(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.withdrawStation(params), callback);
    }
}
