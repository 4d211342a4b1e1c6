/*
 * Queries a page from a string and a HashMap of page values, or fetches one by an id and a sign
 * string.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapPairView extends Unsubscribable {
    void queryMapPage(String map, HashMap<String, Object> pageMap, ResultCallback callback);

    void fetchPairPage(String id, String sign, ResultCallback callback);
}
