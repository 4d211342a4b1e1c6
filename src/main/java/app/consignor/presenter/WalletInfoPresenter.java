/*
 * Loads the wallet summary through InvoiceTitleView with no parameters and passes it, cast to
 * CommonWalletInfoBean, to onWalletInfoLoaded; a flag decides whether the loading indicator is
 * shown.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CommonWalletInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceTitleView;
import api.callback.WalletInfoView;
import api.impl.InvoiceTitleViewImpl;

/**
 * 我的钱包信息
 */
public class WalletInfoPresenter extends BasePresenter<WalletInfoView, InvoiceTitleView> {
    /**
     * Defaults to true; when it is false, loadWalletInfo sends the request without calling
     * showLoading. The field is public, so it can be set directly as well as through
     * setShowLoading.
     */
    public boolean showLoading = true;//是否需要loading

    @Override
    public void onSuccess(String requestCode, Object walletInfoModel) {
        if (requestCode.equals("api/v1/pay/wallet_info"))
            getView().onWalletInfoLoaded(requestCode, (CommonWalletInfoBean) walletInfoModel);
    }

    @Override
    public InvoiceTitleView createApi() {
        return new InvoiceTitleViewImpl();
    }

    /**
     * 钱包信息
     */
    public void loadWalletInfo() {
        //加载钱包信息
        if (api != null) {
            if (showLoading)
                showLoading();
            api.onInvoiceTitleRemoved("api/v1/pay/wallet_info", this);
        }
    }

    /**
     * 设置showLoading，是否需要loading
     * @param showLoading
     */
    public void setShowLoading(boolean showLoading){
        this.showLoading = showLoading;
    }

}
