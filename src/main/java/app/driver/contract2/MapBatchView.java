/*
 * Four Unsubscribable callbacks that each take an action string and a ResultCallback. Two of them
 * also carry a HashMap of data, so the method invoked tells the implementer which result arrived.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapBatchView extends Unsubscribable {
    void onBatchMapResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onBatchResult(String action, ResultCallback result);

    void onBatchDataResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onBatchStringResult(String action, ResultCallback result);
}
