/*
 * Sends one fetch request built from two strings, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

public interface PairCallbackView extends Unsubscribable {
    void fetchPairItem(String map, String id, ResultCallback callback);
}
