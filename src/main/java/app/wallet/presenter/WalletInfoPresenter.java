/*
 * Presenter that fetches station wallet info through WalletInfoModel and passes the
 * CommonWalletInfoBean result to showWalletInfo when the url matches the request literal. A flag
 * decides whether a request shows the loading indicator.
 */
package app.wallet.presenter;

import com.solmetix.logistics.bean.CommonWalletInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.AccountApi;
import app.ralsara.wallet.contract.WalletInfoView;
import app.wallet.model.WalletInfoModel;

import java.util.HashMap;

public class WalletInfoPresenter extends BasePresenter<WalletInfoView, AccountApi> {

    /**
     * Starts as true; setShowLoading(false) makes later queries send without calling showLoading.
     */
    public boolean showLoading = true;

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/oil_station/wallet/wallet_info")) {
            getView().showWalletInfo(url, (CommonWalletInfoBean) result);
        }
    }

    @Override
    public AccountApi createModel() {
        return new WalletInfoModel();
    }

    public void queryWalletInfo(long oil_station_id) {
        if (model == null) return;
        if (showLoading) showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // With an id of 0 or below, the map is sent empty.
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        model.getAccount("api/v1/oil_station/wallet/wallet_info", params, this);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
