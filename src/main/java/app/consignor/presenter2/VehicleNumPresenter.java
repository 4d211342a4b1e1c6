/*
 * Fetches the vehicle count for a waybill list and hands it to the view as a
 * CoLookBillTotalCountBean. requestVehicleNum passes a base path ending in a slash with a separate
 * path argument, and handleData matches on that base path alone.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.VehicleNumApi;
import app.ui.callback.VehicleNumView;
import api.request.VehicleNumModel;

import com.solmetix.logistics.bean.CoLookBillTotalCountBean;

/*运单车辆数 Presenter*/

public class VehicleNumPresenter extends BasePresenter<VehicleNumView, VehicleNumApi> {

    @Override
    public VehicleNumApi createModel() {
        return new VehicleNumModel();
    }

    /**
     * This starts no loading indicator and checks no model, so model must be created before the
     * call.
     */
    public void requestVehicleNum(String path) {

        model.getVehicleNum("api/v1/consignor/waybill/vehicle_num/", path, this);

    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/waybill/vehicle_num/")) {
            getView().onBillCountLoaded(identifier, (CoLookBillTotalCountBean) value);
        }
    }

}
