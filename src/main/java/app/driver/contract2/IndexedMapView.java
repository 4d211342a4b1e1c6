/*
 * The same parameter shapes as IndexMapView under other method names: an action and a
 * ResultCallback, with either a data HashMap or an int index.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface IndexedMapView extends Unsubscribable {
    void onListResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onIndexedResult(String action, int index, ResultCallback result);
}
