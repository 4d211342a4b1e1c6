/*
 * Sends login and logout requests. Each builds parameters from the caller's map through its own
 * ParamBuilder method and passes them to requestData with the given tag and callback. No session
 * state is kept here, so the two calls are independent.
 */
package app.driver.model;

import app.driver.contract2.LoginCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * JsonRequestRelay - Extends BaseModel and implements LoginCallbackView.
 * Maps login and logout callbacks to request parameters.
 */
public class JsonRequestRelay extends BaseModel implements LoginCallbackView {

    @Override
    public void requestLogin(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.loginParams(data), callback);
    }

    @Override
    public void requestLogout(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.logoutParams(data), callback);
    }
}
