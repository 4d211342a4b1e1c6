/*
 * Sends one load request keyed by an id plus a HashMap, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapLoadView extends Unsubscribable {
    void loadMap(String id, HashMap<String, Object> value, ResultCallback callback);
}
