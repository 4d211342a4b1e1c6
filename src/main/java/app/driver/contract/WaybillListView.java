/*
 * Defines a single view hook that receives a list of DrWayBillBean items to display.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

public interface WaybillListView extends BaseView {

    void showWaybills(List<DrWayBillBean> data);
}
