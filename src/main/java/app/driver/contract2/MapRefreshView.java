/*
 * Two Unsubscribable callbacks with identical action, HashMap data and ResultCallback parameters,
 * kept separate for a first and a second refresh result.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRefreshView extends Unsubscribable {
    void onRefreshResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onRefreshSecondResult(String action, HashMap<String, Object> data, ResultCallback result);
}
