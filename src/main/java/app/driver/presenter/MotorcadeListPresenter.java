/*
 * Fetches the fleet list. requestMotorcadeList shows loading and posts an empty parameter map
 * through a BrowseRouter. onResponse casts the reply to DrMyFleetBean and passes it to
 * showFleetDetail when it is not null.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyFleetBean;

import java.util.HashMap;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CheckPostApi;
import app.driver.contract.FleetDetailView;
import app.api.relay.BrowseRouter;

/**
 * 车队 列表
 */
public class MotorcadeListPresenter extends BasePresenter<FleetDetailView, CheckPostApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/motorcade/show_motorcade_list")) {
            DrMyFleetBean fleetInfoBean = (DrMyFleetBean) result;
            // A null reply leaves the view untouched.
            if (fleetInfoBean != null) {
                getView().showFleetDetail(fleetInfoBean);
            }
        }
    }

    @Override
    public CheckPostApi createModel() {
        return new BrowseRouter();
    }

    public void requestMotorcadeList() {
        showLoading();
        // The request carries no parameters; the path alone selects the data.
        HashMap<String, Object> params = new HashMap<>();
        api.postCheckForm("api/v1/driver/motorcade/show_motorcade_list", params, this);
    }
}
