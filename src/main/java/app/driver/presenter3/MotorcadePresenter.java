/*
 * Handles a driver leaving a fleet and reloading the user's profile. deleteMotorcade and
 * loadUserInfo send requests through the RegistrationRelay model, and handleData receives the
 * results by path. Leaving posts the event_dr_leave_fleet event before the view's onResetDone. A
 * user-info result is written to UserCacheManager before onResetEmpty, so the view is notified
 * only after the cache holds the new profile.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.driver.contract2.MapRefreshView;
import app.driver.contract2.ResetView;
import app.driver.model.RegistrationRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 退出车队
 * 加载用户信息
 */
public class MotorcadePresenter extends BasePresenter<ResetView, MapRefreshView> {
    @Override
    public void handleData(String url, Object result) {
        if (url.equals("api/v1/driver/motorcade/delete_motorcade")) {
            hideLoading();
            EventBus.getDefault().post(new ContentHolder("event_dr_leave_fleet"));
            getView().onResetDone();
        } else if ("api/v1/user".equals(url)) {
            // 保存用户信息到缓存
            UserInfoBean userInfoBean = (UserInfoBean) result;
            // A null result skips both the cache write and the view callback.
            if (userInfoBean != null) {
                UserCacheManager userCacheManager = new UserCacheManager();
                userCacheManager.updateUserInfoCache(userInfoBean);
                getView().onResetEmpty();
            }
        }
    }

    @Override
    public MapRefreshView createModel() {
        return new RegistrationRelay();
    }

    public void deleteMotorcade() {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The delete request carries no parameters and, unlike the list loaders, does not check
        // model for null first.
        model.onRefreshSecondResult("api/v1/driver/motorcade/delete_motorcade", map, this);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        startLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        // Every profile section flag is sent with the same value 1.
        paramMap.put("info", 1);
        paramMap.put("companyRole", 1);
        paramMap.put("consignorRealName", 1);
        paramMap.put("consignorCompany", 1);
        paramMap.put("driverRealName", 1);
        paramMap.put("driverVehicle", 1);
        model.onRefreshResult("api/v1/user", paramMap, this);
    }
}
