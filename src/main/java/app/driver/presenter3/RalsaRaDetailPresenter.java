/*
 * Handles a fuel station's detail page. It lists the station's fuel types, checks that the driver
 * is close enough to pay, picks a plate number, and then either hands off to the view or checks
 * the pay wallet and password. Distance is measured between the coordinates given to the
 * constructor and the station's own coordinates, against a limit read from the stored common
 * config. Requests go to a SnapshotRelay model and come back through handleData, keyed by the same
 * path strings. The chosen plate is shared with later steps through licenseNumber and saved to
 * ConfigStore.
 */
package app.driver.presenter3;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.RalsaRaBean;
import com.solmetix.longcheng.bean.OilTypeBean;
import com.solmetix.longcheng.bean.StationOilNumberResponse;

import app.driver.contract2.MapUploadView;
import app.driver.contract2.OilWalletView;
import app.driver.model.SnapshotRelay;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.DistanceUtils;
import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加油站详情逻辑处理类
 */

public class RalsaRaDetailPresenter extends BasePresenter<OilWalletView, MapUploadView> {
    public static final String TAG = "e.o.b.e.d.v0";

    public Context context;
    public String fuelNumber;

    public RalsaRaBean station;     //加油站信息
    public UserInfoBean userInfo;      //司机信息

    public String licenseNumber;       //车辆号牌
    public String cachedLicense;       //缓存的车辆号牌

    public String gasLabel;
    public String dieselLabel;
    public String naturalGasLabel;

    public double currentLongitude;
    public double currentLatitude;

    public double stationLongitude;
    public double stationLatitude;

    /**
     * Compared directly with a distance in meters, taken from the refuel_distance config. It stays
     * 0 when no config is stored, so any distance above 0 counts as out of range.
     */
    public float maxDistance;

    public RalsaRaDetailPresenter(Context context, RalsaRaBean stationBean, String fuel,
                                     double longitude, double latitude) {
        this.context = context;
        this.station = stationBean;
        this.fuelNumber = fuel;

        this.currentLongitude = longitude;
        this.currentLatitude = latitude;

        gasLabel = context.getResources().getString(R.string.gas_label);
        dieselLabel = this.context.getResources().getString(R.string.diesel_label);
        naturalGasLabel = this.context.getResources().getString(R.string.natural_gas_label);

        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        cachedLicense = (String) ConfigStore.getValue("cache_oil_number_license", "");
        licenseNumber = cachedLicense;


        CommonConfigBean configBean = ConfigStore.getObject("common_config", CommonConfigBean.class);

        if (configBean != null) {
            // A config value that is not a number makes parseFloat throw, and construction fails
            // with it.
            maxDistance = Float.parseFloat(configBean.getRefuel_distance().getValue());
        }

        // With no station, the station coordinates keep the double default of 0.0.
        if (this.station != null) {
            stationLongitude = Double.parseDouble(station.getLng());
            stationLatitude = Double.parseDouble(station.getLat());
        }

        LogUtils.logInfo(TAG, "mCurrLon = "+currentLongitude + " , "+
                "mCurrLat = "+currentLatitude + " , "+
                "mStationLon = "+stationLongitude + " , "+
                "mStationLat = "+stationLatitude
        );
    }

    @Override
    public void handleData(String baseUrl , Object data) {

        if ("api/v1/driver/oil/station_fuel".equals(baseUrl)) {
            StationOilNumberResponse list = (StationOilNumberResponse) data;

            if (list != null) {
                // Groups are added in gas, diesel, natural gas order, and only when their list is
                // non-empty, so a station with just diesel yields one group.
                List<OilTypeBean> oilTypeList = new ArrayList<>();

                if (list.getGas() != null && list.getGas().size() > 0) {
                    OilTypeBean model1 = new OilTypeBean();
                    model1.setTypeName(gasLabel);
                    model1.setOilNumber(list.getGas());
                    oilTypeList.add(model1);
                }

                if (list.getDiesel() != null && list.getDiesel().size() > 0) {
                    OilTypeBean model2 = new OilTypeBean();
                    model2.setTypeName(dieselLabel);
                    model2.setOilNumber(list.getDiesel());
                    oilTypeList.add(model2);
                }

                if (list.getNatural() != null && list.getNatural().size() > 0) {
                    OilTypeBean model3 = new OilTypeBean();
                    model3.setTypeName(naturalGasLabel);
                    model3.setOilNumber(list.getNatural());
                    oilTypeList.add(model3);
                }

                getView().onOilTypesReady(oilTypeList);
            }

        } else if ("/api/v1/pay/verify_pay_password".equals(baseUrl)) {
            // A verified password sends the plate chosen earlier in checkPayType or
            // onLicenseSelected to the view.
            getView().onOilMessage(licenseNumber);

        } else if ("api/v1/pay/wallet_info".equals(baseUrl)) {
            CommonWalletInfoBean walletInfo = (CommonWalletInfoBean) data;

            if (walletInfo != null) {
                // A flag of 1 calls onOilWalletCleared; any other value shows the wallet through
                // onOilWalletLoaded.
                if (walletInfo.getIs_set_pay_password() == 1) {
                    getView().onOilWalletCleared();
                } else {
                    getView().onOilWalletLoaded(walletInfo);
                }
            }


        }
    }

