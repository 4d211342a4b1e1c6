/*
 * A single BaseView callback that hands a DrFleetAgreeCheckBean result to the view.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;

public interface FleetAgreeView extends BaseView {
    void onAgreeChecked(DrFleetAgreeCheckBean checkBean);
}
