package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;

/** Model that assigns a waybill to drivers. */
public interface AssignedWaybillModel extends Unsubscribable {

    void postAppointBill(String url, CoCreateAppointBillBean bean, ResultCallback callback);
}
