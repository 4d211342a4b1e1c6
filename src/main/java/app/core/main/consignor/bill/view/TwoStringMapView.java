/*
 * Three methods of one shape: a request tag, a string, a string-keyed parameter map and a result
 * callback. Implementers are also Unsubscribable, like the other map-based contracts here.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface TwoStringMapView extends Unsubscribable {
    void showTwoStringMapD(String tag, String data, HashMap<String, Object> data1, ResultCallback callback);

    void showTwoStringMapV(String tag, String data, HashMap<String, Object> data1, ResultCallback callback);

    void showTwoStringMapG(String tag, String data, HashMap<String, Object> data1, ResultCallback callback);
}
