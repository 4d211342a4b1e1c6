package app.logistics.track;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.UserInfoView;
import app.login.contract.LoginApi;
import app.login.impl.LoginApiImpl;

import java.util.HashMap;

/**
 * Loads the user (GET api/v1/user) and refreshes the user cache before the view is told.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView, LoginApi> {

    @Override
    public LoginApi createModel() {
        return new LoginApiImpl();
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/user")) {
            UserInfoBean data = (UserInfoBean) object;
            if (data != null) {
                // The cache is updated first, so view code that reads it sees the new data.
                new UserCacheManager().updateUserInfoCache(data);
                getView().showUserInfo(data);
            }
        }
    }

    public void requestUserInfo(int appRole) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("info", 1);
        params.put("companyRole", 1);
        params.put("consignorRealName", 1);
        params.put("consignorCompany", 1);
        params.put("driverRealName", 1);
        params.put("driverVehicle", 1);
        api.getUserInfo("api/v1/user", params, this);
    }
}
