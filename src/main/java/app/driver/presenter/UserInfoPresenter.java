/*
 * Refreshes the user profile and reports which action triggered the refresh. loadUserInfo
 * remembers an event name and requests the profile through the DownloadRouter model. onResponse
 * writes the returned UserInfoBean into the user cache, then posts the matching "_success"
 * CodeHolder on EventBus, or hides the waybill dialog when no event was given. The same callback
 * caches one map service entry chosen by user id and passes a fetched waybill to the view.
 */
package app.driver.presenter;

import android.text.TextUtils;

import app.api.relay.DownloadRouter;
import app.driver.contract.RelayBaseApi;
import app.driver.contract.WayBillEditView;
import app.event.CodeHolder;
import app.util.CacheUtil;

import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<WayBillEditView, RelayBaseApi> {
    /**
     * Set on every loadUserInfo call, null included, and read when the profile reply arrives; a
     * newer call replaces it before an earlier reply is handled.
     */
    public String event;//事件标志

    @Override
    public void onResponse(String tag, Object data) {
        String profile = "api/v1/user";
        if (tag.equals(profile)) {
            UserInfoBean bean = (UserInfoBean) data;
            if (bean != null) {
                UserCacheManager ucm = new UserCacheManager();
                // The cache update runs before any event is posted or view method called below.
                ucm.updateUserInfoCache(bean);

                // With no event, the only effect after caching is hideWayBillDialog.
                if (event == null) {
                    getView().hideWayBillDialog();
                    return;
                }

                // Each listed event name posts its name with "_success" appended. Leaving and
                // creating a fleet additionally post "event_authentication_success". An unlisted
                // name posts nothing and makes no view call.
                switch (event) {
                    case "event_PUSH_fleet_leader_agree_add_fleet"://车队长同意加入车队
                        EventBus.getDefault().post(new CodeHolder("event_PUSH_fleet_leader_agree_add_fleet_success"));
                        break;
                    case "event_driver_agree_leader_invite"://接受加入车队邀请
                        EventBus.getDefault().post(new CodeHolder("event_driver_agree_leader_invite_success"));
                        break;
                    case "event_dr_leave_fleet"://司机离开车队
                        EventBus.getDefault().post(new CodeHolder("event_dr_leave_fleet_success"));
                        EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                        break;
                    case "event_dr_create_fleet"://司机创建车队
                        EventBus.getDefault().post(new CodeHolder("event_dr_create_fleet_success"));
                        EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                        break;
                    case "event_vehicle_verify"://车辆资质验证
                        EventBus.getDefault().post(new CodeHolder("event_vehicle_verify_success"));
                        break;
                    case "event_open_wallet"://开通钱包
                        EventBus.getDefault().post(new CodeHolder("event_open_wallet_success"));
                        break;
                    case "event_authentication"://实名认证
                        EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                        break;
                    case "event_get_user_info"://获取用户信息
                        EventBus.getDefault().post(new CodeHolder("event_get_user_info_success"));
                        break;
                    case "event_change_user_info"://更换用户信息
                        EventBus.getDefault().post(new CodeHolder("event_change_user_info_success"));
                        break;
                    case "event_company_verify"://企业验证
                        EventBus.getDefault().post(new CodeHolder("event_company_verify_success"));
                        break;

                    case "event_sign_contract"://签署电子合同
                        EventBus.getDefault().post(new CodeHolder("event_sign_contract_success"));
                        break;
                }
            }
        } else if (tag.equals("api/v1/amap/show_service_list")) {
            List beans = (List) data;
            // user_id is read with "" as default; an empty id stores nothing.
            String userId = (String) CacheUtil.getCacheValue("user_id", "");
            if (!TextUtils.isEmpty(userId)) {
                // The id picks one entry by remainder. For example, user id "37" gives 37 % 15 =
                // 7, so the element at index 7 is cached as "cache_gd_service". For a non-negative
                // id the index is 0 to 14.
                int result = Integer.parseInt(userId) % 15;
                Object serviceBean = beans.get(result);
                CacheUtil.putCacheJson("cache_gd_service", serviceBean);
            }
        } else if("api/v1/driver/waybill/show".equals(tag)){
            DrWayBillBean bean = (DrWayBillBean) data;
            if (bean != null) {
                getView().showWayBillUpdate(tag, bean);
            }
        }
    }

    @Override
    public RelayBaseApi createModel() {
        return new DownloadRouter();
    }

    /**
     * 地图服务请求
     */
    public void loadAmapServices() {
        if (api != null) {
            // The service list request sends no form, only the path.
            api.relayQuery("api/v1/amap/show_service_list", this);
        }
    }

    /**
     * 用户信息
     *
     * @param event 事件
     */
    public void loadUserInfo(String event) {
        // The event is stored even when api is null, replacing the previous value though no
        // request goes out.
        this.event = event;
        if (api != null) {
            HashMap<String, Object> form = new HashMap<>();
            // All six flags are set to 1, so each section is requested in the profile reply.
            form.put("info", 1);//是否显示基本信息
            form.put("companyRole", 1);//是否显示企业身份
            form.put("consignorRealName", 1);//是否显示货主个人
            form.put("consignorCompany", 1);//是否显示货主企业版
            form.put("driverRealName", 1);//是否显示司机个人
            form.put("driverVehicle", 1);//是否显示司机车辆
            api.relayForm("api/v1/user", form, this);
        }
    }
}
