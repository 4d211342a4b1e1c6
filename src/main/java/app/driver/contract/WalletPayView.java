/*
 * Defines view hooks for a wallet payment flow: wallet info, showing and hiding a pay loader, and
 * three outcomes. The outcomes are a result paired with a type string, a cancellation, and an
 * error message.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.OilPayResultBean;

public interface WalletPayView extends BaseView {

    void showWalletInfo(CommonWalletInfoBean data);

    void showPayLoading();

    void hidePayLoading();

    void showPayResult(OilPayResultBean data, String type);

    void showPayCancelled();

    void showPayError(String msg);

}
