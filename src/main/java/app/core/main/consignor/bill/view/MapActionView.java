/*
 * Two methods, each taking a request tag, a string-keyed parameter map and a result callback;
 * implementers are also Unsubscribable.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapActionView extends Unsubscribable {
    void showActionResult(String tag, HashMap<String, Object> data, ResultCallback callback);

    void showActionList(String tag, HashMap<String, Object> data, ResultCallback callback);
}
