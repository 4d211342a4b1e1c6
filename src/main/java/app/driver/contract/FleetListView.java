/*
 * View contract with one callback that delivers a DrMyFleetBean, the same bean type
 * FleetDetailView receives.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetBean;

public interface FleetListView extends BaseView {
    void showFleetList(DrMyFleetBean bean);
}
