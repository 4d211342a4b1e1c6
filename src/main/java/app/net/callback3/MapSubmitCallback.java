/*
 * One callback taking an id, a parameter map and a ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapSubmitCallback extends Unsubscribable {
    void onMapSubmitted(String id, HashMap<String, Object> params, ResultCallback callback);
}
