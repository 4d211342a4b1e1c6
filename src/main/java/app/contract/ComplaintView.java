/*
 * View contract that receives a complaint records list bean together with a size string.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonComplainsRecordsListBean;

import app.mvp.BaseView;

public interface ComplaintView extends BaseView {

    void showComplaintRecords(String size , CommonComplainsRecordsListBean bean);

}
