/*
 * Loads the fleets shown to a driver. loadFleetList shows a loading indicator and posts a form
 * through the DeviceRouter model, and onResponse passes the returned DrMyFleetBean to the view
 * when the path matches.
 */
package app.driver.presenter;

import app.api.relay.DeviceRouter;
import app.driver.contract.CallbackPostApi;
import app.driver.contract.FleetListView;

import com.solmetix.logistics.bean.DrMyFleetBean;

import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class FleetListPresenter extends BasePresenter<FleetListView, CallbackPostApi> {

    @Override
    public void onResponse(String tag, Object data) {
        String describe = "api/v1/driver/motorcade/show_motorcade_list";
        if (tag.equals(describe)) {
            DrMyFleetBean bean = (DrMyFleetBean) data;
            // A null bean skips the view call, so nothing here hides the loading indicator in that
            // case.
            if (bean != null) {
                getView().showFleetList(bean);
            }
        }
    }

    @Override
    public CallbackPostApi createModel() {
        return new DeviceRouter();
    }

    public void loadFleetList() {
        showLoading();
        // The form stays empty, so the request carries no fields.
        HashMap<String, Object> form = new HashMap<>();
        api.postCallbackForm("api/v1/driver/motorcade/show_motorcade_list", form, this);
    }
}
