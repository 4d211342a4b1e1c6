/*
 * Runs the refuel payment. requestOilBalance fetches balances, and checkPayEligibility or
 * saveLicenseNumber settle a license and request wallet info. verifyPayPassword stores the amount
 * and gas gun, then sends the encrypted password. The password reply picks a payment call by
 * station type. Results arrive either from the place_order or xy/pay replies, or as socket
 * messages once registerBus starts WebSocketManager with this presenter as callback. Both paths
 * post a DividerHolder on the EventBus before showPayResult.
 */
package app.driver.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilCodeBean;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilListApi;
import app.driver.contract.WalletPayView;
import app.api.relay.ScreenRouter;
import app.event.DividerHolder;
import net.valroza.SocketCallback;
import net.valroza.WebSocketManager;
import app.util.CacheUtil;
import app.util.RsaUtils;
import app.util.StringUtils;

import java.util.HashMap;

public class RefuelPayPresenter extends BasePresenter<WalletPayView, OilListApi> implements SocketCallback {

    public Context context;
    public RalsaRaBean station;
    public String fuelNo;
    public UserInfoBean userInfo;
    public String licenseNumber;
    public String cachedLicense;
    public double lat;
    public double lng;
    /**
     * Set by the refuel_code reply; its image url accompanies a socket payment result.
     */
    public OilCodeBean oilCode;
    /**
     * oilAmount and gasGun are stored by verifyPayPassword and read when the password reply
     * arrives.
     */
    public String oilAmount;
    /**
     * This holds the latest balance reply. checkPayEligibility does nothing while it is null.
     */
    public OilBalanceBean oilBalance;
    /**
     * A value of 4 selects the gas platform balance in onResponse.
     */
    public int stationType;
    public String gasGun;

    public RefuelPayPresenter(Context context, RalsaRaBean station, String fuelNo, double lng, double lat, int stationType) {
        this.context = context;
        this.station = station;
        this.lng = lng;
        this.lat = lat;
        this.fuelNo = fuelNo;
        this.stationType = stationType;
        String gas = context.getResources().getString(R.string.gas);
        String diesel = this.context.getResources().getString(R.string.diesel);
        String naturalGas = this.context.getResources().getString(R.string.natural_gas);
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        cachedLicense = (String) CacheUtil.getCacheValue("cache_oil_number_license", "");
        licenseNumber = cachedLicense;
    }

    @Override
    public void onMessage(String type, Object data) {
        // Unknown message types fall through without effect.
        switch (type) {
            case "refuelPayStart":
                showLoading();
                break;
            case "refuelPayEnd":
                hideLoading();
                EventBus.getDefault().post(new DividerHolder());
                // hideLoading and the divider event happen even when the payload is not an
                // OilPayResultBean.
                if (data instanceof OilPayResultBean) {
                    OilPayResultBean oilPayResultBean = (OilPayResultBean) data;
                    // If no refuel code reply has arrived, the image url is empty.
                    if (oilCode != null) {
                        getView().showPayResult(oilPayResultBean, oilCode.getRefuel_img_url());
                    } else {
                        getView().showPayResult(oilPayResultBean, "");
                    }
                }
                break;
            case "refuelPayError":
                hideLoading();
                // An error message hides loading, then calls showPayLoading.
                getView().showPayLoading();
                break;
        }
    }

    @Override
    public void onResponse(String url, Object result) {
        if ("api/v1/driver/oil/balance".equals(url)) {
            oilBalance = (OilBalanceBean) result;
            if (oilBalance != null) {
                // Both branches report through showPayError; only the balance field chosen
                // differs.
                if (stationType == 4) {
                    getView().showPayError(oilBalance.getGas_platform_balance());
                } else {
                    getView().showPayError(oilBalance.getOil_balance());
                }
            }
        } else if ("api/v1/pay/wallet_info".equals(url)) {
            CommonWalletInfoBean walletInfoBean = (CommonWalletInfoBean) result;
            if (walletInfoBean != null) {
                // A value of 1 calls showPayCancelled; any other value shows the wallet info.
                if (walletInfoBean.getIs_set_pay_password() == 1) {
                    getView().showPayCancelled();
                } else {
                    getView().showWalletInfo(walletInfoBean);
                }
            }
        } else if ("/api/v1/pay/verify_pay_password".equals(url)) {
            // The station type string must be numeric or parseInt throws. "1" requests a refuel
            // code, "4" pays by gas gun using gasGun passed through StringUtils.nullToEmpty, and
            // anything else places an order.
            int type = Integer.parseInt(this.station.getStation_type());
            if (type == 1) {
                requestRefuelCode(station.getOil_stations_id(), lng, lat, fuelNo, licenseNumber, oilAmount);
            } else if (type == 4) {
                payByGasGun(station.getOil_stations_id(), oilAmount, StringUtils.nullToEmpty(gasGun), fuelNo, licenseNumber);
            } else {
                placeOrder(station.getOil_stations_id(), oilAmount, fuelNo, licenseNumber);
            }
        } else if ("api/v1/driver/oil/refuel_code".equals(url)) {
            // The code is only stored here; the payment result comes later as a socket
            // "refuelPayEnd" message.
            oilCode = (OilCodeBean) result;
        } else if ("api/v1/driver/oil/own/place_order".equals(url) || "api/v1/driver/oil/xy/pay".equals(url)) {
            // Direct payments finish at once: loading hides, the divider event posts and the
            // result shows with an empty image url.
            hideLoading();
            OilPayResultBean resultBean = (OilPayResultBean) result;
            EventBus.getDefault().post(new DividerHolder());
            getView().showPayResult(resultBean, "");
        }
    }

