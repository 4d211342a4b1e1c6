package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model of a request with one value. */
public interface StringRequestBView extends Unsubscribable {

    void fetchStringB(String url, String client_id, ResultCallback callback);
}
