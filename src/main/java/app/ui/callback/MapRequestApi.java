package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of a request with a parameter map. */
public interface MapRequestApi extends Unsubscribable {

    void postMap(String url, HashMap<String, Object> map, ResultCallback callback);
}
