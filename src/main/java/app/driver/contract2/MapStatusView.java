/*
 * Two Unsubscribable callbacks with identical action, HashMap data and ResultCallback parameters,
 * kept apart for a first and a second status result.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapStatusView extends Unsubscribable {
    void onStatusResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onStatusSecondResult(String action, HashMap<String, Object> data, ResultCallback result);
}
