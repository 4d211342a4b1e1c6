/*
 * Four Unsubscribable callbacks that each take an action string and a ResultCallback. The first
 * has no data, while the other three carry a HashMap<String, Object>, so the method invoked marks
 * which write answered.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapWriteView extends Unsubscribable {
    void onWriteStringResult(String action, ResultCallback result);

    void onWriteResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onWriteSecondResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onWriteThirdResult(String action, HashMap<String, Object> data, ResultCallback result);
}
