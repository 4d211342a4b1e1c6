/*
 * View contract that receives one wallet bills record bean tagged with a type string.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;

import app.mvp.BaseView;

public interface WalletBillsView extends BaseView {
    void showBills(String type, CommonWalletBillsRecordBean data);
}
