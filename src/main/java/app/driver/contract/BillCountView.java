/*
 * View contract with three display methods, each receiving the request URL alongside a different
 * bean type, so an implementation can tell which request a delivered bean answered.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;

public interface BillCountView extends BaseView {
    void showOrderCount(String url, DrOrderCountAndListBean bean);

    void showBillCount(String url, DriverBillCountBean bean);

    void showDrivingBill(String url, DriverBillDrivingBean bean);
}
