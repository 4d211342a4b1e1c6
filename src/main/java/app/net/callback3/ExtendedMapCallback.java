/*
 * Four callbacks, named primary to quaternary, for an Unsubscribable listener; each takes the same
 * arguments: an id, a parameter map and a ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface ExtendedMapCallback extends Unsubscribable {
    void onPrimaryMap(String id, HashMap<String, Object> params, ResultCallback callback);
    void onSecondaryMap(String id, HashMap<String, Object> params, ResultCallback callback);
    void onTertiaryMap(String id, HashMap<String, Object> params, ResultCallback callback);
    void onQuaternaryMap(String id, HashMap<String, Object> params, ResultCallback callback);
}
