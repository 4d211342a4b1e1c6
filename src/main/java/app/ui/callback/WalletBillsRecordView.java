/*
 * Receives a wallet bills record bean together with a string passed beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletBillsRecordBean;

public interface WalletBillsRecordView extends BaseView {
    void onWalletBillsRecordLoaded(String map, CommonWalletBillsRecordBean commonWalletBillsRecordBean);
}
