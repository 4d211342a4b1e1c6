/*
 * A single BaseView callback that pairs a status string with a DrWayBillBean.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrWayBillBean;

public interface WayBillView extends BaseView {
    void onWayBillUpdated(String status, DrWayBillBean billBean);
}
