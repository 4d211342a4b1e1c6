/*
 * Adds to Unsubscribable a profile request and an avatar request, both taking a request id, a
 * parameter map and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface ProfileCallbackView extends Unsubscribable {
    void requestProfile(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestAvatar(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
