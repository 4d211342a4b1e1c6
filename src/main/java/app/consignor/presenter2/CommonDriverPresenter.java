/*
 * Sends one driver id to the common driver endpoint. When the result comes back under that path,
 * it tells the view the driver was added and passes the returned list.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CommonDriverApi;
import app.ui.callback.CommonDriverView;
import api.request.CommonDriverModel;

import java.util.HashMap;
import java.util.List;

/**
 * 常用司机 Presenter
 */
public class CommonDriverPresenter extends BasePresenter<CommonDriverView, CommonDriverApi> {

    @Override
    public CommonDriverApi createModel() {
        return new CommonDriverModel();
    }

    public void requestCommonDriver(String driverId) {
        // There is no model null check here, so model must already exist before this is called.
        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", driverId);

        model.getCommonDriver("api/v1/consignor/common_driver", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        // The same path string is used for the request and for this match, so a change to one
        // needs the other.
        if (identifier.equals("api/v1/consignor/common_driver")) {
            getView().onDriverAdded(identifier, (List) value);
        }
    }
}
