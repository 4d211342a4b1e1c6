/*
 * Fetches one driver's detail and passes it to the view. loadDriverDetail starts the loading
 * indicator and sends the driver id to the model, with this presenter as the callback. handleData
 * casts whatever arrives to the detail bean and does not check the path.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrDriverDetailBean;

import app.driver.contract2.DriverDetailView;
import app.driver.contract2.MapDataView;
import app.driver.model.TokenRefreshRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class DriverDetailPresenter extends BasePresenter<DriverDetailView, MapDataView> {

    public void loadDriverDetail(int driverId) {
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", driverId);
        model.onMapResult("api/v1/driver/driver/show_driver_detail", params,
                DriverDetailPresenter.this);
    }

    @Override
    public MapDataView createModel() {
        return new TokenRefreshRelay();
    }

    @Override
    public void handleData(String path, Object data) {
        getView().onDriverDetailLoaded((DrDriverDetailBean) data);
    }

}
