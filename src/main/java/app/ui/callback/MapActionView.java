/*
 * Declares five requests with the same shape: a string, a HashMap of values and a ResultCallback.
 * Each method returns void, so a result reaches the caller through the callback it passes in.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapActionView extends Unsubscribable {
    void submitMapForm(String map, HashMap<String, Object> value, ResultCallback callback);

    void removeMapItem(String map, HashMap<String, Object> value, ResultCallback callback);

    void fetchMapItem(String map, HashMap<String, Object> value, ResultCallback callback);

    void saveMapItem(String map, HashMap<String, Object> value, ResultCallback callback);

    void checkMapItem(String map, HashMap<String, Object> value, ResultCallback callback);
}
