/*
 * Two methods, each taking a request tag, a parameter map and a result callback; implementers are
 * Unsubscribable.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapQueryView extends Unsubscribable {
    void showMapResult(String tag, HashMap<String, Object> data, ResultCallback callback);

    void showMapList(String tag, HashMap<String, Object> data, ResultCallback callback);
}
