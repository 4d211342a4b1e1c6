/*
 * Three Unsubscribable callbacks with identical action, HashMap<String, Object> data and
 * ResultCallback parameters. The method invoked marks which of the three rounds produced the
 * result.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapRoundView extends Unsubscribable {
    void onRoundOne(String action, HashMap<String, Object> data, ResultCallback result);

    void onRoundTwo(String action, HashMap<String, Object> data, ResultCallback result);

    void onRoundThree(String action, HashMap<String, Object> data, ResultCallback result);
}
