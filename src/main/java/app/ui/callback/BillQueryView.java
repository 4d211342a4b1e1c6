package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that queries with a parameter map. */
public interface BillQueryView extends Unsubscribable {

    void queryMapE(String url, HashMap<String, Object> map, ResultCallback callback);
}
