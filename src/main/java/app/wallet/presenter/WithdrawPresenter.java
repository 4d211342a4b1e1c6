/*
 * Presenter that asks for a withdrawal from a station wallet. withdraw sends the amount, the
 * encrypted pay password, the card number and an optional station id through WithdrawModel.
 * onResponse casts the result to CashOutBean for showCashOut when the url matches the request
 * literal.
 */
package app.wallet.presenter;

import com.solmetix.logistics.bean.CashOutBean;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.CashOutView;
import app.ralsara.wallet.contract.WalletApi;
import app.wallet.model.WithdrawModel;
import app.util.RsaUtils;

import java.util.HashMap;

public class WithdrawPresenter extends BasePresenter<CashOutView, WalletApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/oil_station/wallet/withdraw")) {
            getView().showCashOut(url, (CashOutBean) result);
        }
    }

    /**
     * 提现
     *
     * @param withdrawalAmount 提现金额
     * @param payPassword      支付密码
     * @param bankAccount      银行卡号
     * @param oil_station_id   油站Id
     */
    public void withdraw(double withdrawalAmount, String payPassword, String bankAccount, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The amount is stored as a boxed Double, exactly as passed.
        params.put("withdrawal_amount", withdrawalAmount);
        // The password goes only in RSA-encrypted form.
        params.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
        params.put("bank_account", bankAccount);
        // The station id is sent only when it is positive.
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        model.postWalletRequest("api/v1/oil_station/wallet/withdraw", params, this);
    }


    @Override
    public WalletApi createModel() {
        return new WithdrawModel();
    }
}
