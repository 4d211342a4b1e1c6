package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model of the requests by city code and by province code. */
public interface StringRequestCView extends Unsubscribable {

    void fetchStringF(String url, String city_code, ResultCallback callback);

    void fetchStringFOther(String url, String province_code, ResultCallback callback);
}
