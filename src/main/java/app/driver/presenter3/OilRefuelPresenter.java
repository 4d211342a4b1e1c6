/*
 * Runs a fuel payment at one station in steps. It loads the fuel-wallet balance, picks the plate
 * number, checks the pay wallet, verifies the pay password, requests a refuel code and then
 * follows the payment through socket messages. The calls must come in that order, because each
 * step reads fields set by the one before: oilBalance gates checkBalanceAndPay, money is stored by
 * verifyPayPassword and read when the password result arrives, and oilCode is kept until the
 * payment ends. Requests go to a FileTransferRelay model and results return to handleData keyed by
 * path. Payment progress reaches onMessage once registerEventBus has handed this presenter to
 * SocketClient.
 */
package app.driver.presenter3;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.OilBalanceBean;
import com.solmetix.longcheng.bean.OilCodeBean;
import com.solmetix.longcheng.bean.OilPayResultBean;
import com.solmetix.longcheng.bean.RalsaRaBean;

import app.driver.contract2.MapWriteView;
import app.driver.contract2.WalletPayView;
import app.driver.model.FileTransferRelay;
import app.event2.EmptyHolder;
import app.mvp.BasePresenter;
import app.pay.SocketClient;
import app.pay.SocketListener;
import app.util2.ConfigStore;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 加油逻辑处理类
 */

