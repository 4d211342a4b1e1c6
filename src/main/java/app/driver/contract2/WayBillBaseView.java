/*
 * BaseView callbacks that pair a status string with a DrWayBillBean, plus an argument-less done
 * signal.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrWayBillBean;

public interface WayBillBaseView extends BaseView {
    void onWayBillResult(String status, DrWayBillBean billBean);

    void onDone();
}
