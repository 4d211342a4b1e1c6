/*
 * View contract with one callback that delivers a DrFleetAgreeCheckBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;

public interface FleetAgreeView extends BaseView {
    void showFleetAgreeCheck(DrFleetAgreeCheckBean bean);
}
