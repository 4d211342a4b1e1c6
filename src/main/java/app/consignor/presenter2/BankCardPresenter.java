/*
 * Fetches the bank card info and hands it to the view as a CommonWalletInfoBean. The showLoading
 * flag, set through the field or setShowLoading, decides whether a request starts the loading
 * indicator, so a refresh can run without one.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.BankCardApi;
import app.ui.callback.MyBankCardView;
import api.request.BankCardModel;

import com.solmetix.longcheng.bean.CommonWalletInfoBean;

/**
 * 银行卡信息 Presenter
 */
public class BankCardPresenter extends BasePresenter<MyBankCardView, BankCardApi> {

    /**
     * Defaults to true. It is read only when a request starts, so change it before calling
     * requestBankCardInfo.
     */
    public boolean showLoading = true;

    @Override
    public BankCardApi createModel() {
        return new BankCardModel();
    }

    public void requestBankCardInfo() {
        if (model == null) return;
        if (showLoading) startLoading();
        model.getBankCardInfo("api/v1/driver/bank/bank_card_info", this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/driver/bank/bank_card_info")) {
            getView().onBankCardLoaded(identifier, (CommonWalletInfoBean) value);
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
