/*
 * Callbacks for a success or failure with an id, a parameter map and a ResultCallback, plus a done
 * call without the map.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRequestCallback extends Unsubscribable {
    void onMapSuccess(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapFailure(String id, HashMap<String, Object> params, ResultCallback callback);
    void onRequestDone(String id, ResultCallback callback);
}
