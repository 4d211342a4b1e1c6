/*
 * Adds to Unsubscribable a login request and a logout request, each taking a request id, a
 * parameter map and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface LoginCallbackView extends Unsubscribable {
    void requestLogin(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestLogout(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
