/*
 * BaseView callbacks that receive one DrMyFleetMemberBean rather than a list, or an argument-less
 * empty signal.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;

public interface FleetMemberView extends BaseView {
    void onMemberLoaded(DrMyFleetMemberBean memberBean);

    void onMemberEmpty();
}
