/*
 * Callbacks for a fetched or failed map, each with an id, parameters and a ResultCallback, plus a
 * completion call without parameters.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapFetchCallback extends Unsubscribable {
    void onMapFetched(String id, HashMap<String, Object> params, ResultCallback callback);
    void onMapFetchFailed(String id, HashMap<String, Object> params, ResultCallback callback);
    void onFetchDone(String id, ResultCallback callback);
}
