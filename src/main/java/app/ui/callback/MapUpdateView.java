/*
 * Offers update and refresh requests, both built from a string and a HashMap, with outcomes
 * returned through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapUpdateView extends Unsubscribable {
    void updateMap(String map, HashMap<String, Object> value, ResultCallback callback);

    void refreshMap(String map, HashMap<String, Object> value, ResultCallback callback);
}
