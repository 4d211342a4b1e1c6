/*
 * Unsubscribable callbacks for an action and its ResultCallback: one variant has no data, and the
 * other adds a HashMap of data.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapCommitView extends Unsubscribable {
    void onCommitResult(String action, ResultCallback result);

    void onCommitMapResult(String action, HashMap<String, Object> data, ResultCallback result);
}
