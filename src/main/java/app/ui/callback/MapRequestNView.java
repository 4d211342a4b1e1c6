package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of three requests: with a map, with an id and a map, with a map. */
public interface MapRequestNView extends Unsubscribable {

    void loadMapAa(String url, HashMap<String, Object> map, ResultCallback callback);

    void updateMapValue(String url, String w_id, HashMap<String, Object> map, ResultCallback callback);

    void queryMapAa(String url, HashMap<String, Object> map, ResultCallback callback);
}
