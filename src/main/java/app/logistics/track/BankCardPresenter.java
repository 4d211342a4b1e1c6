/*
 * Sends bank-card requests to bind, look up and check a card through a StatusModel, and routes
 * each reply by its URL to the matching CardListView method. Each request method returns at once
 * when no api is present, shows loading, builds a parameter map and passes this presenter as the
 * callback, so every reply comes back through onResponse.
 */
package app.logistics.track;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.CardListView;
import app.contract.StatusApi;
import app.net.route.StatusModel;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 银行卡
 */

public class BankCardPresenter extends BasePresenter<CardListView, StatusApi> {

    @Override
    public void onResponse(String url, Object object) {
        // A reply that arrives after the view is gone is dropped here, before any casting.
        if (getView() == null) return;

        // Each URL must match the string used in the request methods exactly, leading slash
        // included, or the reply falls through every branch and is ignored.
        if (url.equals("/api/v1/pay/bind_bank_card")) {
            List items = (List) object;
            getView().showCardList(items);
        } else if (url.equals("/api/v1/pay/bank_card_info")) {
            BankCardInfoBean bean = (BankCardInfoBean) object;
            getView().showBankCardInfo(bean);
        } else if (url.equals("/api/v1/pay/driver/check_bank_card")) {
            MessageBean bean = (MessageBean) object;
            getView().showMessage(bean);
        }
    }

    @Override
    public StatusApi createModel() {
        return new StatusModel();
    }

    /**
     * 绑定银行卡
     *
     * @param bank_account         银行卡号
     * @param bank_deposit         开户银行
     * @param bank_deposit_address 开户地址
     * @param bank_reserved_phone  银行预留手机号码
     */
    public void bindBankCard(String bank_account, String bank_deposit, String bank_deposit_address, String bank_reserved_phone) {
        // The return comes before showLoading, so no spinner appears when the model is missing.
        if (api == null) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("bank_account", bank_account);
        data.put("bank_deposit", bank_deposit);
        data.put("bank_deposit_address", bank_deposit_address);
        // The reserved phone is optional: when it is null or empty, its key is left out of the
        // form rather than sent empty.
        if (!StringUtils.isEmpty(bank_reserved_phone)) {
            data.put("bank_reserved_phone", bank_reserved_phone);
        }
        api.requestRemoveForm("/api/v1/pay/bind_bank_card", data, this);
    }

    /**
     * 银行卡信息
     */
    public void queryBankCard(String bank_account) {
        if (api == null) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("bank_account", bank_account);
        api.requestAddressForm("/api/v1/pay/bank_card_info", data, this);
    }

    /**
     * 检查银行卡信息
     */
    public void checkBankCard(String bank_account, String bank_reserved_phone) {
        if (api == null) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("bank_account", bank_account);
        data.put("bank_reserved_phone", bank_reserved_phone);
        api.requestStatusForm("/api/v1/pay/driver/check_bank_card", data, this);
    }
}
