/*
 * Each of the four LoginApi form methods wraps one API service call around the caller's map and
 * hands it to the inherited request with the URL and callback. Login form maps to sendUserCode,
 * register form to changePhone, reset form to checkCode, and verify form to sendNewCode. No method
 * reads or changes the map itself.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.LoginApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class LoginModel extends BaseApiModel implements LoginApi {

    @Override
    public void requestLoginForm(String loginRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(loginRequestUrl, apiService.sendUserCode(rqParam), responseCallback);
    }

    @Override
    public void requestRegisterForm(String registerRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(registerRequestUrl, apiService.changePhone(rqParam), responseCallback);
    }

    @Override
    public void requestResetForm(String resetRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(resetRequestUrl, apiService.checkCode(rqParam), responseCallback);
    }

    @Override
    public void requestVerifyForm(String verifyRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(verifyRequestUrl, apiService.sendNewCode(rqParam), responseCallback);
    }
}
