/*
 * The invoice id fills the path, and the Observable goes to requestData with url and callback.
 * ApiRequests.checkPlateNumber documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.InvoiceDetailApi;

/**
 * Loads one invoice's detail (GET api/v1/consignor/invoice/info/{invoice}).
 */
public class InvoiceDetailModel extends BaseModel implements InvoiceDetailApi {

    @Override
    public void getInvoiceDetail(String url, String invoiceId, ResultCallback callback) {
        requestData(url, apiService.fetchInvoiceDetail(invoiceId), callback);
    }
}