    //--------------公共操作-----------------------

    public void checkPayType() {
        //获取车牌号
        if (!TextUtils.isEmpty(cachedLicense)) {
            // The cached plate takes priority over the profile plate. Pay type "1" goes straight
            // to onOilFailed with the plate, "0" asks for wallet info, and any other value does
            // nothing.
            licenseNumber = cachedLicense;

            if ("1".equals(station.getPay_type())) {
                getView().onOilFailed(licenseNumber);
            } else if ("0".equals(station.getPay_type())) {
                startLoading();
                model.onUploadStringResult("api/v1/pay/wallet_info", this);
            }

        } else if (userInfo != null &&
                userInfo.getDriver_vehicle() != null &&
                userInfo.getDriver_vehicle().getNumber_license() != null) {
            licenseNumber = userInfo.getDriver_vehicle().getNumber_license();

            if ("1".equals(station.getPay_type())) {
                getView().onOilFailed(licenseNumber);
            } else if ("0".equals(station.getPay_type())) {
                startLoading();
                model.onUploadStringResult("api/v1/pay/wallet_info", this);
            }

        } else {
            getView().onOilWalletEmpty();
        }
    }

    //--------------公共方法--------------------------


    @Override
    public MapUploadView createModel() {
        return new SnapshotRelay();
    }


    //----------------公共操作--------------------

    public void checkDistanceAndPay() {
        // A missing fuel choice, either empty or "0", stops the flow with a toast before distance
        // is checked.
        if (TextUtils.isEmpty(fuelNumber) || "0".equals(fuelNumber)) {
            getView().showToast(context.getResources().getString(R.string.ralsa_ra_detail_check_distance_and_pay_toast));
            return;
        }

        if (station == null) {
            return;
        }

        // When the driver is too far away, the station's name and logo go to onOilPaid; otherwise
        // payment continues with the plate and pay type checks.
        if (isOutOfRange()) {
            getView().onOilPaid(station.getStation_name(), station.getLogo());
        } else {
            checkPayType();
        }
    }

    public final boolean isOutOfRange() {
        float distance = DistanceUtils.getDistanceMeters(currentLongitude, currentLatitude, stationLongitude, stationLatitude);
        LogUtils.logInfo(TAG, "diatance = "+distance+" , maxDistance = "+maxDistance);

        // The comparison is strict, so a distance equal to the limit still counts as in range;
        // 1000 m against a limit of 1000 returns false.
        return distance > maxDistance;
    }

    /**
     * Shows loading, then asks for the station's fuel list by station id.
     */
    public void loadFuelTypes(String id) {
        if (model == null) {
            return;
        }

        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("oil_station_id", id);
        model.onUploadResult("api/v1/driver/oil/station_fuel", paramsMap, this);
    }

    public void onLicenseSelected(String license) {
        licenseNumber = license;
        // The choice is saved before the station check, so it is kept for the next screen even
        // when no station is loaded.
        ConfigStore.putValue("cache_oil_number_license", licenseNumber);

        if (station == null) {
            return;
        }

        if ("1".equals(station.getPay_type())) {
            getView().onOilFailed(licenseNumber);
        } else if ("0".equals(station.getPay_type())) {
            startLoading();
            model.onUploadStringResult("api/v1/pay/wallet_info", this);
        }
    }

    /**
     * Sends only the password; the result returns to handleData, which then hands the current
     * plate to the view.
     */
    public void verifyPayPassword(String password) {
        if (model == null) {
            return;
        }

        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pay_password", password);
        model.onUploadSecondResult("/api/v1/pay/verify_pay_password", paramsMap, this);
    }
    

}
