package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads the frozen amounts. */
public interface FreezingAmountApi extends Unsubscribable {

    void getFreezingAmountList(String url, HashMap<String, Object> params, ResultCallback callback);
}
