/*
 * Lists the screen callbacks the login presenter calls: results for password and code login,
 * loaded user info, and a sent verification code.
 */
package app.login.contract;

import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.mvp.BaseView;

public interface LoginView extends BaseView {
    void onPasswordLoginSuccess2(String tag,
                                LoginBean data);

    void onCodeLoginSuccess2(String tag,LoginBean data);
    void onUserInfoLoaded2(UserInfoBean data);
    void onSendCodeSuccess();

}
