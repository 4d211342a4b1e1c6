/*
 * Unsubscribable callbacks that pass an action string and a ResultCallback; only the second also
 * carries a HashMap<String, Object> of data.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapMergeView extends Unsubscribable {
    void onMessageResult(String action, ResultCallback result);

    void onMapMessageResult(String action, HashMap<String, Object> data, ResultCallback result);
}
