/*
 * Feeds the fuel station list page with brand names, the fuel-wallet balance, the driver's region
 * and a fixed menu of fuel types. Requests go to a ResourceQueryRelay model and come back through
 * handleData. The balance result also starts the location step. The location result either gives
 * province, city and district directly or, when the province is empty, asks for a reverse geocode
 * whose result arrives in onAddressResolved. Any request error replaces the list with the empty
 * state.
 */
package app.driver.presenter3;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.OilBalanceBean;
import com.solmetix.longcheng.bean.OilBrandBean;
import com.solmetix.longcheng.bean.OilNumberBean;
import com.solmetix.longcheng.bean.OilTypeBean;

import app.driver.contract2.MapMergeView;
import app.driver.contract2.OilTypeView;
import app.driver.model.ResourceQueryRelay;
import app.location2.LocationManager2;
import app.mvp.BasePresenter;
import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加油站列表页逻辑处理类
 */

public class RalsaRaListPresenter extends BasePresenter<OilTypeView, MapMergeView>
        implements LocationManager2.LocationCallback, LocationManager2.AddressCallback {
    public static final String TAG = "e.o.b.e.d.s0";

    public double longitude;
    public double latitude;
    public Context context;
    /**
     * Created in the constructor with this presenter as both location and address callback;
     * release clears the callbacks and sets it to null.
     */
    public LocationManager2 locationHelper;

    public RalsaRaListPresenter(Context context) {
        this.context = context;
        locationHelper = new LocationManager2(context, this);
        locationHelper.setAddressCallback(this);
    }

    @Override
    public void handleData(String baseUrl, Object data) {
        if ("api/v1/driver/oil/station_brand".equals(baseUrl)) {
            // Unchecked cast: the brand response is taken to be a list of OilBrandBean, and only
            // each brand name is passed on, in the same order.
            List<OilBrandBean> brandList = (List<OilBrandBean>) data;
            if (brandList != null) {
                List<String> oilList = new ArrayList<>();
                for (OilBrandBean model : brandList) {
                    oilList.add(model.getBrand_name());
                }
                getView().onOilNamesLoaded(oilList);
            }
        } else if ("api/v1/driver/oil/balance".equals(baseUrl)) {
            OilBalanceBean balanceBean = (OilBalanceBean) data;
            if (balanceBean != null) {
                getView().onOilError(balanceBean.getOil_balance());

                // Location permission is only checked after the balance has arrived, so the region
                // lookup always follows the balance request.
                locationHelper.checkLocationPermission(R.string.ralsa_ra_list_text);
            }
        }
    }


    @Override
    public void showError(String error) {
        // The error text is ignored; every error shows the same fixed toast and the empty state.
        getView().showToast(context.getResources().getString(R.string.ralsa_ra_list_error_toast));
        getView().onOilTypesEmpty();
    }

    @Override
    public MapMergeView createModel() {
        return new ResourceQueryRelay();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        LogUtils.logInfo(TAG, "onLocationSuccess()");
        LogUtils.logInfo(TAG, "aMapLocation.getProvince()==" + aMapLocation.getProvince());

        // The coordinates are stored before the province check, so getLatitude and getLongitude
        // return the latest fix even while a reverse geocode is pending.
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();

        if (TextUtils.isEmpty(aMapLocation.getProvince())) {
            // Passed as latitude first, then longitude.
            locationHelper.reverseGeocode(latitude, longitude);
        } else {
            getView().onOilSubmitted(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
        }
    }

    public void release() {
        // The field is copied to a local, cleared and then nulled, so a second call to release
        // does nothing.
        LocationManager2 locationHelper = this.locationHelper;
        if (locationHelper != null) {
            locationHelper.clearCallbacks();
            this.locationHelper = null;
        }
    }

    //----------------快捷操作--------------------

    public void loadOilBalance() {
        if (model == null) {
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        model.onMapMessageResult("api/v1/driver/oil/balance", paramsMap, this);
    }

    public void loadOilBrands() {
        model.onMessageResult("api/v1/driver/oil/station_brand", this);
    }

    @Override
    public void onAddressResolved(RegeocodeAddress regeocodeAddress) {
        LogUtils.logInfo(TAG, "onGeocodeSearchSuccess()");

        if (regeocodeAddress != null) {
            LogUtils.logInfo(TAG, "onGeocodeSearchSuccess() address==" + regeocodeAddress);
            getView().onOilSubmitted(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getDistrict());
        } else {
            // A null address from the geocoder shows the empty state instead of a region.
            getView().onOilTypesEmpty();
        }
    }

    /**
     * Builds a fixed menu without any request: diesel with 4 grades, gasoline with 7 and natural
     * gas with 2, in that order, and hands it straight to the view.
     */
    public void loadOilTypes() {
        List<OilTypeBean> list = new ArrayList<>();

        //柴油
        OilTypeBean model1 = new OilTypeBean();
        model1.setTypeName("柴油");
        List<OilNumberBean> list1 = new ArrayList<>();
        list1.add(new OilNumberBean("0#"));
        list1.add(new OilNumberBean("-10#"));
        list1.add(new OilNumberBean("-20#"));
        list1.add(new OilNumberBean("-35#"));
        model1.setOilNumber(list1);
        list.add(model1);

        //汽油
        OilTypeBean model2 = new OilTypeBean();
        model2.setTypeName("汽油");
        List<OilNumberBean> list2 = new ArrayList<>();
        list2.add(new OilNumberBean("92#"));
        list2.add(new OilNumberBean("93#"));
        list2.add(new OilNumberBean("95#"));
        list2.add(new OilNumberBean("97#"));
        list2.add(new OilNumberBean("98#"));
        list2.add(new OilNumberBean("E92#"));
        list2.add(new OilNumberBean("E95#"));
        model2.setOilNumber(list2);
        list.add(model2);

        //天然气
        OilTypeBean model3 = new OilTypeBean();
        model3.setTypeName("天然气");
        List<OilNumberBean> list3 = new ArrayList<>();
        list3.add(new OilNumberBean("LNG"));
        list3.add(new OilNumberBean("CNG"));
        model3.setOilNumber(list3);
        list.add(model3);

        getView().onOilTypesLoaded(list);
    }

}
