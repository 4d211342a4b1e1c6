/*
 * Three Unsubscribable callbacks that each take an action string and a ResultCallback. The first
 * and third also carry a HashMap of data, and the middle one has none.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapOneView extends Unsubscribable {
    void onOneResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onSimpleResult(String action, ResultCallback result);

    void onMapSimpleResult(String action, HashMap<String, Object> data, ResultCallback result);
}
