/*
 * Sends one create request built from a string and a HashMap, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapCreateView extends Unsubscribable {
    void createMap(String map, HashMap<String, Object> value, ResultCallback callback);
}
