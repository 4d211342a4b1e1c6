/*
 * BaseView callbacks for a CommonWalletInfoBean, argument-less empty, cleared and refreshed
 * signals, and error messages. onPayResult carries both an OilPayResultBean and an error string in
 * one call.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.OilPayResultBean;

public interface WalletPayView extends BaseView {
    void onWalletLoaded(CommonWalletInfoBean walletBean);

    void onWalletEmpty();

    void onWalletCleared();

    void onWalletRefreshed();

    void onPayResult(OilPayResultBean payBean, String error);

    void onWalletError(String message);
}
