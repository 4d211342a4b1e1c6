/*
 * Adds to Unsubscribable one requestBankInfo call that takes a request id, a parameter map and a
 * ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface AvatarCallbackView extends Unsubscribable {
    void requestBankInfo(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
