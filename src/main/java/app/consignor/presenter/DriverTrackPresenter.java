/*
 * Fetches a driver's location and track for a vehicle waybill, verifies paid tracking and sets it
 * up, and interprets wallet info. Each request method calls a different api method with this
 * presenter as callback. onSuccess dispatches on the exact path string, including the trailing
 * slash on the location and track paths. The wallet_info branch turns the wallet bean into one of
 * two view outcomes, or into a failure reported through onFail.
 */
package app.consignor.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.FeeView;
import api.callback.TrackingView;
import api.impl.FourOverloadRequest;
import app.net.error.ApiError;
import app.util.RsaUtils;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoVerifyTrackPayBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 获取并设置司机轨迹信息
 */
public class DriverTrackPresenter extends BasePresenter<TrackingView, FeeView> {

    @Override
    public FeeView createApi() {
        return new FourOverloadRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/vehicle_waybill/driver_track/")) {
            getView().onTracksLoaded(link, (List) data);
        } else if (link.equals("api/v1/consignor/vehicle_waybill/driver_location/")) {
            getView().onLocationLoaded(link, (CoDriverLocationBean) data);
        } else if (link.equals("api/v1/consignor/vehicle_waybill/verify_track_pay")) {
            getView().onTrackPayVerified(link, (CoVerifyTrackPayBean) data);
        } else if (link.equals("api/v1/consignor/vehicle_waybill/vehicle_track")) {
            getView().onTracksRefreshed(link, (List) data);
        } else if ("api/v1/pay/wallet_info".equals(link)) {
            // Null wallet data fails with code 507. Otherwise register_status must be 2 to go
            // further; any other status fails with code 507. With status 2, is_set_pay_password 1
            // calls onTrackingStopped and any other value hands the bean to onWalletInfoReceived.
            // For example, status 2 with flag 0 reaches onWalletInfoReceived, and status 1 reaches
            // onFail.
            CommonWalletInfoBean registerBean = (CommonWalletInfoBean) data;
            if (registerBean != null) {
                if (registerBean.getRegister_status() == 2) {
                    if (registerBean.getIs_set_pay_password() == 1) {
                        getView().onTrackingStopped();
                    } else {
                        getView().onWalletInfoReceived(registerBean);
                    }
                } else {
                    getView().onFail(link, new ApiError(507, "请先开通钱包。"));
                }
            } else {
                getView().onFail(link, new ApiError(507, "未获取到钱包信息"));
            }
        }
    }

    /**
     * 获取司机地理位置
     *
     * @param vehicle_waybill_id 车次运单id
     */
    public void loadDriverLocation(String vehicle_waybill_id) {
        if (api != null) {
            showLoading();
            needLoading = true;
            // The waybill id travels as its own argument rather than inside a map.
            api.onFeeSaved("api/v1/consignor/vehicle_waybill/driver_location/", vehicle_waybill_id, this);
        }
    }

    /**
     * 查询司机配送轨迹
     *
     * @param vehicle_waybill_id 车次运单ID
     * @param track_type         轨迹类型
     */
    public void loadDriverTrack(String vehicle_waybill_id, int track_type) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("track_type", track_type);
            // track_type goes into the map, while the waybill id is passed as a separate argument
            // to onFeeUpdated.
            api.onFeeUpdated("api/v1/consignor/vehicle_waybill/driver_track/", vehicle_waybill_id, params, this);
        }
    }


    /**
     * 设置车次运单轨迹付费
     *
     * @param vehicle_waybill_id      车次运单ID
     * @param pay_fee                 单次追踪费用
     * @param pay_password            支付密码
     * @param is_enable_track_auto_pay 是否开启自动追踪支付
     */
    public void submitVehicleTrack(String vehicle_waybill_id, String pay_fee, String pay_password, int is_enable_track_auto_pay) {
        if (api != null) {
            showLoading();
            needLoading = true;
            HashMap<String, Object> postBean = new HashMap<>();
            postBean.put("vehicle_waybill_id", vehicle_waybill_id);
            // pay_fee, the password and the auto-pay flag are added only when pay_fee is
            // non-empty. With an empty fee, only vehicle_waybill_id is posted.
            if (!TextUtils.isEmpty(pay_fee)) {
                postBean.put("pay_fee", pay_fee);
                // A non-empty password is encrypted with RsaUtils.encryptPublicKey before it goes
                // in. An empty password is left out, while the fee and the auto-pay flag are still
                // sent.
                if (!TextUtils.isEmpty(pay_password)) {
                    postBean.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
                }
                postBean.put("is_enable_track_auto_pay", is_enable_track_auto_pay);
            }
            api.onFeeDeleted("api/v1/consignor/vehicle_waybill/vehicle_track", postBean, this);
        }
    }


    /**
     * 支付追踪模式确认
     *
     * @param vehicle_waybill_id 车次运单ID
     */
    public void verifyTrackPay(String vehicle_waybill_id) {
        if (api != null) {
            showLoading();
            // Unlike the location and track-setting requests, this request sets needLoading to
            // false.
            needLoading = false;
            HashMap<String, Object> postBean = new HashMap<>();
            postBean.put("vehicle_waybill_id", vehicle_waybill_id);
            api.onFeeQueried("api/v1/consignor/vehicle_waybill/verify_track_pay", postBean, this);
        }
    }
}
