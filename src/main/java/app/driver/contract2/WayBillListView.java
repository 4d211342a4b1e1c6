/*
 * A single BaseView callback that receives a list of DrWayBillBean entries.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public interface WayBillListView extends BaseView {
    void onWayBillsLoaded(List<DrWayBillBean> billBeans);
}
