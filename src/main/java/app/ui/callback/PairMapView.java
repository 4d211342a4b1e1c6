/*
 * Sends one query built from an id, a second string and a HashMap of values, answering through the
 * callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface PairMapView extends Unsubscribable {
    void queryPairMap(String id, String map, HashMap<String, Object> value, ResultCallback callback);
}
