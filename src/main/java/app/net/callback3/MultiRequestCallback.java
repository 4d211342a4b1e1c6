/*
 * Three callbacks, named first to third, each taking an id and a ResultCallback.
 */
package app.net.callback3;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

public interface MultiRequestCallback extends Unsubscribable {
    void onFirstRequest(String id, ResultCallback callback);
    void onSecondRequest(String id, ResultCallback callback);
    void onThirdRequest(String id, ResultCallback callback);
}
