/*
 * Adds to Unsubscribable three request forms that share a request id and a ResultCallback.
 * requestPlain takes no parameters, while requestPost and requestGet also take a HashMap of
 * parameters.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public interface RequestCallbackView extends Unsubscribable {
    void requestPlain(String requestId, ResultCallback callback);

    void requestPost(String requestId, HashMap<String, Object> params, ResultCallback callback);

    void requestGet(String requestId, HashMap<String, Object> params, ResultCallback callback);
}
