/*
 * Declares a single callback that delivers a CommonWalletBlockMoneyBean together with a string
 * tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CommonWalletBlockMoneyBean;

import app.mvp.BaseView;

public interface BlockMoneyView   extends BaseView {


    void onBlockMoneyLoaded(String tag, CommonWalletBlockMoneyBean commonWalletBlockMoneyBean);

}
