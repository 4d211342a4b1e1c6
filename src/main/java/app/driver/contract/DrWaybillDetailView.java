/*
 * Callbacks a presenter uses to push a waybill, its addresses and a reference distance to the
 * detail screen, to ask it for tips or a web page, and to report the fleet check, check, receive
 * and refuse outcomes.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import java.util.List;

/** View of the driver's waybill / order detail screen. */
public interface DrWaybillDetailView extends BaseView {

    void showWaybillDetail(String code, DrWayBillBean waybillBean);

    void showAddressList(List<DrMainWaybillDetailAdressBean> list);

    void showReferenceDistance(String referenceDistance);

    void showVerifyTip();

    void showCooperationTip();

    void showWebPage(String url);

    void onCheckFleet(DrWayBillBean bean);

    void onCheckSuccess(DrWayBillBean waybillBean);

    void onReceiveSuccess(int orderId);

    void onRefuseSuccess();
}
