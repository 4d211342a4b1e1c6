/*
 * Sends one fetch request built from a string and an id, answering through the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

public interface StringPairRequestView extends Unsubscribable {
    void fetchPairResult(String map, String id, ResultCallback callback);
}
