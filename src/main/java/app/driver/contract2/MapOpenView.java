/*
 * Two Unsubscribable callbacks with identical action, HashMap data and ResultCallback parameters,
 * separated so that first and second results can be told apart.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapOpenView extends Unsubscribable {
    void onOpenResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onOpenSecondResult(String action, HashMap<String, Object> data, ResultCallback result);
}
