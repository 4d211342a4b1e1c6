/*
 * A single Unsubscribable callback that takes an action string, a HashMap<String, Object> of data
 * and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapSubmitView extends Unsubscribable {
    void onSecondResult(String action, HashMap<String, Object> data, ResultCallback result);
}
