/*
 * Two callbacks for a refreshed or a failed map, each taking an id, a parameter map and a
 * ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRefreshCallback extends Unsubscribable {
    void onMapRefreshed(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapRefreshFailed(String id, HashMap<String, Object> params, ResultCallback callback);
}
