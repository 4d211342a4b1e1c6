/*
 * Requests the unbilled list by passing the params map to apiService.fetchUnbilledWaybills. That
 * call, the url and the callback go to the inherited requestData. The endpoint comes from the
 * apiService method, and the url is only forwarded.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.UnbilledWaybillApi;
import java.util.HashMap;

/**
 * Lists the waybills not yet invoiced (GET api/v1/consignor/invoice/unbilled_waybills).
 */
public class UnbilledWaybillModel extends BaseModel implements UnbilledWaybillApi {

    @Override
    public void getUnbilledWaybills(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchUnbilledWaybills(params), callback);
    }
}
