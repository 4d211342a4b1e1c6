/*
 * Fetches wallet info for the wallet home page and hands it to the view as a CommonWalletInfoBean.
 * The showLoading flag decides whether a request shows the loading indicator.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.WalletInfoApi;
import app.ui.callback.WalletMainView;
import api.request.WalletInfoModel;

import com.solmetix.longcheng.bean.CommonWalletInfoBean;

/**
 * 钱包主页 - 钱包信息 Presenter
 */

public class WalletInfoPresenter extends BasePresenter<WalletMainView, WalletInfoApi> {

    /**
     * Read each time requestWalletInfo runs, so set it to false through setShowLoading before a
     * silent refresh. It stays false until it is set back.
     */
    public boolean showLoading = true;

    @Override
    public WalletInfoApi createModel() {
        return new WalletInfoModel();
    }

    public void requestWalletInfo() {
        // Without a model the request returns before the loading indicator can start.
        if (model == null) return;
        if (showLoading) startLoading();
        model.getWalletInfo("api/v1/pay/wallet_info", this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/pay/wallet_info")) {
            getView().onWalletInfoLoaded(identifier, (CommonWalletInfoBean) value);
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
