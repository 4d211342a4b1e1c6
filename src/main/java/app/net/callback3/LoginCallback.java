/*
 * One callback delivering the login bean on success.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.LoginBean;

public interface LoginCallback extends BaseView {
    void onLoginSuccess(LoginBean data);
}
