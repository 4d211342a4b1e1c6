package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that searches drivers and filters the common drivers. */
public interface DriverSearchModel extends Unsubscribable {

    void searchDriver(String url, HashMap<String, Object> params, ResultCallback callback);

    void filterDriver(String url, HashMap<String, Object> params, ResultCallback callback);
}
