/*
 * Passes the map to fetchFreezingAmountList, then gives the Observable, url and callback to
 * requestData. ApiRequests.cancelTask documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.FreezingAmountApi;
import java.util.HashMap;

/**
 * Lists the wallet's frozen amounts (GET /api/v1/pay/freezing_amount_list).
 */
public class FreezingAmountModel extends BaseModel implements FreezingAmountApi {

    @Override
    public void getFreezingAmountList(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchFreezingAmountList(params), callback);
    }
}
