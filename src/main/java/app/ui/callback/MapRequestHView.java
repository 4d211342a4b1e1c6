package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of a request with an id and a parameter map. */
public interface MapRequestHView extends Unsubscribable {

    void fetchStringMapA(String url, String driverId, HashMap<String, Object> map, ResultCallback callback);
}
