/*
 * View contract with one callback that delivers a DrMyFleetDriverInfoBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetDriverInfoBean;

public interface FleetDriverView extends BaseView {
    void showFleetDriverInfo(DrMyFleetDriverInfoBean bean);
}
