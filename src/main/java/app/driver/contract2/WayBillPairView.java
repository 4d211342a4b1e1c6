/*
 * Two BaseView callbacks, both taking a DrWayBillBean list, so the method invoked tells which list
 * of the pair arrived.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public interface WayBillPairView extends BaseView {
    void onPairFirstLoaded(List<DrWayBillBean> billBeans);

    void onPairSecondLoaded(List<DrWayBillBean> billBeans);
}
