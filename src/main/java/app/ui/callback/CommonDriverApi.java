package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that adds a common driver. */
public interface CommonDriverApi extends Unsubscribable {

    void getCommonDriver(String url, HashMap<String, Object> params, ResultCallback callback);
}
