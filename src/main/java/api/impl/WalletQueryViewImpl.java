/*
 * Implements WalletQueryView: it builds a request from the parameter map with
 * ApiRequests.queryWallet and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.WalletQueryView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class WalletQueryViewImpl extends BaseApiModel implements WalletQueryView {
    @Override
    public void onWalletQueried(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryWallet(params), cb);
    }
}
