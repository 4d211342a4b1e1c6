/*
 * View contract that is handed a login bean to display.
 */
package app.contract;

import com.solmetix.logistics.bean.LoginBean;

import app.mvp.BaseView;

public interface LoginView extends BaseView {

    /**
     * 显示登录详情
     * @param loginInfo 数据
     */
    void showLoginResult(LoginBean loginInfo);

}
