/*
 * Three Unsubscribable callbacks with identical action, HashMap<String, Object> data and
 * ResultCallback parameters, split into insert, update and fetch outcomes by method.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapTripleView extends Unsubscribable {
    void onInsertResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onUpdateResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onFetchResult(String action, HashMap<String, Object> data, ResultCallback result);
}
