/*
 * Sends one query request built from a string and a HashMap, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapQueryView extends Unsubscribable {
    void queryMap(String map, HashMap<String, Object> value, ResultCallback callback);
}
