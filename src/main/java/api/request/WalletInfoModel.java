/*
 * Needs no request parameters: apiService.fetchWalletInfo() builds the call, and the inherited
 * requestData receives it with the url and callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.WalletInfoApi;

/**
 * Loads the wallet (GET api/v1/pay/wallet_info).
 */
public class WalletInfoModel extends BaseModel implements WalletInfoApi {

    @Override
    public void getWalletInfo(String url, ResultCallback callback) {
        requestData(url, apiService.fetchWalletInfo(), callback);
    }
}
