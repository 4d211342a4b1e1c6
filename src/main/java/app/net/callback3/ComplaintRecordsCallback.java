/*
 * One callback delivering the complaint records list bean with its id.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.CommonComplainsRecordsListBean;

public interface ComplaintRecordsCallback extends BaseView {
    void onComplaintRecordsLoaded(String id, CommonComplainsRecordsListBean data);
}
