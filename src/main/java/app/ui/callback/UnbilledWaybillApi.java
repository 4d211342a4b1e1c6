package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads the waybills not yet invoiced. */
public interface UnbilledWaybillApi extends Unsubscribable {

    void getUnbilledWaybills(String url, HashMap<String, Object> params, ResultCallback callback);
}