public class OilRefuelPresenter extends BasePresenter<WalletPayView, MapWriteView>
        implements SocketListener {

    public Context context;
    public String money;
    public String fuelNumber;      // 燃料编号
    public String licenseNumber;
    /**
     * Plate number read from ConfigStore at construction, or an empty string when nothing was
     * cached. It takes priority over the profile plate in checkBalanceAndPay.
     */
    public String cachedLicense;

    public double longitude;
    public double latitude;

    public RalsaRaBean station;      // 加油站信息
    public OilCodeBean oilCode;
    public OilBalanceBean oilBalance;    // 加油钱包余额
    public UserInfoBean userInfo;      // 司机信息

    public OilRefuelPresenter(Context context, RalsaRaBean stationBean, String number,
                              double longitude, double latitude) {
        this.context = context;
        this.station = stationBean;

        this.longitude = longitude;
        this.latitude = latitude;

        this.fuelNumber = number;
        context.getResources().getString(R.string.gas_label);
        this.context.getResources().getString(R.string.diesel_label);
        this.context.getResources().getString(R.string.natural_gas_label);

        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        cachedLicense = (String) ConfigStore.getValue("cache_oil_number_license", "");
        licenseNumber = cachedLicense;
    }

    @Override
    public void onMessage(String msg , Object object) {
        switch (msg) {
            case "refuelPayStart":
                startLoading();
                break;

            case "refuelPayEnd":
                hideLoading();
                // An EmptyHolder event is posted on every pay end, before the result is checked,
                // so subscribers hear of it even when no OilPayResultBean came with the message.
                EventBus.getDefault().post(new EmptyHolder());

                if (object instanceof OilPayResultBean) {
                    OilPayResultBean result = (OilPayResultBean) object;

                    // oilCode is only set once the refuel_code response has arrived; without it
                    // the view gets an empty image URL.
                    if (oilCode != null) {
                        getView().onPayResult(result, oilCode.getRefuel_img_url());
                    } else {
                        getView().onPayResult(result, "");
                    }
                }
                break;

            case "refuelPayError":
                hideLoading();
                getView().onWalletEmpty();
                break;

            default:
                break;
        }
    }

    @Override
    public void handleData(String baseUrl , Object data) {

        if ("api/v1/driver/oil/balance".equals(baseUrl)) {
            oilBalance = (OilBalanceBean) data;
            if (oilBalance != null) {
                getView().onWalletError(oilBalance.getOil_balance());
            }

        } else if ("api/v1/pay/wallet_info".equals(baseUrl)) {
            CommonWalletInfoBean walletInfo = (CommonWalletInfoBean) data;

            if (walletInfo != null) {
                // A flag of 1 goes to onWalletCleared, and any other value goes to onWalletLoaded
                // with the wallet info.
                if (walletInfo.getIs_set_pay_password() == 1) {
                    getView().onWalletCleared();
                } else {
                    getView().onWalletLoaded(walletInfo);
                }
            }

        } else if ("/api/v1/pay/verify_pay_password".equals(baseUrl)) {
            // A successful password check is what triggers the refuel code request. It reuses the
            // money saved by verifyPayPassword and the plate chosen earlier.
            requestRefuelCode(station.getOil_stations_id(), longitude, latitude, fuelNumber, licenseNumber, money);

        } else if ("api/v1/driver/oil/refuel_code".equals(baseUrl)) {
            oilCode = (OilCodeBean) data;

        }
    }

    @Override
    public MapWriteView createModel() {
        return new FileTransferRelay();
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onClosed() {

    }


    //----------------公共操作--------------------

    public void loadBalance() {
        if (model == null) {
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        model.onWriteSecondResult("api/v1/driver/oil/balance", paramsMap, this);
    }

    public void checkBalanceAndPay() {
        if (oilBalance == null) {
            return;
        }

        // Only an empty value or the exact string "0" stops here; a balance such as "0.00" carries
        // on to the plate check.
        if (TextUtils.isEmpty(oilBalance.getOil_balance()) ||
                "0".equals(oilBalance.getOil_balance())) {
            getView().showToast(context.getResources().getString(R.string.ralsa_ra_detail_check_distance_and_pay_toast));
            return;
        }

        if (station == null) {
            return;
        }

        //获取车牌号
        if (!TextUtils.isEmpty(cachedLicense)) {
            // The cached plate wins over the one in the stored profile. When neither exists,
            // onWalletRefreshed is called and no request is sent.
            licenseNumber = cachedLicense;
            startLoading();
            model.onWriteStringResult("api/v1/pay/wallet_info", this);

        } else if (userInfo != null &&
                userInfo.getDriver_vehicle() != null &&
                userInfo.getDriver_vehicle().getNumber_license() != null) {
            licenseNumber = userInfo.getDriver_vehicle().getNumber_license();
            startLoading();
            model.onWriteStringResult("api/v1/pay/wallet_info", this);

        } else {
            getView().onWalletRefreshed();
        }
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
        // The license is persisted under the same key as in RalsaRaDetailPresenter, so both
        // screens start with the latest choice.
        ConfigStore.putValue("cache_oil_number_license", licenseNumber);

        // The plate is saved even when no station is set; only the wallet request is skipped.
        if (station == null) {
            return;
        }

        startLoading();
        model.onWriteStringResult("api/v1/pay/wallet_info", this);
    }

    public void requestRefuelCode(String id, double longitude, double latitude, String fuel_number,
                                  String license_number, String money) {
        if (model == null) {
            return;
        }

        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("oil_station_id", id);
        paramsMap.put("lng", longitude);
        paramsMap.put("lat", latitude);
        // fuel_no is left out of the request entirely when no fuel number was given.
        if (!TextUtils.isEmpty(fuel_number)) {
            paramsMap.put("fuel_no", fuel_number);
        }
        paramsMap.put("number_license", license_number);
        paramsMap.put("money", money);

        model.onWriteThirdResult("api/v1/driver/oil/refuel_code", paramsMap, this);
    }

    public void registerEventBus() {
        //注册消息通知
        SocketClient.getInstance().init(this);
    }

    public void verifyPayPassword(String password, String money) {
        // money is kept on the presenter because the password response carries none; handleData
        // later passes it on to requestRefuelCode.
        this.money = money;

        if (model == null) {
            return;
        }

        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pay_password", password);
        model.onWriteResult("/api/v1/pay/verify_pay_password", paramsMap, this);
    }

}
