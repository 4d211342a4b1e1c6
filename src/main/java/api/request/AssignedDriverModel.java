/*
 * Passes the filter map to fetchAssignedDriverList, then gives the Observable, url and callback to
 * requestData. ApiRequests.queryTask documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.AssignedDriverApi;
import java.util.HashMap;

/**
 * Lists the drivers a consignor has assigned (GET api/v1/consignor/driver/assigned/list).
 */
public class AssignedDriverModel extends BaseModel implements AssignedDriverApi {

    @Override
    public void getAssignedDrivers(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchAssignedDriverList(params), callback);
    }
}
