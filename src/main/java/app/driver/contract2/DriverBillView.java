/*
 * BaseView with three show methods, each taking a URL string alongside one bean: a
 * DriverBillDrivingBean, a DriverBillCountBean or a DrOrderCountAndListBean.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrOrderCountAndListBean;
import com.solmetix.longcheng.bean.DriverBillCountBean;
import com.solmetix.longcheng.bean.DriverBillDrivingBean;

import app.mvp.BaseView;

public interface DriverBillView extends BaseView {
    void showBillDriving(String url, DriverBillDrivingBean driving);

    void showBillCount(String url, DriverBillCountBean count);

    void showOrderCount(String url, DrOrderCountAndListBean order);
}
