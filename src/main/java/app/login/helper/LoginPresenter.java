/*
 * Drives the login screen. The view calls one of the request methods, which builds a parameter map
 * and hands it to the user model with an endpoint path and this presenter as the callback.
 * Responses come back into handleData, which picks a branch by that same path string, casts the
 * payload to the matching bean and forwards it to the view. A user fetch that returns data is also
 * written to the user cache before the view is told.
 */
package app.login.helper;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.login.callback.LoginView;
import app.login.callback.UserApiModel;
import app.login.model.UserApiModelImpl;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView, UserApiModel> {
    @Override
    public void handleData(String url, Object object) {
        // These path strings must match the ones passed to the model below, because they are the
        // only way responses are told apart. A response whose path matches no branch is ignored,
        // and a payload of the wrong type fails the cast.
        if (url.equals("api/v1/send_code")) {
            hideLoading();
            getView().onSendCodeSuccess();
        }else if (url.equals("api/v1/login_by_password")) {
            getView().onPasswordLoginSuccess(url, (LoginBean) object);
        } else if (url.equals("api/v1/login_by_code")) {
            getView().onCodeLoginSuccess(url, (LoginBean) object);
        } else if (url.equals("api/v1/user")) {
            hideLoading();
            // A null payload skips both the cache update and the view callback, although loading
            // has already been hidden.
            UserInfoBean userInfoBean = (UserInfoBean) object;
            if (userInfoBean != null) {
                new UserCacheManager().updateUserInfoCache(userInfoBean);
                getView().onUserInfoLoaded(userInfoBean);
            }
        }
    }

    @Override
    public UserApiModel createModel() {
        return new UserApiModelImpl();
    }

    public void requestUserInfo() {
        // Nothing is sent while model is null. Unlike the other request methods, this one starts
        // no loading indicator.
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("info", 1);
            map.put("companyRole", 1);
            map.put("consignorRealName", 1);
            map.put("consignorCompany", 1);
            map.put("driverRealName", 1);
            map.put("driverVehicle", 1);
            model.fetchUser("api/v1/user", map, this);
        }
    }

    public void loginByPassword(String phoneNumber, String password) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("password", password);
            model.loginByPassword("api/v1/login_by_password", map, this);
        }
    }

    public void loginByCode(String phoneNumber, String code) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("code", code);
            model.loginByCode("api/v1/login_by_code", map, this);
        }
    }

    public void sendCode(String phoneNumber) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phoneNumber);
            model.sendCode("api/v1/send_code", map, this);
        }
    }


}
