package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that searches the address book. */
public interface AddressSearchApi extends Unsubscribable {

    void searchAddress(String url, HashMap<String, Object> params, ResultCallback callback);
}
