/*
 * BaseView callbacks that deliver a CommonWalletInfoBean, OilTypeBean lists, and argument-less
 * empty and cleared signals. Paying reports an orderId and a price as strings, while failures and
 * other messages arrive as plain strings.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.OilTypeBean;

import java.util.List;

public interface OilWalletView extends BaseView {
    void onOilWalletLoaded(CommonWalletInfoBean walletBean);

    void onOilWalletEmpty();

    void onOilTypesReady(List<OilTypeBean> types);

    void onOilPaid(String orderId, String price);

    void onOilFailed(String message);

    void onOilMessage(String message);

    void onOilWalletCleared();
}
