/*
 * Two Unsubscribable callbacks sharing action, HashMap data and ResultCallback parameters, so the
 * method invoked identifies which of the pair answered.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapPairView extends Unsubscribable {
    void onFirstResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onSecondPairResult(String action, HashMap<String, Object> data, ResultCallback result);
}
