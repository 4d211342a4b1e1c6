/*
 * Declares one Unsubscribable callback that pairs an action string with a ResultCallback.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

public interface ActionCallbackView extends Unsubscribable {
    void onActionResult(String action, ResultCallback result);
}
