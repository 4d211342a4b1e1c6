/*
 * Unsubscribable callbacks that take an action and a ResultCallback; the first variant also
 * carries a HashMap of data.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapSendView extends Unsubscribable {
    void onSendMapResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onSendResult(String action, ResultCallback result);
}
