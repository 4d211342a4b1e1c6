/*
 * Two callbacks, one taking a plain string and one a parameter map, each with a tag and result
 * callback.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface StringMapView extends Unsubscribable {
    void showStringResult(String tag, String data, ResultCallback callback);

    void showFilterMap(String tag, HashMap<String, Object> data, ResultCallback callback);
}
