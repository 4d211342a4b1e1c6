/*
 * Four Unsubscribable callbacks with identical action, HashMap<String, Object> data and
 * ResultCallback parameters. Only the method invoked distinguishes the first, second, third and
 * fourth query result.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapQueryFourView extends Unsubscribable {
    void onQueryOneResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onQueryTwoResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onQueryThreeResult(String action, HashMap<String, Object> data, ResultCallback result);

    void onQueryFourResult(String action, HashMap<String, Object> data, ResultCallback result);
}
