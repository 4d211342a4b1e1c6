/*
 * Implements InvoiceTitleView: it passes the argument-free request from
 * ApiRequests.removeInvoiceTitle to the inherited request method together with the method string
 * and callback.
 */
package api.impl;

import api.callback.InvoiceTitleView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class InvoiceTitleViewImpl extends BaseApiModel implements InvoiceTitleView {
    @Override
    public void onInvoiceTitleRemoved(String method, ResponseCallback cb) {
        request(method, ApiRequests.removeInvoiceTitle(), cb);
    }
}
