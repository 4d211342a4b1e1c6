/*
 * View contract that receives complaint types and a signal that refreshing has finished.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import java.util.List;

import app.mvp.BaseView;

public interface ComplaintTypeView extends BaseView {

    void onRefreshComplete();

    void showComplaintTypes(List<CommonComplaintTypeBean> typeList);

}
