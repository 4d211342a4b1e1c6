package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of two requests with a parameter map. */
public interface MapRequestKView extends Unsubscribable {

    void saveMapL(String url, HashMap<String, Object> map, ResultCallback callback);

    void fetchMapL(String url, HashMap<String, Object> map, ResultCallback callback);
}
