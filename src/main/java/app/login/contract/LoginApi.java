/*
 * Declares the login requests as a contract for the presenter. Each method takes a tag, a
 * parameter map and a callback, and the tag is later used to route the response back to the
 * matching handler.
 */
package app.login.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface LoginApi extends BaseApi {
    void sendCode(String tag, HashMap<String, Object> params,
                  ResponseCallback callback);

    void loginByPassword(String tag, HashMap<String, Object> params,
                         ResponseCallback callback);

    void loginByCode(String tag, HashMap<String, Object> params,
                     ResponseCallback callback);

    void getUserInfo(String tag, HashMap<String, Object> params,
                     ResponseCallback callback);

}
