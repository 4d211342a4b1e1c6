package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads the invoice list. */
public interface InvoiceListApi extends Unsubscribable {

    void getInvoiceList(String url, HashMap<String, Object> params, ResultCallback callback);
}
