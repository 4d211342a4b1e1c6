package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that sets the pay password. */
public interface SetPayPasswordModel extends Unsubscribable {

    void requestSetPayPassword(String url, HashMap<String, Object> body, ResultCallback callback);
}
