/*
 * Vehicle view contract with two string-list callbacks, an authorization result bean, and an
 * argument-free empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrAuthVehicleResult;

import java.util.List;

public interface VehicleView extends BaseView {
    void showVehicleList(List<String> list);

    void showVehicleAuth(DrAuthVehicleResult bean);

    void showVehicleNames(List<String> names);

    void showVehicleEmpty();
}
