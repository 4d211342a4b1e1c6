/*
 * BaseView taking one DrMyFleetCarBean, with a separate call without arguments for the empty case.
 */
package app.driver.contract2;

import com.solmetix.logistics.bean.DrMyFleetCarBean;

import app.mvp.BaseView;

public interface FleetCarView extends BaseView {
    void showFleetCar(DrMyFleetCarBean car);

    void showFleetCarEmpty();
}
