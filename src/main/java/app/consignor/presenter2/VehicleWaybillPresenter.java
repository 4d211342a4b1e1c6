/*
 * Fetches vehicle waybills for a given waybill id and vehicle_waybill_source value through the
 * MapRequestR model, and hands the resulting list to the view.
 */
package app.consignor.presenter2;

import api.request.MapRequestR;
import app.mvp.BasePresenter;
import app.ui.callback.VehicleWaybillModel;
import app.ui.callback.VehicleWaybillView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleWaybillPresenter extends BasePresenter<VehicleWaybillView, VehicleWaybillModel>{
    public VehicleWaybillPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/vehicle_waybill")){
            getView().onVehicleWaybillLoaded(url, (List) data);
        }
    }

    @Override
    public VehicleWaybillModel createModel() {
        return new MapRequestR();
    }

    /**
     * Starts loading and calls the model without a null check. Both arguments go into the map
     * unchanged, with the source kept as an int.
     */
    public void loadVehicleWaybill(String waybill_id, int vehicle_waybill_source) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("waybill_id", waybill_id);
        param.put("vehicle_waybill_source", vehicle_waybill_source);
        model.fetchVehicleWaybill("api/v1/consignor/vehicle_waybill", param, this);
    }
}
