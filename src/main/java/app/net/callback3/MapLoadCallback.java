/*
 * Three callbacks for loaded, failed and empty map results, each taking an id, a parameter map and
 * a ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapLoadCallback extends Unsubscribable {
    void onMapLoaded(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapLoadFailed(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapLoadEmpty(String id, HashMap<String, Object> params, ResultCallback callback);
}
