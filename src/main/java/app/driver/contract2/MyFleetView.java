/*
 * A single BaseView callback that delivers one DrMyFleetBean to the view.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrMyFleetBean;

public interface MyFleetView extends BaseView {
    void onFleetLoaded(DrMyFleetBean fleetBean);
}
