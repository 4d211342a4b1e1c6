/*
 * Loads the drivers already assigned to a waybill: loadAssignedDrivers posts the waybill id
 * through TaskQueryView, and onSuccess passes the list to onDriverListRefreshed when the request
 * code matches the assigned-list endpoint.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DriverRefreshView;
import api.callback.TaskQueryView;
import api.impl.TaskQueryViewImpl;

import java.util.HashMap;
import java.util.List;

/**
 * 运单指派司机
 */
public class AssignedDriverPresenter extends BasePresenter<DriverRefreshView, TaskQueryView> {

    @Override
    public void onSuccess(String requestCode, Object driverId) {
        if (requestCode.equals("api/v1/consignor/driver/assigned/list"))
            getView().onDriverListRefreshed(requestCode, (List) driverId);
    }

    @Override
    public TaskQueryView createApi() {
        return new TaskQueryViewImpl();
    }
    /**
     * 获取已指派司机
     * @param waybillId
     */
    public void loadAssignedDrivers(String waybillId){
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("waybill_id", waybillId);
        // There is no null check on api here, so api must already be created before this call.
        api.onTaskQueried("api/v1/consignor/driver/assigned/list", params, this);
    }
}
