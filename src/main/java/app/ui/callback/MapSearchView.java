/*
 * Offers search, filter and sort requests that share one shape: a string, a HashMap of values and
 * a ResultCallback that carries each outcome back.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapSearchView extends Unsubscribable {
    void searchMap(String map, HashMap<String, Object> value, ResultCallback callback);

    void filterMap(String map, HashMap<String, Object> value, ResultCallback callback);

    void sortMap(String map, HashMap<String, Object> value, ResultCallback callback);
}
