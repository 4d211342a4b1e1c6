/*
 * Contract for the user network calls; each method takes an endpoint path, request parameters and
 * a callback that later gets the result tagged with that same path.
 */
package app.login.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface UserApiModel extends Unsubscribable {

    void loginByPassword(String url, HashMap<String, Object> paramsMap, ResultCallback callback);

    void loginByCode(String url, HashMap<String, Object> paramsMap, ResultCallback callback);

    void sendCode(String url, HashMap<String, Object> paramsMap, ResultCallback callback);

    void fetchUser(String url, HashMap<String, Object> paramsMap, ResultCallback callback);
}
