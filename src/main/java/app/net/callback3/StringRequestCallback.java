/*
 * One callback taking an id and a ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

public interface StringRequestCallback extends Unsubscribable {
    void onStringResponse(String id, ResultCallback callback);
}
