/*
 * Submits a vehicle assignment for a waybill and returns the server's list to the view.
 * submitAssignedWaybill shows loading and sends the bean to the assigned_vehicle_waybill path,
 * with this presenter as callback. onSuccess matches that same literal path and casts the data to
 * a raw List.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AppointBillView;
import api.callback.HistoryClearView;
import api.impl.AppointBillRequest;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;

import java.util.List;

/**
 * 指派车辆
 */
public class AssignedWaybillPresenter extends BasePresenter<HistoryClearView, AppointBillView> {

    @Override
    public AppointBillView createApi() {
        return new AppointBillRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/assigned_vehicle_waybill")) {
            getView().onHistoryCleared(link, (List) data);
        }
    }

    /**
     * 指派车辆
     *
     * @param coCreateAppointBillBean
     */
    public void submitAssignedWaybill(CoCreateAppointBillBean coCreateAppointBillBean) {
        showLoading();
        // The path here must equal the literal compared in onSuccess, or the result never reaches
        // onHistoryCleared.
        api.submitAppointBill("api/v1/consignor/assigned_vehicle_waybill", coCreateAppointBillBean, this);
    }
}
