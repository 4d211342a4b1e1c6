package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that loads why a waybill's settlement was not approved. */
public interface WaybillCheckInfoModel extends Unsubscribable {

    void fetchWaybillCheckInfo(String url, HashMap<String, Object> map, ResultCallback callback);
}
