/*
 * One callback delivering the loaded user info bean.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.UserInfoBean;

public interface UserInfoCallback extends BaseView {
    void onUserInfoLoaded(UserInfoBean data);
}
