/*
 * Presenter for the scan flow and user refresh. decryptQr resolves a scanned code for a station
 * and shows the user it returns. fetchUserInfo reloads the user profile and stores it in the user
 * cache. It then either notifies the view or posts completion events on EventBus, according to the
 * tag saved by the call. The show_service_list branch caches one service entry chosen from the
 * user id.
 */
package app.ralsara.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;
import com.solmetix.logistics.ralsara.bean.OSScanUserBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import contract.ScanModel;
import contract.ScanView;
import model.impl.ScanModelImpl;
import app.util.CacheUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class ScanPresenter extends BasePresenter<ScanView,ScanModel> {
    /**
     * Tag set by fetchUserInfo and read when the user reply arrives; it stays set until the next
     * fetchUserInfo call.
     */
    public String eventTag;

    @Override
    public void handleResult(String method, Object response) {
        if (method.equals("api/v1/user")) {
            UserInfoBean bean=(UserInfoBean) response;
            // A null user bean ends handling with no view callback and no events.
            if (bean!=null){
                UserCacheManager cacheManager=new UserCacheManager();
                cacheManager.updateUserInfoCache(bean);
                // No tag means a plain refresh, reported to the view. Any tag, even one not listed
                // below, suppresses onUserUpdated.
                if (eventTag==null){
                    getView().onUserUpdated();
                }else {
                    switch (eventTag){
                        case "event_sign_contract"://签署合同
                            EventBus.getDefault().post(new CodeHolder("event_sign_contract_success"));
                            break;
                        case "event_company_verify"://企业认证
                            EventBus.getDefault().post(new CodeHolder("event_company_verify_success"));
                            break;
                        case "event_vehicle_verify"://车辆认证
                            EventBus.getDefault().post(new CodeHolder("event_vehicle_verify_success"));
                            break;
                        case "event_open_wallet"://开通钱包
                            EventBus.getDefault().post(new CodeHolder("event_open_wallet_success"));
                            break;
                        // Fleet create and leave each post two events: their own success code,
                        // then the authentication success code.
                        case "event_dr_create_fleet"://创建车队
                            EventBus.getDefault().post(new CodeHolder("event_dr_create_fleet_success"));
                            EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                            break;
                        case "event_dr_leave_fleet"://离开车队
                            EventBus.getDefault().post(new CodeHolder("event_dr_leave_fleet_success"));
                            EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                            break;
                        case "event_driver_agree_leader_invite"://司机同意车队长邀请
                            EventBus.getDefault().post(new CodeHolder("event_driver_agree_leader_invite_success"));
                            break;
                        case "event_PUSH_fleet_leader_agree_add_fleet"://车队长同意入队
                                EventBus.getDefault().post(new CodeHolder("event_PUSH_fleet_leader_agree_add_fleet_success"));

                            break;
                        case "event_change_user_info"://修改用户信息成功回调
                            EventBus.getDefault().post(new CodeHolder("event_change_user_info_success"));
                            break;
                        case "event_authentication"://认证成功后调用
                            EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
                            break;
                    }
                }

            }
        }else if (method.equals("api/v1/amap/show_service_list")){
            List amapServiceListBeans = (List) response;
            // The user id is cached as a String and must parse as an int, or parseInt throws
            // NumberFormatException.
            String id = (String) CacheUtil.getCacheValue("user_id", "");
            if (!TextUtils.isEmpty(id)){
                // Example: id "37" gives 37 % 15 = 7, so the eighth entry is cached. The list
                // needs at least 15 entries for every id to land inside it. A negative id gives a
                // negative index, and get throws.
                int i = Integer.parseInt(id) % 15;
                CacheUtil.putCacheJson("cache_gd_service", amapServiceListBeans.get(i));
            }
        } else if (method.equals("api/v1/oil_station/qr/decrypt_data")){
            OSScanUserBean bean=(OSScanUserBean) response;
            getView().showScanUser(bean);
        }
    }

    @Override
    public ScanModel createModel() {
        return new ScanModelImpl();
    }

    public void decryptQr(String qrcode, String ralsaRaId) {
        if (model!=null){
            HashMap<String,Object> params=new HashMap<>();
            params.put("encrypt_data",qrcode);
            // The station id is sent as a String here, unlike the long ids in the other
            // presenters.
            params.put("oil_station_id",ralsaRaId);
            model.decryptQrData("api/v1/oil_station/qr/decrypt_data",params,this);
        }
    }

    /**
     * The tag is stored even when model is null and the request is skipped.
     */
    public void fetchUserInfo(String tag) {
        this.eventTag=tag;
        if (model!=null){
            HashMap<String, Object> params = new HashMap<>();
            params.put("info", 1);
            params.put("companyRole", 1);
            params.put("consignorRealName", 1);
            params.put("consignorCompany", 1);
            params.put("driverRealName", 1);
            params.put("driverVehicle", 1);
            model.fetchUserInfo("api/v1/user",params,this);
        }
    }
}
