/*
 * Implements the user network calls by pairing each method with its matching apiService request
 * and handing that request to the inherited requestData. The caller's path and callback are passed
 * on unchanged, so the response can be routed back by path.
 */
package app.login.model;

import app.login.callback.UserApiModel;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class UserApiModelImpl extends BaseModel implements UserApiModel {

    @Override
    public void loginByPassword(String url, HashMap<String, Object> paramsMap, ResultCallback callback) {
        requestData(url, apiService.loginByPassword(paramsMap), callback);
    }

    @Override
    public void loginByCode(String url, HashMap<String, Object> paramsMap, ResultCallback callback) {
        requestData(url, apiService.loginByCode(paramsMap), callback);
    }

    @Override
    public void sendCode(String url, HashMap<String, Object> paramsMap, ResultCallback callback) {
        requestData(url, apiService.sendCode(paramsMap), callback);
    }

    @Override
    public void fetchUser(String url, HashMap<String, Object> paramsMap, ResultCallback callback) {
        requestData(url, apiService.fetchUserInfo(paramsMap), callback);
    }
}
