/*
 * Fetches the current user's profile, stores it in the local user cache and then shows it.
 * loadUserInfo asks for several sections by setting flag keys to 1. handleData hides loading, and
 * only a non-null result is cached and passed to the view.
 */
package app.presenter;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.login.bridge.UploadBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapAccessCallback;
import app.net.callback3.UserInfoCallback;

import java.util.HashMap;

public class UserInfoPresenter2 extends BasePresenter<UserInfoCallback, MapAccessCallback> {
    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            if (url.equals("api/v1/user")) {
                // Loading is hidden before the null check, so it also ends when the result is
                // null.
                hideLoading();
                UserInfoBean data = (UserInfoBean) o;
                if (data != null) {
                    UserCacheManager mUserCacheManager = new UserCacheManager();
                    // The cache is updated before the view is told, so a view that reads the cache
                    // sees the new data.
                    mUserCacheManager.updateUserInfoCache(data);
                    getView().onUserInfoLoaded(data);
                }
            }
        }
    }

    @Override
    public MapAccessCallback createModel() {
        return new UploadBridge();
    }

    public void loadUserInfo(int mAppRole) {
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Each key set to 1 asks the server to include that section in the reply.
        params.put("info", 1);
        params.put("companyRole", 1);
        params.put("consignorRealName", 1);
        params.put("consignorCompany", 1);
        params.put("driverRealName", 1);
        params.put("driverVehicle", 1);
        model.onMapAccess("api/v1/user", params, this);
    }

}
