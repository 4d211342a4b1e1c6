/*
 * Requests one record by id, and the void method reports back through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

public interface CallbackRequestView extends Unsubscribable {
    void fetchRecord(String id, ResultCallback callback);
}
