package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of a request with a parameter map. */
public interface MapRequestEView extends Unsubscribable {

    void fetchMapF(String url, HashMap<String, Object> map, ResultCallback callback);
}