    @Override
    public OilListApi createModel() {
        return new ScreenRouter();
    }

    public void requestOilBalance() {
        if (api == null) {
            return;
        }
        // The balance request sends empty params and does not show loading.
        HashMap<String, Object> params = new HashMap<>();
        api.deleteOilList("api/v1/driver/oil/balance", params, this);
    }

    public void checkPayEligibility() {
        if (oilBalance == null) {
            return;
        }
        // An empty balance or exactly "0" shows the balance_little toast and stops, while "0.00"
        // is not equal to "0" and passes. The check reads oil_balance whatever the stationType.
        if (TextUtils.isEmpty(oilBalance.getOil_balance()) || "0".equals(oilBalance.getOil_balance())) {
            String msg = context.getResources().getString(R.string.balance_little);
            getView().showToast(msg);
            return;
        }
        if (station == null) {
            return;
        }
        // The cached license wins, then the vehicle license; with neither, hidePayLoading is
        // called and no request goes out.
        if (!TextUtils.isEmpty(cachedLicense)) {
            licenseNumber = cachedLicense;
            showLoading();
            api.cancelOilDetail("api/v1/pay/wallet_info", this);
        } else if (userInfo != null && userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getNumber_license() != null) {
            licenseNumber = userInfo.getDriver_vehicle().getNumber_license();
            showLoading();
            api.cancelOilDetail("api/v1/pay/wallet_info", this);
        } else {
            getView().hidePayLoading();
        }
    }

    @Override
    public void onFailed() {

    }

    public void saveLicenseNumber(String number) {
        licenseNumber = number;
        // The cache is updated but cachedLicense is not, so a later checkPayEligibility still
        // prefers the older cached value.
        CacheUtil.putCacheValue("cache_oil_number_license", licenseNumber);
        if (station == null) {
            return;
        }
        showLoading();
        api.cancelOilDetail("api/v1/pay/wallet_info", this);
    }

    public void verifyPayPassword(String pwd, String money, String gasGun) {
        // These are stored before the api check so they are in place when the password reply
        // triggers payment.
        oilAmount = money;
        this.gasGun = gasGun;
        if (api == null) {
            return;
        }
        showLoading();
        // pwd is replaced by its encrypted form before it is put into the map.
        pwd = RsaUtils.encryptPublicKey(pwd);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pay_password", pwd);
        api.queryOilDetail("/api/v1/pay/verify_pay_password", params, this);
    }

    public void requestRefuelCode(String stationId, double longitude, double latitude, String fuelNo, String license, String money) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oil_station_id", stationId);
        params.put("lng", longitude);
        params.put("lat", latitude);
        // fuel_no is sent only when non-empty, while lng and lat go as doubles.
        if (!TextUtils.isEmpty(fuelNo)) {
            params.put("fuel_no", fuelNo);
        }
        params.put("number_license", license);
        params.put("money", money);
        api.submitOilDetail("api/v1/driver/oil/refuel_code", params, this);
    }

    public void placeOrder(String stationId, String money, String fuelNo, String license) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oil_station_id", stationId);
        params.put("oil_amount", money);
        params.put("fuel_no", fuelNo);
        params.put("number_license", license);
        api.queryOilList("api/v1/driver/oil/own/place_order", params, this);
    }

    public void payByGasGun(String stationId, String money, String gasGun, String fuelNo, String license) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oil_station_id", stationId);
        params.put("oil_amount", money);
        params.put("gas_gun", gasGun);
        params.put("fuel_no", fuelNo);
        params.put("number_license", license);
        api.submitOilList("api/v1/driver/oil/xy/pay", params, this);
    }

    public void registerBus() {
        // This must run before a socket result is expected, since it registers this presenter to
        // receive onMessage.
        WebSocketManager.getInstance().start(this);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onClosed() {

    }
}
