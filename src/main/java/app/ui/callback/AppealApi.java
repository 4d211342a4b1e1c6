/*
 * Model contract that sends an appeal with a parameter map and reports back through the
 * ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that submits an appeal. */
public interface AppealApi extends Unsubscribable {

    void applyAppeal(String url, HashMap<String, Object> params, ResultCallback callback);
}
