/*
 * Adds to Unsubscribable a delete request and an update request, each taking a request id, a
 * parameter map and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface TransferCallbackView extends Unsubscribable {
    void requestDelete(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestUpdate(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
