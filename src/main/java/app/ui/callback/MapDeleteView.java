/*
 * Sends one delete request keyed by an id plus a HashMap, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapDeleteView extends Unsubscribable {
    void deleteMap(String id, HashMap<String, Object> value, ResultCallback callback);
}
