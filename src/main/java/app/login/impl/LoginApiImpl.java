/*
 * Maps each login contract method onto a request built by the inherited apiService. Each request
 * is handed to the inherited execute together with the caller's tag and callback. The parameter
 * map goes through unchanged, so every key is chosen by the presenter.
 */
package app.login.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.login.contract.LoginApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 desc : 登录API
 */
public class LoginApiImpl extends BaseApiModel implements LoginApi {

    @Override
    public void sendCode(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        // The tag is not used to build the request here; it only travels with the call so the
        // callback can tell responses apart.
        execute(tag, apiService.sendCode(params), callback);
    }

    @Override
    public void loginByPassword(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        execute(tag, apiService.loginByPassword(params), callback);
    }

    @Override
    public void loginByCode(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        execute(tag, apiService.loginByCode(params), callback);
    }

    @Override
    public void getUserInfo(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        execute(tag, apiService.getUserInfo(params), callback);
    }

}
