/*
 * Presenter for the login screen that builds request parameters, sends them through the login API
 * with a fixed tag per endpoint, and passes itself as the callback. The responses come back to
 * onResponse, which branches on that same tag string to hide the loading indicator, cast the data
 * and call the matching view method. A successful user-info response is also written to the user
 * cache before the view is told.
 */
package app.login.presenter;

import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;
import app.login.contract.LoginApi;
import app.login.contract.LoginView;
import app.login.impl.LoginApiImpl;
import app.util.RsaUtils;
import app.util.UserRoleUtils;

import java.util.HashMap;

/**
 desc : 登录逻辑
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginApi> {
    @Override
    public void onResponse(String tag, Object data) {
        // Tags are compared by exact string, so each literal must match the one its request method
        // sends, and a tag with no branch is ignored. The tag is dereferenced, so it must not be
        // null.
        if (tag.equals("api/v1/send_code")) {
            hideLoading();
            getView().onSendCodeSuccess();
        } else if (tag.equals("api/v1/login_by_password")) {
            // Unlike the send-code and user-info branches, neither login branch calls hideLoading,
            // so the indicator shown by the login request is still up when the view gets the
            // result.
            getView().onPasswordLoginSuccess2(tag,(LoginBean) data);
        } else if (tag.equals("api/v1/login_by_code")) {
            getView().onCodeLoginSuccess2(tag,(LoginBean) data);
        } else if (tag.equals("api/v1/user")) {
            hideLoading();
            UserInfoBean userInfoBean = (UserInfoBean) data;
            // A null payload skips both the cache update and the view callback, although the
            // loading indicator has already been hidden.
            if (userInfoBean != null) {
                // 获取用户信息成功
                new UserCacheManager().updateUserInfoCache(userInfoBean);
                getView().onUserInfoLoaded2(userInfoBean);
            }

        }
    }

    @Override
    public LoginApi createApi() {
        return new LoginApiImpl();
    }

    public void fetchUserInfo() {
        // With no api the call returns quietly, and this method never shows a loading indicator
        // even though its response hides one.
        if (api == null) {
            return;
        }
        // Each flag set to 1 asks for one extra block of user data, for six blocks in total
        // covering the company role plus consignor and driver details.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("info", 1);
        fields.put("companyRole", 1);
        fields.put("consignorRealName", 1);
        fields.put("consignorCompany", 1);
        fields.put("driverRealName", 1);
        fields.put("driverVehicle", 1);
        api.getUserInfo("api/v1/user", fields, this);
    }

    /**
     * 账号密码登录
     *
     * @param account  帐号
     * @param password 密码
     */
    public void loginByPassword(String account, String password) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", account);
        // The password is RSA-encrypted with the public key before it goes into the map, so only
        // the ciphertext is sent.
        params.put("password", RsaUtils.encryptPublicKey(password));
        // The app_key parameter is added only when install data is cached; otherwise the request
        // goes out without it.
        if(UserRoleUtils.isInstallDataCached()){
            params.put("app_key", "APP_KEY_PLACEHOLDER");
        }
        api.loginByPassword("api/v1/login_by_password", params, this);
    }

    /**
     * 验证码登录
     *
     * @param account 帐号
     * @param code    验证码
     */
    public void loginByCode(String account, String code) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("code", code);
        if(UserRoleUtils.isInstallDataCached()){
            params.put("app_key", "APP_KEY_PLACEHOLDER");
        }
        api.loginByCode("api/v1/login_by_code", params, this);
    }

    /**
     * 获取验证码
     *
     * @param account 帐号
     */
    public void sendCode(String account) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", account);
        api.sendCode("api/v1/send_code", params, this);
    }
}
