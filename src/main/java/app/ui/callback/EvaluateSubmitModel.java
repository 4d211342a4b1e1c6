/*
 * Model contract with three map-based requests. updateMapValue alone also takes a w_id value
 * alongside the map, and every result returns through the ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of evaluations: labels, driver evaluation, consignor evaluation. */
public interface EvaluateSubmitModel extends Unsubscribable {

    void loadMapAa(String url, HashMap<String, Object> map, ResultCallback callback);

    void updateMapValue(String url, String w_id, HashMap<String, Object> map, ResultCallback callback);

    void queryMapAa(String url, HashMap<String, Object> map, ResultCallback callback);
}
