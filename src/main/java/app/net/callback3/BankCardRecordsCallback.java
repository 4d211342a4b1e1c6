/*
 * Single callback a BaseView receives with the loaded list of bank card record beans.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.DrBankCardRecordBean;

import java.util.List;

public interface BankCardRecordsCallback extends BaseView {
    void onBankCardRecordsLoaded(List<DrBankCardRecordBean> data);
}
