/*
 * Posts a consignor's appointment-bill bean to the assigned vehicle waybill endpoint and hands the
 * list that comes back to the view. createModel supplies an AssignedWaybillModelImpl as the model.
 * createAppointBill starts loading before it posts. handleData forwards the reply only when its
 * URL equals the same literal the request used.
 */
package app.consignor.presenter2;

import com.solmetix.logistics.bean.CoCreateAppointBillBean;

import java.util.List;

import api.request.AssignedWaybillModelImpl;
import app.mvp.BasePresenter;
import app.ui.callback.AssignedWaybillModel;
import app.ui.callback.AssignedWaybillView;

public class AssignedWaybillPresenter extends BasePresenter<AssignedWaybillView, AssignedWaybillModel> {
    public AssignedWaybillPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/assigned_vehicle_waybill")) {
            getView().onAppointSuccess(url, (List) data);
        }
    }

    @Override
    public AssignedWaybillModel createModel() {
        return new AssignedWaybillModelImpl();
    }

    /**
     * There is no model null check here, so this relies on createModel having supplied the model
     * already.
     */
    public void createAppointBill(CoCreateAppointBillBean createFieldBean) {
        startLoading();
        model.postAppointBill("api/v1/consignor/assigned_vehicle_waybill", createFieldBean, this);
    }
}
