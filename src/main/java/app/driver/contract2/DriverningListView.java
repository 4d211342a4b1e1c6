/*
 * BaseView callbacks: one receives a DrDriverningDetailListBean list together with an int
 * position, and the other pairs a status string with a DrWayBillBean.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrDriverningDetailListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public interface DriverningListView extends BaseView {
    void onDetailListLoaded(List<DrDriverningDetailListBean> details, int position);

    void onDetailWayBillUpdated(String status, DrWayBillBean detailBean);
}
