/*
 * Two callbacks: one with only an id and a ResultCallback, and one that also carries a parameter
 * map.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapSendCallback extends Unsubscribable {
    void onRequestSent(String id, ResultCallback callback);
    void onMapSent(String id, HashMap<String, Object> params, ResultCallback callback);
}
