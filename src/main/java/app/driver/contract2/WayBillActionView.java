/*
 * BaseView callbacks that pair a status string with a DrWayBillBean, plus a plain message string.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrWayBillBean;

public interface WayBillActionView extends BaseView {
    void onWayBillChanged(String status, DrWayBillBean billBean);

    void onWayBillMessage(String message);
}
