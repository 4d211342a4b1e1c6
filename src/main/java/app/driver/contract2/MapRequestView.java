/*
 * A single Unsubscribable callback that receives an action, a HashMap<String, Object> of data and
 * a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRequestView extends Unsubscribable {
    void onRequestComplete(String action, HashMap<String, Object> data, ResultCallback result);
}
