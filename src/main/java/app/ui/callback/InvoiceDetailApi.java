/*
 * Model contract that loads a single invoice by its id and reports through the ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads one invoice. */
public interface InvoiceDetailApi extends Unsubscribable {

    void getInvoiceDetail(String url, String invoiceId, ResultCallback callback);
}
