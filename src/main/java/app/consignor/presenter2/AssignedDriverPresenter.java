/*
 * Fetches the drivers already assigned to one waybill. requestAssignedDrivers puts the waybill id
 * into the request map and calls the model with this presenter as the callback, and handleData
 * passes the returned list to showDrivers when the identifier matches the request path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.AssignedDriverApi;
import app.ui.callback.AssignedDriverView;
import api.request.AssignedDriverModel;

import java.util.HashMap;
import java.util.List;

/**
 * 已指派司机 Presenter
 */
public class AssignedDriverPresenter extends BasePresenter<AssignedDriverView, AssignedDriverApi> {

    @Override
    public AssignedDriverApi createModel() {
        return new AssignedDriverModel();
    }

    public void requestAssignedDrivers(String waybillId) {
        // There is no model null check here, so model must exist before this is called.
        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("waybill_id", waybillId);

        model.getAssignedDrivers("api/v1/consignor/driver/assigned/list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/driver/assigned/list")) {
            getView().showDrivers(identifier, (List) value);
        }
    }
}
