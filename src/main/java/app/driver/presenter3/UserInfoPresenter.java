/*
 * Refreshes the user's profile and caches a map service choice through a SessionOpenRelay model.
 * fetchUserInfo stores an event tag in a field before requesting the user record. When the record
 * arrives, handleData writes it to UserCacheManager and then calls the view's onDone if no tag was
 * given, or else posts the matching success event on the EventBus. loadGdServices requests the
 * service list, from which one entry is picked by user id and stored in ConfigStore; waybill
 * results are also forwarded to the view.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.driver.contract2.MapBaseView;
import app.driver.contract2.WayBillBaseView;
import app.driver.model.SessionOpenRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;

import java.util.HashMap;
import java.util.List;

/**
 * 查询个人信息
 */
public class UserInfoPresenter extends BasePresenter<WayBillBaseView, MapBaseView> {

    /**
     * Holds the tag of the latest fetchUserInfo call and is read when a user response is handled,
     * so a second call made before the first response is handled changes which event that response
     * posts.
     */
    public String eventTag;

    /**
     * 查询个人信息
     */
    public void fetchUserInfo(String eventTag) {
        // The tag is stored even when the model is null and no request is sent.
        this.eventTag = eventTag;
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("info", 1);
            map.put("companyRole", 1);
            map.put("consignorRealName", 1);
            map.put("consignorCompany", 1);
            map.put("driverRealName", 1);
            map.put("driverVehicle", 1);
            model.onBaseMapResult("api/v1/user", map, this);
        }
    }

    /**
     * 高德地图服务列表
     */
    public void loadGdServices() {
        if (model != null) {
            model.onBaseCallback("api/v1/amap/show_service_list", this);
        }
    }

    @Override
    public MapBaseView createModel() {
        return new SessionOpenRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/user")) {
            final UserInfoBean infoBean = (UserInfoBean) object;
            if (infoBean != null) {
                // A new UserCacheManager is made for each response, and the cache is updated
                // before the view is told or any event is posted.
                UserCacheManager cache = new UserCacheManager();
                cache.updateUserInfoCache(infoBean);

                // With no event tag, the view is told the refresh is done and no event is posted.
                if (eventTag == null) {
                    (getView()).onDone();
                    return;
                }

                // Each known tag posts its "_success" counterpart. The leave-fleet and
                // create-fleet tags also post the authentication success event, and an unknown tag
                // posts nothing and does not call the view.
                switch (eventTag) {
                    case "event_vehicle_verify":
                        EventBus.getDefault().post(new ContentHolder("event_vehicle_verify_success"));
                        break;
                    case "event_driver_agree_leader_invite":
                        EventBus.getDefault().post(new ContentHolder("event_driver_agree_leader_invite_success"));
                        break;
                    case "event_PUSH_fleet_leader_agree_add_fleet":
                        EventBus.getDefault().post(new ContentHolder("event_PUSH_fleet_leader_agree_add_fleet_success"));
                        break;
                    case "event_authentication":
                        EventBus.getDefault().post(new ContentHolder("event_authentication_success"));
                        break;
                    case "event_dr_leave_fleet":
                        EventBus.getDefault().post(new ContentHolder("event_dr_leave_fleet_success"));
                        EventBus.getDefault().post(new ContentHolder("event_authentication_success"));
                        break;
                    case "event_dr_create_fleet":
                        EventBus.getDefault().post(new ContentHolder("event_dr_create_fleet_success"));
                        EventBus.getDefault().post(new ContentHolder("event_authentication_success"));
                        break;
                    case "event_company_verify":
                        EventBus.getDefault().post(new ContentHolder("event_company_verify_success"));
                        break;
                    case "event_sign_contract":
                        EventBus.getDefault().post(new ContentHolder("event_sign_contract_success"));
                        break;
                    case "event_change_user_info":
                        EventBus.getDefault().post(new ContentHolder("event_change_user_info_success"));
                        break;
                    // Binding and unbinding a bank share one branch, the only tagged case that
                    // also calls onDone before posting.
                    case "event_bind_bank":
                    case "event_un_bind_bank":
                        (getView()).onDone();
                        EventBus.getDefault().post(new ContentHolder("event_bind_or_unbind_bank_success"));
                        break;
                    case "event_open_wallet":
                        EventBus.getDefault().post(new ContentHolder("event_open_wallet_success"));
                        break;
                    default:
                        break;
                }
            }
        } else if (tag.equals("api/v1/amap/show_service_list")) {
            //按用户ID取模，从15个高德服务中选用一个并缓存
            List amapVehicles = (List) object;
            // The user id defaults to the empty string, so a missing id skips the selection and
            // nothing is cached.
            String userId = (String) ConfigStore.getValue("user_id", "");
            if (!TextUtils.isEmpty(userId)){
                // For example, user id "123" gives 123 % 15 = 3, so the fourth entry is cached
                // under "cache_gd_service"; Integer.parseInt throws NumberFormatException for a
                // non-numeric id.
                int userNum = Integer.parseInt(userId);
                Object amap = amapVehicles.get(userNum % 15);
                ConfigStore.putObject("cache_gd_service", amap);
            }
        } else if ("api/v1/driver/waybill/show".equals(tag)) {
            final DrWayBillBean wayBillBean = (DrWayBillBean) object;
            // A null waybill bean is not passed to onWayBillResult.
            if (wayBillBean != null) {
                (getView()).onWayBillResult(tag, wayBillBean);
            }
        }
    }
}
