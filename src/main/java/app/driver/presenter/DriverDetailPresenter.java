/*
 * Loads one driver's details by id and passes the result to the view. loadDriverDetail posts
 * driver_id to the show_driver_detail endpoint through the CancelPostApi that createModel builds
 * as a QueueRouter. onResponse casts whatever arrives, null included, and shows it.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrDriverDetailBean;

import app.api.relay.QueueRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CancelPostApi;
import app.driver.contract.DriverDetailView;

import java.util.HashMap;

public class DriverDetailPresenter extends BasePresenter<DriverDetailView, CancelPostApi> {
    @Override
    public void onResponse(String url, Object result) {
        DrDriverDetailBean detailBean = (DrDriverDetailBean) result;
        getView().showDriverDetail(detailBean);
    }

    @Override
    public CancelPostApi createModel() {
        return new QueueRouter();
    }

    public void loadDriverDetail(int driverId) {
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("driver_id", driverId);
        api.postCancelForm("api/v1/driver/driver/show_driver_detail", data, this);
    }
}
