/*
 * Defines view hooks for waybill details: an error message, a list of address beans, and an update
 * that pairs a mode string with one DrWayBillBean.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

public interface WaybillDetailView extends BaseView {

    void showError(String msg);

    void showWaybillAddresses(List<DrMainWaybillDetailAdressBean> data);

    void showWaybillUpdate(String mode, DrWayBillBean data);

}
