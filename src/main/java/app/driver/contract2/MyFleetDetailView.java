/*
 * A single BaseView callback that hands a loaded DrMyFleetBean to the view.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrMyFleetBean;

public interface MyFleetDetailView extends BaseView {
    void onFleetDetailLoaded(DrMyFleetBean fleetBean);
}
