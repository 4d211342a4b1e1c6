/*
 * Sends bank-card binding requests and routes each reply back to the view by the request path. A
 * request method shows the loading state and builds a parameter map. It then passes the map to the
 * model made by createModel, with this presenter as the callback, so the reply arrives in
 * handleData under the same path string. Two bind paths are used, one with a leading slash and one
 * without, and handleData accepts both.
 */
package app.presenter;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import app.mvp.BasePresenter;
import app.net.callback3.BankCardCallback;
import app.net.callback3.MapRefreshCallback;
import app.login.bridge.RegisterBridge;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardCallback, MapRefreshCallback> {
    @Override
    public MapRefreshCallback createModel() {
        return new RegisterBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            // Each path must equal, character for character, the string passed to the model,
            // including whether it starts with a slash; either bind reply reaches the view as a
            // raw list.
            if (url.equals("/api/v1/pay/bind_bank_card") || url.equals("api/v1/driver/bank/bind_bank_card")){
                getView().onBankCardListLoaded((List) o);
            }else if (url.equals("/api/v1/pay/bank_card_info")){
                getView().onBankCardLoaded((BankCardInfoBean) o);
            }else if (url.equals("/api/v1/pay/driver/check_bank_card")){
                MessageBean data = (MessageBean) o;
                getView().onMessageReceived(data);
            }
        }
    }

    public void bindBankCard(String bank_account, String bank_name, String bank_deposit_address, String bank_reserved_phone) {
        // Without a model the method returns before starting the loading state, so nothing is
        // shown or sent.
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bank_account", bank_account);
        params.put("bank_name", bank_name);
        params.put("bank_deposit_address", bank_deposit_address);
        // The reserved phone is optional: for null or empty input the key is left out of the map
        // instead of being sent empty.
        if (!StringUtils.isEmpty(bank_reserved_phone)) {
            params.put("bank_reserved_phone", bank_reserved_phone);
        }
        model.onMapRefreshFailed("/api/v1/pay/bind_bank_card",params, this);
    }

    public void bindDriverBankCard( String bank_account, String bank_name) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bank_account", bank_account);
        params.put("bank_name", bank_name);
        // This path has no leading slash, which matches the second test in handleData.
        model.onMapRefreshed("api/v1/driver/bank/bind_bank_card",params, this);
    }
}
