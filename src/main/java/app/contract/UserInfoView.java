package app.contract;

import com.solmetix.logistics.bean.UserInfoBean;

import app.mvp.BaseView;

/**
 * 用户信息
 */
public interface UserInfoView extends BaseView {

    /**
     * show userInfo
     * @param userInfo info
     */
    void showUserInfo(UserInfoBean userInfo);

}
