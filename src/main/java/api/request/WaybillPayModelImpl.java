/*
 * Sends the waybill payment by passing the params map to apiService.payWaybill and handing that
 * call, the url and the callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.WaybillPayModel;
import java.util.HashMap;

/**
 * Pays a waybill (POST api/v1/consignor/waybill/pay).
 */
public class WaybillPayModelImpl extends BaseModel implements WaybillPayModel {

    @Override
    public void requestPayWaybill(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.payWaybill(params), callback);
    }
}
