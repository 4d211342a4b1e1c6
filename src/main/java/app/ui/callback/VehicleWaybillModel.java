/*
 * Declares one request taking a URL and a parameter map, answered through a ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that creates vehicle waybills. */
public interface VehicleWaybillModel extends Unsubscribable {

    void fetchVehicleWaybill(String url, HashMap<String, Object> map, ResultCallback callback);
}
