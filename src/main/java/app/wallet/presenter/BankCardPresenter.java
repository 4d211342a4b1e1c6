/*
 * Presenter for binding, checking and looking up bank cards. Each public method builds a parameter
 * map, shows loading and calls one BankCardModel method, passing itself as the callback. Results
 * come back through onResponse, which picks the view method by comparing the url with the same
 * literal used for the request. Because of this, each request url and its onResponse check must
 * stay identical.
 */
package app.wallet.presenter;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.RalsaRaApi;
import app.ralsara.wallet.contract.WalletMessageView;
import app.wallet.model.BankCardModel;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class BankCardPresenter extends BasePresenter<WalletMessageView, RalsaRaApi> {

    @Override
    public void onResponse(String url, Object result) {
        // Results that arrive after the view is gone are dropped here.
        if (getView() == null) {
            return;
        }

        // The bind result is passed on as a raw List, and the other two are cast to their bean
        // types, so a result of any other type would throw ClassCastException.
        if (url.equals("api/v1/oil_station/wallet/bind_bank_card")) {
            getView().showStringList((List) result);
        } else if (url.equals("/api/v1/pay/bank_card_info")) {
            getView().showBankCard((BankCardInfoBean) result);
        } else if (url.equals("/api/v1/pay/driver/check_bank_card")) {
            getView().showMessage((MessageBean) result);
        }
    }

    /**
     * 绑定银行卡
     *
     * @param bank_account         银行卡号
     * @param bank_deposit         开户行
     * @param bank_deposit_address 开户行地址
     * @param bank_reserved_phone  银行预留手机号
     * @param oil_station_id       油站Id
     */
    public void bindBankCard(String bank_account, String bank_deposit, String bank_deposit_address,String bank_reserved_phone, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bank_account", bank_account);
        params.put("bank_deposit", bank_deposit);
        params.put("bank_deposit_address", bank_deposit_address);
        // Optional fields: an empty phone number, or an id of 0 or below, is left out of the
        // request entirely.
        if (!StringUtils.isEmpty(bank_reserved_phone)) {
            params.put("bank_reserved_phone", bank_reserved_phone);
        }
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        // getForm on BankCardModel sends the bind-card call.
        model.getForm("api/v1/oil_station/wallet/bind_bank_card", params, this);
    }

    public void checkBankCard(String bank_account, String bank_reserved_phone) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bank_account", bank_account);
        params.put("bank_reserved_phone", bank_reserved_phone);
        // putForm sends the check-card call; both fields are always included.
        model.putForm("/api/v1/pay/driver/check_bank_card", params, this);
    }

    @Override
    public RalsaRaApi createModel() {
        return new BankCardModel();
    }

    public void queryBankCardInfo(String bankAccount) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bank_account", bankAccount);

        // postForm sends the card-info lookup, whose result onResponse casts to BankCardInfoBean.
        model.postForm("/api/v1/pay/bank_card_info", params, this);
    }
}
