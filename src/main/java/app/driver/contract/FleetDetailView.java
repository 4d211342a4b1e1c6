/*
 * View contract with one callback that delivers a DrMyFleetBean, the same bean type FleetListView
 * receives.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetBean;

public interface FleetDetailView extends BaseView {
    void showFleetDetail(DrMyFleetBean bean);
}
