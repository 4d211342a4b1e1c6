/*
 * Network contract whose single postWalletRequest takes a url, parameter map and ResponseCallback.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface WalletApi extends BaseApi {
    void postWalletRequest(String url, HashMap<String, Object> params, ResponseCallback callback);
}
