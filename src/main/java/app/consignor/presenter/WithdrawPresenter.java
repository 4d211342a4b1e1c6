/*
 * Withdraws funds to a bank account. withdraw shows loading and sends the amount, the
 * RSA-encrypted pay password and the account id to `view` under the withdraw path. onDataLoaded
 * casts the result to CashOutBean and passes it to the view's cashOut.
 */
package app.consignor.presenter;

import api.callback.CashOutApi;
import api.callback.MapQueryApiB;
import api.impl.MapOnlyRequest2;
import com.solmetix.logistics.base.BasePresenter;
import app.util.RsaUtils;
import com.solmetix.logistics.bean.CashOutBean;

import java.util.HashMap;

public class WithdrawPresenter extends BasePresenter<CashOutApi, MapQueryApiB> {
    @Override
    public void onDataLoaded(String action, Object result) {
        // This path starts with a slash, unlike the paths in the other presenters. It must match
        // the string used in withdraw exactly.
        if (action.equals("/api/v1/pay/withdraw")){
            getView().cashOut(action, (CashOutBean)result);
        }
    }

    @Override
    public MapQueryApiB createModel() {
        return new MapOnlyRequest2();
    }

    public void withdraw(double amount, String payPwd, String accountId) {
        if (view != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("withdrawal_amount", amount);
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            map.put("bank_account", accountId);
            view.mapQuery("/api/v1/pay/withdraw", map , this);
        }
    }
}
