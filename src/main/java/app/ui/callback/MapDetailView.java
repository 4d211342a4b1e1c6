/*
 * Fetches or saves detail data, both built from a string and a HashMap, with outcomes returned
 * through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapDetailView extends Unsubscribable {
    void fetchDetailMap(String map, HashMap<String, Object> value, ResultCallback callback);

    void saveDetailMap(String map, HashMap<String, Object> value, ResultCallback callback);
}
