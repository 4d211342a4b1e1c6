/*
 * Two callbacks, for a removed or a cleared map, each taking an id, a parameter map and a
 * ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRemoveCallback extends Unsubscribable {
    void onMapRemoved(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapCleared(String id, HashMap<String, Object> params, ResultCallback callback);
}
