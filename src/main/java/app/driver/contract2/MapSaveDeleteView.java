/*
 * Three Unsubscribable callbacks with identical action, HashMap<String, Object> data and
 * ResultCallback parameters, separated into save, load and delete outcomes.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapSaveDeleteView extends Unsubscribable {
    void onSaveResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onLoadResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onDeleteResult(String action, HashMap<String, Object> data, ResultCallback result);
}
