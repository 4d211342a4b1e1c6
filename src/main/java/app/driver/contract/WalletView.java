/*
 * Wallet view contract in which wallet and oil type data arrive as beans and the payment outcome
 * as an id and a result string; it also takes toast and error messages as strings, plus two
 * argument-free signals.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.OilTypeBean;

import java.util.List;

public interface WalletView extends BaseView {

    void showWalletInfo(CommonWalletInfoBean bean);

    void showOilTypes(List<OilTypeBean> oilTypes);

    void showPayResult(String id, String result);

    void showToastMessage(String msg);

    void showPayError(String error);

    void showEmptyWallet();

    void refreshWallet();
}
