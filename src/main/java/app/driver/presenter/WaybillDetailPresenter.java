/*
 * Loads a waybill's details and works out the distance from the driver's current position to its
 * first loading point. Two asynchronous inputs meet in getDistance. The location fix sets locatin
 * and the driver's coordinates, and the order-info response sets address and the loading
 * coordinates. Whichever arrives second produces the distance text, and each arrival calls
 * getDistance, so the view may first get an empty string.
 */
package app.driver.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.api.relay.KeyRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.StatisticsApi;
import app.driver.contract.WaybillSaveView;
import app.location.LocationManager2;
import app.util.DistanceUtils;

import java.util.HashMap;

public class WaybillDetailPresenter extends BasePresenter<WaybillSaveView, StatisticsApi> implements LocationManager2.LocationCallback {
    public double longitude, latitude;
    public Context context;
    /**
     * locatin is set once the first location fix arrives and is never cleared. address is reset by
     * each loadOrderInfo and set again by its response.
     */
    public boolean locatin = false;
    public boolean address = false;
    public double loadLongitude, loadLatitude;

    public WaybillDetailPresenter(Context context) {
        this.context = context;
        // The helper is not kept; a single location request starts at construction.
        new LocationManager2(context, this).requestLocation(R.string.dr_normal_order_list_text);
    }

    @Override
    public void onLocationError(String errorMessage) {
        if (isViewAttached()) {
            getView().showToast(errorMessage);
        }
    }

    @Override
    public void onResponse(String url, Object result) {
        switch (url) {
            case "api/v1/driver/order/info":
                DrWayBillBean data = (DrWayBillBean) result;
                if (data != null) {
                    // An empty coordinate leaves the value at 0.0.
                    // Non-numeric text makes parseDouble throw NumberFormatException.
                    loadLongitude = 0;
                    loadLatitude = 0;
                    if (!TextUtils.isEmpty(data.getLoad_goods_1_longitude())) {
                        loadLongitude = Double.parseDouble(data.getLoad_goods_1_longitude());
                    }
                    if (!TextUtils.isEmpty(data.getLoad_goods_1_latitude())) {
                        loadLatitude = Double.parseDouble(data.getLoad_goods_1_latitude());
                    }
                    address = true;
                    getDistance();
                    getView().showWaybillSaved(url, data);
                }
                break;
        }
    }

    @Override
    public StatisticsApi createModel() {
        return new KeyRouter();
    }

    public void loadOrderInfo(int orderId) {
        showLoading();
        // Clearing address stops a distance from being computed with the previous order's loading
        // point while this one loads.
        address = false;
        HashMap map = new HashMap<>();
        map.put("order_id", "" + orderId);
        api.queryStatistics("api/v1/driver/order/info", map, this);
    }

    public final void getDistance() {
        String unloadDistance = "";
        // Until both flags are set, the view gets an empty string.
        if (address && locatin) {
            unloadDistance = DistanceUtils.getDistanceText(longitude, latitude, loadLongitude, loadLatitude);
        }
        // The view may be detached when a late location callback arrives, hence the check.
        if (isViewAttached()) {
            getView().showWaybillError(unloadDistance);
        }

    }


    @Override
    public void onLocationSuccess2(AMapLocation location) {
        locatin = true;
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        getDistance();
    }


}
