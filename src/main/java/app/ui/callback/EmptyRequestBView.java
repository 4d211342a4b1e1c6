package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model of a request without parameters. */
public interface EmptyRequestBView extends Unsubscribable {

    void fetchEmptyB(String url, ResultCallback callback);
}
