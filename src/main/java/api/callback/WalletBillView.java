/*
 * Declares a single callback that delivers a CommonWalletBillsRecordBean together with a string
 * tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;

import app.mvp.BaseView;

public interface WalletBillView  extends BaseView {


    void onBillRecordLoaded(String tag, CommonWalletBillsRecordBean commonWalletBillsRecordBean);

}
