/*
 * Lets a driver refresh the cached user profile and leave their fleet. loadUserInfo asks the user
 * endpoint for several info sections, and onSuccess writes the returned UserInfoBean into the user
 * cache. deleteMotorcade sends a request with no parameters. On success it posts an
 * event_dr_leave_fleet CodeHolder over EventBus so the fleet screen can update, then shows the
 * view's empty state. Both calls show loading first, and their success branches hide it again.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.LoadingStateView;
import app.driver.contract.RecordApi;
import app.driver.relay.RecordModel;
import app.event.CodeHolder;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class FleetSettingPresenter extends BasePresenter<LoadingStateView, RecordApi> {
    @Override
    public RecordApi createModel() {
        return new RecordModel();
    }

    @Override
    public void onSuccess(final String key, Object result) {
        if (key.equals("api/v1/driver/motorcade/delete_motorcade")) {
            //车队解除
            hideLoading();
            //通知车队页面更新
            EventBus.getDefault().post(new CodeHolder("event_dr_leave_fleet"));
            // Loading is hidden before the event is posted, so listeners react after the indicator
            // is gone.
            getView().showEmptyState();
        } else if ("api/v1/user".equals(key)) { //刷新用户信息
            UserInfoBean userInfoBean = (UserInfoBean) result;
            if (userInfoBean != null) {
                //更新缓存中userInfo
                new UserCacheManager().updateUserInfoCache(userInfoBean);
                // Loading is hidden only when a bean arrived; a null profile result leaves the
                // indicator on screen.
                getView().hideLoading();
            }
        }
    }

    //加载用户信息
    public void loadUserInfo() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("info", 1);
        params.put("companyRole", 1);
        params.put("consignorRealName", 1);
        params.put("consignorCompany", 1);
        params.put("driverRealName", 1);
        params.put("driverVehicle", 1);

        api.submitRecord("api/v1/user", params, this);
    }

    //解除车队司机关系
    public void deleteMotorcade() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The map stays empty; the request carries only the endpoint key.
        api.queryRecord("api/v1/driver/motorcade/delete_motorcade", params, this);
    }
}
