/*
 * Requests the consignor's common driver entry for a driver id through LocationView, and passes
 * the response list to the view's onItemsDeleted when the request code matches the common_driver
 * endpoint.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DeleteListView;
import api.callback.LocationView;
import api.impl.LocationViewImpl;

import java.util.HashMap;
import java.util.List;

/**
 * 货主常用司机
 */
public class CommonDriverPresenter extends BasePresenter<DeleteListView, LocationView> {

    /**
     * 加载货主常用司机
     * @param driverKey
     */
    public void loadCommonDriver(String driverKey){
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", driverKey);
        // There is no null check on api; loading is already shown before this call, so api must
        // exist.
        api.updateLocation("api/v1/consignor/common_driver", params, this);
    }

    @Override
    public void onSuccess(String requestCode, Object driverId) {
        if (requestCode.equals("api/v1/consignor/common_driver"))
            getView().onItemsDeleted(requestCode, (List) driverId);
    }

    @Override
    public LocationView createApi() {
        return new LocationViewImpl();
    }
}
