/*
 * Three Unsubscribable callbacks that each take an action and a ResultCallback. The first two also
 * carry a HashMap of data, and the last has none.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapUploadView extends Unsubscribable {
    void onUploadResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onUploadSecondResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onUploadStringResult(String action, ResultCallback result);
}
