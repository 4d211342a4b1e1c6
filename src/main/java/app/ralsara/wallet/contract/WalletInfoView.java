/*
 * View contract for wallet info beans tagged with a type string; WalletInfoHelper implements it.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.bean.CommonWalletInfoBean;

import app.mvp.BaseView;

public interface WalletInfoView extends BaseView {

    void showWalletInfo(String type, CommonWalletInfoBean walletInfoBean);
}
