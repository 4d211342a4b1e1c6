/*
 * Four Unsubscribable callbacks with identical action, HashMap data and ResultCallback parameters.
 * Because the methods are separate, an implementer can tell list, detail, save and delete outcomes
 * apart.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface MapActionView extends Unsubscribable {
    void onListLoaded(String action, HashMap<String, Object> data, ResultCallback result);

    void onDetailLoaded(String action, HashMap<String, Object> data, ResultCallback result);

    void onItemSaved(String action, HashMap<String, Object> data, ResultCallback result);

    void onItemDeleted(String action, HashMap<String, Object> data, ResultCallback result);
}
