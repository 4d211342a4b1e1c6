/*
 * Unsubscribable callbacks that pair an action string and a ResultCallback with either a HashMap
 * of data or an int index.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface IndexMapView extends Unsubscribable {
    void onIndexedMapResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onIndexResult(String action, int index, ResultCallback result);
}
