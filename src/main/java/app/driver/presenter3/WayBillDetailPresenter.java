/*
 * Shows a waybill's details and the distance from the driver's current position to the order's
 * loading point. The order reply and the location callback arrive independently and in either
 * order. Each one records its coordinates, sets its flag (orderLoaded or hasLocation) and calls
 * updateLocationText. updateLocationText builds distance text only when both flags are set, and
 * sends an empty string otherwise. loadOrderInfo clears orderLoaded so that the old loading point
 * is not used while a new order is being fetched.
 */
package app.driver.presenter3;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.HashMap;

import app.driver.contract2.MapFilterView;
import app.driver.contract2.WayBillActionView;
import app.driver.model.ThrottleRelay;
import app.location2.LocationManager2;
import app.mvp.BasePresenter;
import app.util2.DistanceUtils;

public class WayBillDetailPresenter extends BasePresenter<WayBillActionView, MapFilterView> implements LocationManager2.LocationCallback {
    public Context context;

    public double longitude;
    public double latitude;

    public double loadLongitude;
    public double loadLatitude;
    /**
     * Becomes true on the first location callback and is never reset afterwards.
     */
    public boolean hasLocation = false;
    public boolean orderLoaded = false;

    public WayBillDetailPresenter(Context context) {
        this.context = context;

        // The manager is kept only as a local variable. It is handed this presenter as its
        // callback and checks the location permission straight away in the constructor.
        LocationManager2 locationManager2 = new LocationManager2(context, this);
        locationManager2.checkLocationPermission(R.string.dr_normal_order_list_text);
    }

    @Override
    public void showError(String message) {
        if (isViewAttached()) {
            getView().showToast(message);
        }
    }

    @Override
    public void handleData(String action, Object data) {
        // The action must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (action) {
            case "api/v1/driver/order/info":
                DrWayBillBean wayBillBean = (DrWayBillBean) data;
                if (wayBillBean != null) {

                    // An empty coordinate leaves the value at 0.0.
                    loadLongitude = 0;
                    loadLatitude = 0;
                    if(!TextUtils.isEmpty(wayBillBean.getLoad_goods_longitude())){
                        // Double.parseDouble throws NumberFormatException on text that is not
                        // numeric, and the rest of this case is then skipped.
                        loadLongitude = Double.parseDouble(wayBillBean.getLoad_goods_longitude());
                    }

                    if(!TextUtils.isEmpty(wayBillBean.getLoad_goods_latitude())){
                        loadLatitude = Double.parseDouble(wayBillBean.getLoad_goods_latitude());
                    }
                    // The flag is set before the update, so if a location has already arrived the
                    // distance is shown in this same call.
                    orderLoaded = true;
                    updateLocationText();
                    getView().onWayBillChanged(action, wayBillBean);
                }
                break;
        }
    }

    @Override
    public MapFilterView createModel() {
        return new ThrottleRelay();
    }

    public void loadOrderInfo(int orderId) {
        startLoading();
        // Until the new reply arrives, any location update sends empty text instead of a distance
        // to the previous order's loading point.
        orderLoaded = false;

        HashMap<String, Object> map = new HashMap<>();
        // The id is sent as a string; for example, 42 becomes "42".
        map.put("order_id", orderId + "");
        model.onFilterResult("api/v1/driver/order/info", map, this);
    }

    public final void updateLocationText(){
        String text = "";
        // For example, a location without a loaded order, or an order without a location, gives
        // "".
        if (orderLoaded && hasLocation) {
            text = DistanceUtils.getDistanceText(longitude, latitude, loadLongitude, loadLatitude);
        }
        // The text is computed whether or not a view is attached, but it is only delivered to an
        // attached view.
        if (isViewAttached()) {
            getView().onWayBillMessage(text);
        }
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // The flag and both coordinates are set before the update, so the distance uses this fix.
        hasLocation = true;
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
        updateLocationText();
    }
}
