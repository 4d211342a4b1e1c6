/*
 * Declares a callback that delivers a string tag and a CommonWalletInfoBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CommonWalletInfoBean;

import app.mvp.BaseView;

public interface WalletInfoView  extends BaseView {

    void onWalletInfoLoaded(String tag, CommonWalletInfoBean commonWalletInfoBean);

}
