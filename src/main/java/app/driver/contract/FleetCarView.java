/*
 * Defines view hooks that receive one DrMyFleetCarBean to show, or a separate no-argument call for
 * the empty case.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrMyFleetCarBean;

public interface FleetCarView extends BaseView {
    void showFleetCar(DrMyFleetCarBean data);

    void showFleetCarEmpty();
}
