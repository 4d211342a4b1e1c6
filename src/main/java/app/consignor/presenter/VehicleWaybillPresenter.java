/*
 * Loads the vehicle waybills of a waybill. loadVehicleWaybill posts waybill_id and
 * vehicle_waybill_source through api.confirmAppoint, and onSuccess passes the List returned for
 * that path to onHistoryRemoved.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AppointConfirmView;
import api.callback.HistoryRemoveView;
import api.impl.SingleMapRequest;

import java.util.HashMap;
import java.util.List;

public class VehicleWaybillPresenter extends BasePresenter<HistoryRemoveView, AppointConfirmView> {

    @Override
    public AppointConfirmView createApi() {
        return new SingleMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        // Only this one path is handled; results for any other link are ignored.
        if (link.equals("api/v1/consignor/vehicle_waybill")) {
            getView().onHistoryRemoved(link, (List) data);
        }
    }

    /**
     * 获取车次运单
     *
     * @param waybillId              运单ID
     * @param vehicleWaybillSource 车次运单来源
     */
    public void loadVehicleWaybill(String waybillId, int vehicleWaybillSource) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("waybill_id", waybillId);
        // The source is sent as the int it was given; no value is checked here.
        params.put("vehicle_waybill_source", vehicleWaybillSource);
        api.confirmAppoint("api/v1/consignor/vehicle_waybill", params, this);
    }

}
