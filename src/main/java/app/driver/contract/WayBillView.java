/*
 * View contract with one callback that delivers a DrWayBillBean together with its request URL.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrWayBillBean;

public interface WayBillView extends BaseView {
    void showWayBillStatus(String url, DrWayBillBean bean);
}
