package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads the drivers a waybill can be assigned to. */
public interface AssignedDriverApi extends Unsubscribable {

    void getAssignedDrivers(String url, HashMap<String, Object> params, ResultCallback callback);
}
