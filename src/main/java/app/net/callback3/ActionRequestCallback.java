/*
 * Declares three action callbacks for an Unsubscribable listener, each with an id and a
 * ResultCallback; one also carries a parameter map.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface ActionRequestCallback extends Unsubscribable {
    void onActionStarted(String id, ResultCallback callback);
    void onActionMapped(String id, HashMap<String, Object> params, ResultCallback callback);
    void onActionFinished(String id, ResultCallback callback);
}
