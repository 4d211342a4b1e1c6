/*
 * Unsubscribable callbacks that take an action and a ResultCallback; the second variant also
 * carries a HashMap of data.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapMarkView extends Unsubscribable {
    void onMarkResult(String action, ResultCallback result);

    void onMarkMapResult(String action, HashMap<String, Object> data, ResultCallback result);
}
