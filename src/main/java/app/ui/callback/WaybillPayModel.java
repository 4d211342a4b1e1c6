/*
 * Declares the pay request: a URL and a parameter map in, the result through a ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that pays a waybill. */
public interface WaybillPayModel extends Unsubscribable {

    void requestPayWaybill(String url, HashMap<String, Object> params, ResultCallback callback);
}
