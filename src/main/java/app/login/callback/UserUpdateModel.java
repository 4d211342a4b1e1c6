/*
 * Contract for the single network call that submits user changes, reporting through a
 * ResultCallback.
 */
package app.login.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface UserUpdateModel extends Unsubscribable {

    void updateUser(String url, HashMap<String, Object> paramsMap, ResultCallback callback);
}
