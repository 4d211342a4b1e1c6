/*
 * Network contract with three form calls, post, get and put, each taking a url, a parameter map
 * and a ResponseCallback.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface RalsaRaApi extends BaseApi {
    void postForm(String url, HashMap<String, Object> params, ResponseCallback callback);
    void getForm(String url, HashMap<String, Object> params, ResponseCallback callback);
    void putForm(String url, HashMap<String, Object> params, ResponseCallback callback);
}
