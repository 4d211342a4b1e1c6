package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model of a request with one value. */
public interface StringRequestView extends Unsubscribable {

    void fetchStringA(String url, String param, ResultCallback callback);
}
