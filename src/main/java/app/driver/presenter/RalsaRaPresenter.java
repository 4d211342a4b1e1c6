/*
 * Prepares refuelling at one station before payment. The constructor reads labels, cached user
 * info, the cached license, the refuel distance limit and the station coordinates.
 * requestStationFuel loads fuel grades, which onResponse groups by kind for showOilTypes.
 * startPayFlow checks the distance, then resolvePayment picks a license and, depending on the
 * station's pay type, either shows a toast or requests wallet info. onResponse routes the wallet
 * reply by is_set_pay_password, and verifyPayPassword sends the encrypted password, whose reply
 * hands the current license to showPayError.
 */
package app.driver.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.bean.OilTypeBean;
import com.solmetix.logistics.bean.StationOilNumberResponse;
import com.solmetix.logistics.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetQueryApi;
import app.driver.contract.WalletView;
import app.api.relay.BillingRouter;
import app.util.CacheUtil;
import app.util.DistanceUtils;
import app.util.LogUtil;
import app.util.RsaUtils;

public class RalsaRaPresenter extends BasePresenter<WalletView, FleetQueryApi> {

    public Context context;

    public RalsaRaBean station;

    /**
     * This is compared directly with DistanceUtils.getDistanceMeters. It stays 0 when no config is
     * cached, so any positive distance then counts as out of range.
     */
    public float maxDistance;

    /**
     * The device position comes from the constructor. The station position is parsed from the
     * station bean and stays 0 when the station is null.
     */
    public double currLon;
    public double currLat;
    public double stationLon;
    public double stationLat;

    public String gasText;
    public String dieselText;
    public String naturalGasText;

    public UserInfoBean userInfo;
    /**
     * This is the license in use. onLicenseChanged and resolvePayment overwrite it.
     */
    public String licenseNumber;
    /**
     * This is read once at construction. onLicenseChanged updates the cache but not this field,
     * and resolvePayment still prefers this field.
     */
    public String cachedLicense;

    public static final String TAG = "e.o.a.g.e.b1";

    public RalsaRaPresenter(Context context, RalsaRaBean station, String token, double lon, double lat) {
        this.context = context;
        this.station = station;
        this.currLon = lon;
        this.currLat = lat;

        // The labels are read once so onResponse can name each fuel group.
        gasText = context.getResources().getString(R.string.gas);
        dieselText = this.context.getResources().getString(R.string.diesel);
        naturalGasText = this.context.getResources().getString(R.string.natural_gas);

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // An empty default means no license has been saved.
        cachedLicense = (String) CacheUtil.getCacheValue("cache_oil_number_license", "");
        licenseNumber = cachedLicense;

        CommonConfigBean configBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (configBean != null) {
            // The config value must be numeric or parseFloat throws; "5000" gives 5000.0.
            maxDistance = Float.parseFloat(configBean.getRefuel_distance().getValue());
        }

        if (this.station != null) {
            // The coordinates arrive as strings, and parseDouble throws if either is not numeric.
            stationLon = Double.parseDouble(this.station.getLng());
            stationLat = Double.parseDouble(this.station.getLat());
        }

        LogUtil.logInfo(TAG, "mCurrLon = " + currLon + " , mCurrLat = " + currLat + " , mStationLon = " + stationLon + " , mStationLat = " + stationLat);
    }

