/*
 * Model contract that submits company identification as a parameter map and reports the outcome
 * through the ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that submits the company identification. */
public interface CompanyIdentificationApi extends Unsubscribable {

    void submitIdentification(String url, HashMap<String, Object> params, ResultCallback callback);
}
