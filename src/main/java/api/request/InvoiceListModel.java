/*
 * Passes the filter map to fetchInvoiceHistoryList, then gives the Observable, url and callback to
 * requestData. ApiRequests.queryAppointBill and RequestParamUtils.queryMapE document the same
 * path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.InvoiceListApi;
import java.util.HashMap;

/**
 * Lists the invoice history (GET api/v1/consignor/invoice/list).
 */
public class InvoiceListModel extends BaseModel implements InvoiceListApi {

    @Override
    public void getInvoiceList(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchInvoiceHistoryList(params), callback);
    }
}
