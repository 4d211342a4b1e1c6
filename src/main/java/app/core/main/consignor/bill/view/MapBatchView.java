/*
 * Three methods sharing one signature: a request tag, a string-keyed parameter map and a result
 * callback. Implementers are also Unsubscribable.
 */
package app.core.main.consignor.bill.view;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface MapBatchView extends Unsubscribable {
    void showBatchOne(String tag, HashMap<String, Object> data, ResultCallback callback);

    void showBatchTwo(String tag, HashMap<String, Object> data, ResultCallback callback);

    void showBatchThree(String tag, HashMap<String, Object> data, ResultCallback callback);
}
