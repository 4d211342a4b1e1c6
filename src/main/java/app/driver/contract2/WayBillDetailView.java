/*
 * BaseView callbacks that pair a status string with an updated DrWayBillBean, deliver plain
 * messages, and hand over a list of DrMainWaybillDetailAdressBean addresses.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public interface WayBillDetailView extends BaseView {
    void onWayBillDetailUpdated(String status, DrWayBillBean detailBean);

    void onMessage(String message);

    void onAddressesLoaded(List<DrMainWaybillDetailAdressBean> addresses);
}
