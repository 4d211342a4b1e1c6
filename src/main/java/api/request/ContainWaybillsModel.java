/*
 * The invoice id fills the path, the map is the second argument, and requestData receives the
 * Observable with url and callback. RequestParamUtils.fetchStringMapA documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.ContainWaybillsApi;
import java.util.HashMap;

/**
 * Lists the waybills an invoice contains (GET api/v1/consignor/invoice/contain_waybills/{invoice}).
 */
public class ContainWaybillsModel extends BaseModel implements ContainWaybillsApi {

    @Override
    public void getContainWaybills(String url, String invoiceId, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchInvoiceWaybills(invoiceId, params), callback);
    }
}
