/*
 * Two Unsubscribable callbacks with identical action, HashMap data and ResultCallback parameters,
 * kept as separate methods for accept and reject outcomes.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapCallbackView extends Unsubscribable {
    void onAcceptSuccess(String action, HashMap<String, Object> data, ResultCallback result);

    void onRejectSuccess(String action, HashMap<String, Object> data, ResultCallback result);
}
