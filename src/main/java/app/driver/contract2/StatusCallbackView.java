/*
 * Adds to Unsubscribable two driver requests, one for status and one for a flag, each taking a
 * request id, a parameter map and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface StatusCallbackView extends Unsubscribable {
    void requestDriverStatus(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestDriverFlag(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
