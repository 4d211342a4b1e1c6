/*
 * Single method taking a request tag, a parameter map and a result callback; unsubscribable.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface CommonMapView extends Unsubscribable {
    void showCommonMap(String tag, HashMap<String, Object> data, ResultCallback callback);
}
