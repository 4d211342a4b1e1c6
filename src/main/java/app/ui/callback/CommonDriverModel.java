package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that lists or deletes common drivers. */
public interface CommonDriverModel extends Unsubscribable {

    void fetchCommonDriver(String url, HashMap<String, Object> params, ResultCallback callback);
}
