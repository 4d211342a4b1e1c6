package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads the waybills an invoice contains. */
public interface ContainWaybillsApi extends Unsubscribable {

    void getContainWaybills(String url, String invoiceId, HashMap<String, Object> params, ResultCallback callback);
}
