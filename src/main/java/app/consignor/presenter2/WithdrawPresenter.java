/*
 * Requests a withdrawal of a given amount with the pay password and passes the returned
 * CashOutBean to the view's onCashOutResult.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CashOutView;
import app.ui.callback.WithdrawModel;
import api.request.WithdrawModelImpl;

import com.solmetix.longcheng.bean.CashOutBean;

import java.util.HashMap;

public class WithdrawPresenter extends BasePresenter<CashOutView, WithdrawModel> {


    public void requestWithdraw(double amount,String password) {
        if (model==null)return;
        startLoading();
        HashMap<String, Object> bodyMap = new HashMap<>();
        // The amount is a double sent unchanged as withdrawal_amount; nothing here checks that it
        // is positive.
        bodyMap.put("withdrawal_amount",amount);
        bodyMap.put("pay_password",password);
        model.requestWithdraw("/api/v1/pay/withdraw",bodyMap,WithdrawPresenter.this);
    }

    @Override
    public WithdrawModel createModel() {
        return new WithdrawModelImpl();
    }

    @Override
    public void handleData(String url, Object data) {
        // The path starts with a slash and must match the one sent in requestWithdraw exactly.
        if (url.equals("/api/v1/pay/withdraw")) {
            getView().onCashOutResult(url, (CashOutBean) data);
        }
    }
}
