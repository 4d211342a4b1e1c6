/*
 * A single Unsubscribable callback that carries an action string, a HashMap<String, Object> of
 * data and a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapFilterView extends Unsubscribable {
    void onFilterResult(String action, HashMap<String, Object> data, ResultCallback result);
}
