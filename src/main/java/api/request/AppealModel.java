/*
 * Passes the appeal map to submitAppeal, then gives the Observable, url and callback to
 * requestData. ApiRequests.rescheduleAppoint documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.AppealApi;
import java.util.HashMap;

/**
 * Files an appeal against a vehicle waybill (POST api/v1/consignor/vehicle_waybill/apply_appeal).
 */
public class AppealModel extends BaseModel implements AppealApi {

    @Override
    public void applyAppeal(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.submitAppeal(params), callback);
    }
}