    @Override
    public void onResponse(String url, Object result) {
        // Putting the constant first means a null url matches no branch instead of throwing.
        if ("api/v1/driver/oil/station_fuel".equals(url)) {
            StationOilNumberResponse oilNumberResponse = (StationOilNumberResponse) result;
            if (oilNumberResponse != null) {
                // Groups go in the fixed order gas, diesel, natural gas. A null or empty grade
                // list omits its group, so a reply with two gas grades and no diesel or natural
                // grades yields one group, and the list may even be empty.
                List<OilTypeBean> oilTypeBeans = new ArrayList<>();
                if (oilNumberResponse.getGas() != null && oilNumberResponse.getGas().size() > 0) {
                    OilTypeBean gasBean = new OilTypeBean();
                    gasBean.setTypeName(gasText);
                    gasBean.setOilNumber(oilNumberResponse.getGas());
                    oilTypeBeans.add(gasBean);
                }
                if (oilNumberResponse.getDiesel() != null && oilNumberResponse.getDiesel().size() > 0) {
                    OilTypeBean dieselBean = new OilTypeBean();
                    dieselBean.setTypeName(dieselText);
                    dieselBean.setOilNumber(oilNumberResponse.getDiesel());
                    oilTypeBeans.add(dieselBean);
                }
                if (oilNumberResponse.getNatural() != null && oilNumberResponse.getNatural().size() > 0) {
                    OilTypeBean gasBean = new OilTypeBean();
                    gasBean.setTypeName(naturalGasText);
                    gasBean.setOilNumber(oilNumberResponse.getNatural());
                    oilTypeBeans.add(gasBean);
                }
                getView().showOilTypes(oilTypeBeans);
            }
        } else if ("/api/v1/pay/verify_pay_password".equals(url)) {
            // The reply body is not read; reaching this path only passes licenseNumber to
            // showPayError.
            getView().showPayError(licenseNumber);
        } else if ("api/v1/pay/wallet_info".equals(url)) {
            CommonWalletInfoBean walletInfoBean = (CommonWalletInfoBean) result;
            if (walletInfoBean != null) {
                // A value of 1 calls refreshWallet; any other value shows the wallet info.
                if (walletInfoBean.getIs_set_pay_password() == 1) {
                    getView().refreshWallet();
                } else {
                    getView().showWalletInfo(walletInfoBean);
                }

            }
        }
    }

    @Override
    public FleetQueryApi createModel() {
        return new BillingRouter();
    }

    public void requestStationFuel(String oilStationsId) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oil_station_id", oilStationsId);
        api.queryMemberList("api/v1/driver/oil/station_fuel", params, this);
    }

    /**
     * Saving to the cache makes the next presenter load this value as cachedLicense.
     */
    public void onLicenseChanged(String text) {
        licenseNumber = text;
        CacheUtil.putCacheValue("cache_oil_number_license", licenseNumber);
        if (station == null) {
            return;
        }

        // Pay type "1" shows the license as a toast and "0" sends the wallet_info request; any
        // other value does nothing after saving.
        if ("1".equals(station.getPay_type())) {
            getView().showToastMessage(licenseNumber);
        } else if ("0".equals(station.getPay_type())) {
            showLoading();
            api.cancelRequest("api/v1/pay/wallet_info", this);
        }
    }

    public void verifyPayPassword(String pwd) {
        if (api == null) {
            return;
        }
        showLoading();
        // pwd is replaced by its RsaUtils.encryptPublicKey result before it goes into the map.
        pwd = RsaUtils.encryptPublicKey(pwd);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pay_password", pwd);
        api.queryInviteList("/api/v1/pay/verify_pay_password", params, this);
    }

    public void startPayFlow() {
        if (station == null) {
            return;
        }

        // When out of range, payment stops and showPayResult gets the station name and logo.
        if (isOutOfRange()) {
            getView().showPayResult(station.getStation_name(), station.getLogo());
            return;
        }
        resolvePayment();
    }

    public final boolean isOutOfRange() {

        // Strictly greater fails, so 1200 against a limit of 1000 is out of range, while exactly
        // 1000 is within range.
        float distance = DistanceUtils.getDistanceMeters(currLon, currLat, stationLon, stationLat);
        LogUtil.logInfo(TAG, "diatance = " + distance + " , maxDistance = " + maxDistance);
        return distance > maxDistance;

    }

    public void resolvePayment() {
        // The cached license wins, then the vehicle license from cached user info; with neither,
        // showEmptyWallet is called. station must be non-null here, which startPayFlow checks.
        if (!TextUtils.isEmpty(cachedLicense)) {
            licenseNumber = cachedLicense;
            if ("1".equals(station.getPay_type())) {
                getView().showToastMessage(licenseNumber);
            } else if ("0".equals(station.getPay_type())) {
                showLoading();
                api.cancelRequest("api/v1/pay/wallet_info", this);
            }
        } else if (userInfo != null && userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getNumber_license() != null) {
            licenseNumber = userInfo.getDriver_vehicle().getNumber_license();
            if ("1".equals(station.getPay_type())) {
                getView().showToastMessage(licenseNumber);
            } else if ("0".equals(station.getPay_type())) {
                showLoading();
                api.cancelRequest("api/v1/pay/wallet_info", this);
            }
        } else {
            getView().showEmptyWallet();
        }
    }
}
