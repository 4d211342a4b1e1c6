/*
 * Two Unsubscribable callbacks with the same action, HashMap data and ResultCallback parameters;
 * success and failure arrive through different methods.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRequestFlowView extends Unsubscribable {
    void onRequestSuccess(String action, HashMap<String, Object> data, ResultCallback result);

    void onRequestFailure(String action, HashMap<String, Object> data, ResultCallback result);
}
