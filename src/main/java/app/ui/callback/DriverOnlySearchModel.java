/*
 * Model contract for a driver search by parameter map, with results delivered through the
 * ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that searches drivers. */
public interface DriverOnlySearchModel extends Unsubscribable {

    void searchDriverOnly(String url, HashMap<String, Object> params, ResultCallback callback);
}
