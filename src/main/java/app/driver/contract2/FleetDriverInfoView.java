/*
 * BaseView that takes a single DrMyFleetDriverInfoBean through showFleetDriverInfo.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrMyFleetDriverInfoBean;

import app.mvp.BaseView;

public interface FleetDriverInfoView extends BaseView {
    void showFleetDriverInfo(DrMyFleetDriverInfoBean driverInfo);
}
