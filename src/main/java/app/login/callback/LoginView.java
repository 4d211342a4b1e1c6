/*
 * Callbacks through which the login presenter reports results to its screen: login by password or
 * code, a sent code, and loaded user info.
 */
package app.login.callback;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.LoginBean;

import app.mvp.BaseView;

public interface LoginView extends BaseView {

    void onPasswordLoginSuccess(String url, LoginBean loginBean);

    void onUserInfoLoaded(UserInfoBean userInfoBean);

    void onCodeLoginSuccess(String url, LoginBean loginBean);

    void onSendCodeSuccess();


}
