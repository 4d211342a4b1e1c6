/*
 * Model contract with three request shapes: by a single value, by a value plus a map, or by a map
 * alone. The caller's url decides which user operation is performed.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that adds, modifies and deletes company users. */
public interface ConsignorUserApi extends Unsubscribable {

    void fetchByValue(String url, String value, ResultCallback callback);

    void submitValueAndMap(String url, String value, HashMap<String, Object> map, ResultCallback callback);

    void fetchByMap(String url, HashMap<String, Object> map, ResultCallback callback);
}
