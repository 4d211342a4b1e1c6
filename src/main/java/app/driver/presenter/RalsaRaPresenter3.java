/*
 * Drives the oil home screen: it loads the oil card balance, station brand names, banners and a
 * fixed table of fuel grades, and works out the driver's province, city and district. A non-null
 * balance reply starts the location chain by asking LocationManager2 for a fix. The fix callback
 * stores longitude and latitude and passes the province, city and district to the view. When the
 * fix carries no province, it falls back to reverse geocoding. A location error or a null geocode
 * result ends in showOilLoading. release frees the helper and clears the field.
 */
package app.driver.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilBrandBean;
import com.solmetix.logistics.bean.OilNumberBean;
import com.solmetix.logistics.bean.OilTypeBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilHomeView;
import app.driver.contract.RecordUpdateApi;
import app.driver.relay.RecordUpdateModel;
import app.location.LocationManager2;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RalsaRaPresenter3 extends BasePresenter<OilHomeView, RecordUpdateApi> implements LocationManager2.LocationCallback, LocationManager2.AddressListener {
    public static final String TAG = "e.o.a.g.e.y0";

    /**
     * Created in the constructor with this presenter as both location callback and address
     * listener.
     */
    public LocationManager2 locationHelper;
    public Context context;
    /**
     * Last fix coordinates, 0.0 until the first onLocationSuccess2, and read back through the
     * getters.
     */
    public double longitude;
    public double latitude;

    public RalsaRaPresenter3(Context context) {
        this.context = context;
        locationHelper = new LocationManager2(context, this);
        locationHelper.setAddressListener(this);
    }

    @Override
    public RecordUpdateApi createModel() {
        return new RecordUpdateModel();
    }

    @Override
    public void onSuccess(final String key, Object result) {
        if ("api/v1/driver/oil/station_brand".equals(key)) {
            // Only brand names are kept, in reply order; e.g. two brand beans give a two-string
            // list.
            List<OilBrandBean> oilBrandBeanList = (List<OilBrandBean>) result;
            if (oilBrandBeanList != null) {
                List<String> stations = new ArrayList<>();
                for (OilBrandBean bean : oilBrandBeanList) {
                    stations.add(bean.getBrand_name());
                }
                getView().showOilStrings(stations);
            }
        } else if ("api/v1/driver/oil/balance".equals(key)) {
            OilBalanceBean oilBalanceBean = (OilBalanceBean) result;
            // Location is requested only after a non-null balance arrives, so the view never gets
            // an address without a balance reply first.
            if (oilBalanceBean != null) {
                getView().showOilBalance(oilBalanceBean);
                //获取位置
                locationHelper.requestLocation(R.string.checking_location);
            }
        } else if ("/api/v1/banner/list".equals(key)) {
            // No null check here; the view receives the list exactly as delivered.
            List adsBeanList = (List) result;
            getView().showBanners(adsBeanList);
        }
    }

    public void loadOilBalance() {
        if (api == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        api.submitUpdate("api/v1/driver/oil/balance", params, this);
    }

    public void loadStationBrands() {
        // Takes no params; the request goes through the model's deleteRecord method with only the
        // key and this callback.
        api.deleteRecord("api/v1/driver/oil/station_brand", this);
    }

    //加载banners
    public void loadBanners() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_type", 2);
        params.put("position", 13);
        api.queryUpdate("/api/v1/banner/list", params, this);
    }

    /**
     * Every location error is shown as the permission-denied text, whatever msg holds; msg itself
     * is not displayed.
     */
    @Override
    public void onLocationError(String msg) {
        //无定位权限
        getView().showToast(context.getResources().getString(R.string.permission_status_denied));
        getView().showOilLoading();
    }

    @Override
    public void onLocationSuccess2(final AMapLocation aMapLocation) {
        LogUtil.logInfo(TAG, "onLocationSuccess()");
        LogUtil.logInfo(TAG, "aMapLocation.getProvince()==" + aMapLocation.getProvince());
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();

        // The coordinates stored just above are reverse geocoded, and the answer arrives in
        // onAddressResolved.
        if (TextUtils.isEmpty(aMapLocation.getProvince())) {
            //检查地址
            locationHelper.reverseGeocode(latitude, longitude);
            return;
        }
        getView().showOilPayParams(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
    }

    @Override
    public void onAddressResolved(final RegeocodeAddress regeocodeResult) {
        LogUtil.logInfo(TAG, "onGeocodeSearchSuccess()");
        // A null geocode result leaves the screen in its loading state instead of showing an
        // address.
        if (regeocodeResult != null) {
            LogUtil.logInfo(TAG, "onGeocodeSearchSuccess() address==" + regeocodeResult);
            getView().showOilPayParams(regeocodeResult.getProvince(), regeocodeResult.getCity(), regeocodeResult.getDistrict());
        } else {
            getView().showOilLoading();
        }

    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void release() {
        // The field is cleared after release, so a second call does nothing.
        if (locationHelper != null) {
            locationHelper.release();
            locationHelper = null;
        }
    }

    //加载油种类型
    public void loadOilTypes() {
        // Builds a fixed list locally on each call, with no request: diesel with seven grades,
        // gasoline with five and natural gas with two.
        List<OilTypeBean> oilTypeBeen = new ArrayList<>();
        OilTypeBean oilTypeBean1 = new OilTypeBean();
        oilTypeBean1.setTypeName("柴油");
        List<OilNumberBean> oilNumberBeen1 = new ArrayList<>();
        oilNumberBeen1.add(new OilNumberBean("-50#"));
        oilNumberBeen1.add(new OilNumberBean("-35#"));
        oilNumberBeen1.add(new OilNumberBean("-20#"));
        oilNumberBeen1.add(new OilNumberBean("-10#"));
        oilNumberBeen1.add(new OilNumberBean("0#"));
        oilNumberBeen1.add(new OilNumberBean("5#"));
        oilNumberBeen1.add(new OilNumberBean("10#"));
        oilTypeBean1.setOilNumber(oilNumberBeen1);
        oilTypeBeen.add(oilTypeBean1);

        OilTypeBean oilTypeBean2 = new OilTypeBean();
        oilTypeBean2.setTypeName("汽油");
        List<OilNumberBean> oilNumberBeen2 = new ArrayList<>();
        oilNumberBeen2.add(new OilNumberBean("90#"));
        oilNumberBeen2.add(new OilNumberBean("92#"));
        oilNumberBeen2.add(new OilNumberBean("95#"));
        oilNumberBeen2.add(new OilNumberBean("98#"));
        oilNumberBeen2.add(new OilNumberBean("101#"));
        oilTypeBean2.setOilNumber(oilNumberBeen2);
        oilTypeBeen.add(oilTypeBean2);

        OilTypeBean oilTypeBean3 = new OilTypeBean();
        oilTypeBean3.setTypeName("天然气");
        List<OilNumberBean> oilNumberBeen3 = new ArrayList<>();
        oilNumberBeen3.add(new OilNumberBean("CNG"));
        oilNumberBeen3.add(new OilNumberBean("LNG"));
        oilTypeBean3.setOilNumber(oilNumberBeen3);
        oilTypeBeen.add(oilTypeBean3);

        getView().showOilTypes(oilTypeBeen);
    }
}
