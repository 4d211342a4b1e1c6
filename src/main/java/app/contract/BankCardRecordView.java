/*
 * View contract that receives a list of bank card records for display.
 */
package app.contract;

import com.solmetix.logistics.bean.DrBankCardRecordBean;

import java.util.List;

import app.mvp.BaseView;

public interface BankCardRecordView extends BaseView {

    void showBankCardRecords(List<DrBankCardRecordBean> records);

}
