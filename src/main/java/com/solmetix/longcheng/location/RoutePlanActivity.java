/*
 * Route-planning screen for a truck driver. It asks for location permission, sets up the map, and
 * on the first location fix builds the start, end and way points from an optional waybill. It then
 * loads vehicle data into the shared AMapNavi instance and asks it for several drive routes.
 * Results come back through onCalculateRouteSuccess(int[]), which draws one overlay per route id,
 * fills up to three route cards and places markers. Address events, the swap button, the
 * info-window tap, the preference buttons and truck-info events all change startPoi, endPoi,
 * wayPoiList or strategy and then call calculateRoute again.
 */
package com.solmetix.longcheng.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.RouteGuideGroup;
import com.solmetix.logistics.bean.RouteGuideSegment;
import com.solmetix.logistics.bean.StrategyBean;
import com.solmetix.longcheng.driver.view.activity.AddTruckInfoActivity;
import app.util.KeyboardUtils;

import app.config.AppConfig2;
import app.event2.ContentHolder;
import app.event2.NaviRouteHolder;
import app.mvp.BasePresenter;
import app.util2.NumberUtils;
import app.util2.DistanceFormatter;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util.ScreenUtils;
import app.util2.WaybillUtils;
import app.dialog.MessageDialog3;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map listeners and the full AMapNaviListener. Only the route-result, failure,
 * location and info-window callbacks have bodies; the navigation callbacks are empty because this
 * screen only plans routes.
 */
public class RoutePlanActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, AMapNaviListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    public final static String TAG = RoutePlanActivity.class.getName();

    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.tv_current_preference)
    public TextView tvCurrentPreference;
    @BindView(R.id.tv_pass)
    public TextView tvPassingPointInfo;
    @BindView(R.id.iv_back_down)
    public ImageView ivBackDown;
    @BindView(R.id.tv_truck_info)
    public TextView tvTruckInfo;
    @BindView(R.id.tv_start_navi)
    public TextView tvStartNavi;
    @BindView(R.id.et_load_address)
    public TextView etLoadAddress;
    @BindView(R.id.et_unload_address)
    public TextView etUnloadAddress;
    @BindView(R.id.iv_exchange_address)
    public ImageView ivExchangeAddress;
    @BindView(R.id.iv_add_passing_point)
    public ImageView ivAddPassingPoint;
    @BindView(R.id.progress_route_planning)
    public ProgressBar progressRoutePlanning;
    @BindView(R.id.iv_page_back)
    public ImageView ivPageBack;
    @BindView(R.id.cb_traffic)
    public CheckBox cbTraffic;
    @BindView(R.id.cl_route_line_one)
    public ConstraintLayout clRouteLineOne;
    @BindView(R.id.tv_route_line_one_time)
    public TextView tvRouteLineOneTime;
    @BindView(R.id.tv_route_line_one_kilometre)
    public TextView tvRouteLineOneKilometre;
    @BindView(R.id.tv_route_line_one_traffic_count)
    public TextView tvRouteLineOneTrafficCount;
    @BindView(R.id.tv_route_line_one_name)
    public TextView tvRouteLineOneName;
    @BindView(R.id.cl_route_line_two)
    public ConstraintLayout clRouteLineTwo;
    @BindView(R.id.tv_route_line_two_time)
    public TextView tvRouteLineTwoTime;
    @BindView(R.id.tv_route_line_two_kilometre)
    public TextView tvRouteLineTwoKilometre;
    @BindView(R.id.tv_route_line_two_traffic_count)
    public TextView tvRouteLineTwoTrafficCount;
    @BindView(R.id.tv_route_line_two_name)
    public TextView tvRouteLineTwoName;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.cl_preference_navi_open)
    public ConstraintLayout clPreferenceOpen;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.cl_route_line_three)
    public ConstraintLayout clRouteLineThree;
    @BindView(R.id.tv_route_line_three_time)
    public TextView tvRouteLineThreeTime;
    @BindView(R.id.tv_route_line_three_kilometre)
    public TextView tvRouteLineThreeKilometre;
    @BindView(R.id.tv_route_line_three_traffic_count)
    public TextView tvRouteLineThreeTrafficCount;
    @BindView(R.id.tv_route_line_three_name)
    public TextView tvRouteLineThreeName;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_current_location)
    public ImageView ivCurrentLocation;
    @BindView(R.id.iv_refresh_map)
    public ImageView ivRefreshMap;
    @BindView(R.id.ll_bottom_navi)
    public ConstraintLayout llBottomNavi;
    @BindView(R.id.route_high_speed)
    public TextView routeHighSpeed;
    @BindView(R.id.route_no_high_speed)
    public TextView routeNoHighSpeed;
    @BindView(R.id.route_little_money)
    public TextView routeLittleMoney;
    @BindView(R.id.route_avoid_congestion)
    public TextView routeAvoidCongestion;
    @BindView(R.id.route_suggest)
    public TextView routeSuggest;
    @BindView(R.id.ll_route_planning)
    public LinearLayout llRoutePlanning;
    @BindView(R.id.tv_route_plan_fail_info)
    public TextView tvRoutePlanFailInfo;
    @BindView(R.id.tv_tree_detail)
    public TextView tvTreeDetail;
    @BindView(R.id.iv_restriction_info_close)
    public ImageView ivRestrictionInfoClose;
    @BindView(R.id.tv_restriction_info)
    public TextView tvRestrictionInfo;
    @BindView(R.id.rl_restriction_info)
    public RelativeLayout rlRestrictionInfo;
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;
    @BindView(R.id.tv_cancel)
    public TextView tvPreferenceClose;


    /**
     * Intent "tag" extra. The value "tag_my_location_start" makes applyTruckAddresses plan from
     * the device location to the loading address.
     */
    public String sourceTag;
    /**
     * Label loaded from resources and used as the start name when the start is the device
     * position. refreshMapMarkers compares against it to decide whether to open the start info
     * window.
     */
    public String currentLocationName;
    public AMap aMap;
    public MyLocationStyle myLocationStyle;
    public RxPermissions permissionHelper;
    /**
     * Shared instance from AMapNavi.getInstance, with this activity registered as listener in
     * initView. onDestroy removes the listener and destroys the instance.
     */
    public AMapNavi aMapNavi;
    /**
     * Created in initView with all fields null, so calculateRoute refuses to run until a name is
     * set. applyTruckAddresses changes these objects in place; addressChanged and
     * onInfoWindowClick replace them.
     */
    public NaviPoi startPoi, endPoi;
    /**
     * Ordered way points passed straight to calculateDriveRoute. Markers and swapStartAndEnd
     * handle at most three, and refreshAddressViews shows the cannot-add icon once there are
     * three.
     */
    public ArrayList<NaviPoi> wayPoiList = new ArrayList<>();
    //判断路线切换的样式
    public Drawable selectedIcon, unselectedIcon;
    public int selectedTextColor, normalTextColor, secondaryTextColor;
    /**
     * Substring tested against the waybill or cached truck plate colour in setCarInfo to choose
     * the car type.
     */
    public String colorMatchKeyword;
    //路径信息
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Guide groups of the currently selected route, refilled on selection and converted for the
     * detail screen when tv_tree_detail is tapped.
     */
    public List<AMapNaviRouteGuideGroup> naviGuideGroups = new ArrayList<>();
    public int selectedRouteId = -1;
    public StrategyBean strategy;
    /**
     * Result of strategyConvert. If conversion throws, the value from the previous successful call
     * (initially 0) is still used.
     */
    public int strategyFlags;
    //车辆信息
    public MessageDialog3 loadingDialog;
    public AMapCarInfo carInfo;
    /**
     * Vehicle saved under "cache_navi_truck_info". Null means no truck is stored, which makes
     * setCarInfo fall back to waybill fields and onMyLocationChange show the mismatch dialog.
     */
    public NaviTruckInfoBean truckInfo;
    public DrWayBillBean drWayBill;
    /**
     * Latitude and longitude stay 0 until the first onMyLocationChange. Every place that uses them
     * runs after that first fix or on a later user tap.
     */
    public double currentLongitude;
    public double currentLatitude;
    //地址选择类型 0：地址栏 1：添加途经点
    public int addressSelectType = 0;
    /**
     * Held so the same instance can be removed later. hideAddressSelectFragment resets it to null,
     * so the next open builds a new one with current arguments.
     */
    public NaviAddressSelectFragment addressFragment;
    //地图图标
    public Bitmap startMarkerBitmap;
    public Bitmap endMarkerBitmap;
    public Bitmap firstWayMarkerBitmap;
    public Bitmap secondWayMarkerBitmap;
    public Bitmap thirdWayMarkerBitmap;
    /**
     * Markers from the last refresh. They are removed before new ones are added, so repeated route
     * results do not stack markers.
     */
    public Marker startMarker, endMarker, firstWayMarker, secondWayMarker, thirdWayMarker;
    /**
     * While false, the next location callback switches the location style to type 5 by turning
     * location display off and on. The locate button sets it back to false.
     */
    public boolean locationStyleReset;
    /**
     * Code derived in initView from the waybill's abnormal, status and detail-status fields. With
     * value 5 and isDriverCaptain, the route starts from the device location.
     */
    public int orderStatusCode;
    /**
     * Defaults to true; it is only recomputed when the role type is "2", by comparing the
     * waybill's driver and captain ids.
     */
    public boolean isDriverCaptain = true;
    /**
     * Makes the address, vehicle and route setup in onMyLocationChange run on the first fix only.
     */
    public boolean locationInitialized;


    /**
     * Starts an asynchronous multi-route calculation. The answer arrives later in
     * onCalculateRouteSuccess(int[]) or onCalculateRouteFailure(AMapCalcRouteResult), which hide
     * the progress UI shown here.
     */
    public final void calculateRoute() {
        LogUtil.logInfo(TAG, "calculate()");
        // Silently does nothing while either point lacks a name, as happens right after initView
        // when both POIs are still empty. In that case no planning UI is shown.
        if (startPoi == null || endPoi == null || TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())) {
            return;
        }
        // Shows the bottom panel and progress bar, and hides any failure text left from an earlier
        // attempt.
        llBottomNavi.setVisibility(View.VISIBLE);
        llRoutePlanning.setVisibility(View.VISIBLE);
        progressRoutePlanning.setVisibility(View.VISIBLE);
        tvRoutePlanFailInfo.setVisibility(View.GONE);
        tvCurrentPreference.setVisibility(View.VISIBLE);

        //多路线算路
        try {
            //多路线模式为true
            strategyFlags = aMapNavi.strategyConvert(strategy.isCongestion(), strategy.isCost(), strategy.isAvoidhightspeed(), strategy.isHightspeed(), true);
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
        LogUtil.logInfo(TAG, "calculateDriveRoute()");
        // Uses the vehicle set by the latest setCarInfo; both callers run setCarInfo before the
        // first calculation.
        aMapNavi.calculateDriveRoute(startPoi, endPoi, wayPoiList, strategyFlags);
    }

    /**
     * No presenter is used; all logic lives in this activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_planning;
    }

    /**
     * requestEach emits one result per permission in the group, and only the fine-location result
     * is acted on. A grant calls initAMap. A denial with the rationale flag set closes the screen.
     * A denial without it opens the settings dialog.
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        permissionHelper.requestEach(AppConfig2.LOCATION_PERMISSIONS).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.name.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")) {
                    if (permission.granted) {
                        initAMap();
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            finish();
                        } else {
                            showNavigationDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * 清除路线图层
     */
    public final void clearRouteOverlays() {
        // Walks by index and reads the key, because keys are route ids, not positions. Each
        // overlay is taken off the map and destroyed before the array is cleared.
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            RouteOverLay routeOverLay = routeOverlays.get(key);
            routeOverLay.removeFromMap();
            routeOverLay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * 加入路线图层
     */
    public final void addRouteOverlay(int routeId, AMapNaviPath aMapNaviPath) {
        // Flattens the camera tilt to 0 before drawing.
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        //添加路线图层
        RouteOverLay routeOverLay = new RouteOverLay(aMap, aMapNaviPath, this);
        // Traffic lights and the overlay's own start, via and end markers are turned off because
        // refreshMapMarkers draws its own numbered markers.
        routeOverLay.setLightsVisible(false);
        routeOverLay.showStartMarker(false);
        routeOverLay.showViaMarker(false);
        routeOverLay.showEndMarker(false);

        // Disables the overlay's own camera move on show so that bindRouteLineOne controls
        // framing, and draws a 60-wide line.
        RouteOverlayOptions options = new RouteOverlayOptions();
        options.setOnRouteCameShow(false);
        options.setLineWidth(60);
        routeOverLay.setRouteOverlayOptions(options);

        routeOverLay.addToMap();
        // Stored under the SDK route id; the bind and update methods find it there through the
        // card tag.
        routeOverlays.put(routeId, routeOverLay);
    }

    /**
     * 交换起点和终点
     */
    public void swapStartAndEnd() {
        // Swaps the endpoints and reverses the way points so they stay in travel order from the
        // new start. With two points, indices 0 and 1 swap. With three, 0 and 2 swap and the
        // middle stays, e.g. [A,B,C] becomes [C,B,A]. One point needs no change.
        NaviPoi tempPoi = startPoi;
        startPoi = endPoi;
        endPoi = tempPoi;
        if (wayPoiList.size() == 2) {
            Collections.swap(wayPoiList, 0, 1);
        } else if (wayPoiList.size() == 3) {
            Collections.swap(wayPoiList, 0, 2);
        }
        refreshAddressViews();
        calculateRoute();
    }

    /**
     * 切换路线的选中项
     */
    public final void setRouteLineSelection(boolean lineOne, boolean lineTwo, boolean lineThree) {
        // Each update method skips a card that is hidden. If more than one flag were true, the
        // last selected card would set selectedRouteId, since the cards are applied in order one,
        // two, three.
        Log.d("LG", "lineOne:" + lineOne + " lineTwo:" + lineTwo + " lineThree:" + lineThree);
        updateRouteLineOne(lineOne);
        updateRouteLineTwo(lineTwo);
        updateRouteLineThree(lineThree);
    }

    public int getAddressSelectType() {
        return addressSelectType;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    /**
     * EventBus delivery on the main thread. It replaces start, end and all way points from the
     * holder, closes the picker, then redraws the address bar and recalculates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressChanged(NaviRouteHolder holder) {
        this.startPoi = holder.getStart();
        this.endPoi = holder.getEnd();
        wayPoiList.clear();
        wayPoiList.addAll(holder.getPoints());
        hideAddressSelectFragment();
        refreshAddressViews();
        calculateRoute();
    }

    /**
     * The null check keeps setup to a single run even if the permission callback fires again.
     */
    public final void initAMap() {
        LogUtil.logInfo(TAG, "initAMap()");
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

            aMap.getUiSettings().setZoomControlsEnabled(false);
            myLocationStyle = new MyLocationStyle();
            // Starts with location type 1. onMyLocationChange later switches to type 5 after the
            // first fix.
            myLocationStyle.myLocationType(1);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.addOnMyLocationChangeListener(this);
            aMap.setMyLocationEnabled(true);

            // The checkbox and the traffic layer start out in agreement; the listener set in
            // initData keeps them in sync afterwards.
            cbTraffic.setChecked(true);
            aMap.setTrafficEnabled(true);

            aMap.setOnMarkerClickListener(this);
            // One info-window view is inflated lazily and reused for every marker, with
            // renderInfoWindow filling it. getInfoContents returns null because getInfoWindow
            // always supplies the whole window.
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                public View infoWindowView;

                @Override
                public View getInfoWindow(Marker marker) {
                    if (infoWindowView == null) {
                        infoWindowView = LayoutInflater.from(RoutePlanActivity.this).inflate(R.layout.layout_info_window, null);
                    }
                    renderInfoWindow(marker, infoWindowView);
                    return infoWindowView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            aMap.setOnInfoWindowClickListener(this);
        }
    }

    /**
     * Passes the waybill only when it carries a plate number, so the truck page can prefill from
     * it.
     */
    public final void openAddTruckInfoPage() {
        Intent intent = new Intent(this, AddTruckInfoActivity.class);
        if (drWayBill != null && !TextUtils.isEmpty(drWayBill.getNumber_license())) {
            intent.putExtra("bean", drWayBill);
        }
        startActivity(intent);
    }

    public void hideAddressSelectFragment() {
        // Hides the keyboard before removing the picker so it does not stay over the map.
        KeyboardUtils.hideKeyboard(this);
        // Removes the fragment only when it is attached. It then drops the reference so the next
        // open builds a fresh picker with the current points.
        if (addressFragment != null && addressFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(addressFragment);
            transaction.commit();
            addressFragment = null;
        }
    }

    /**
     * Clears markers from the previous result, then adds start and end markers. Way points get
     * markers only at indices 0 to 2, so any fourth point would have none.
     */
    public final void refreshMapMarkers() {
        if (startMarker != null && !startMarker.isRemoved()) {
            startMarker.remove();
        }
        if (endMarker != null && !endMarker.isRemoved()) {
            endMarker.remove();
        }
        if (firstWayMarker != null && !firstWayMarker.isRemoved()) {
            firstWayMarker.remove();
        }
        if (secondWayMarker != null && !secondWayMarker.isRemoved()) {
            secondWayMarker.remove();
        }
        if (thirdWayMarker != null && !thirdWayMarker.isRemoved()) {
            thirdWayMarker.remove();
        }
        // Relies on startPoi and endPoi having coordinates. This method is only reached from a
        // successful route result, whose calculation required both names to be set.
        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoi.getCoordinate())
                .visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(startMarkerBitmap)));
        endMarker = aMap.addMarker(new MarkerOptions()
                .position(endPoi.getCoordinate())
                .visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(endMarkerBitmap)));
        for (int i = 0; i < wayPoiList.size(); i++) {
            if (i == 0) {
                firstWayMarker = aMap.addMarker(new MarkerOptions()
                        .position(wayPoiList.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(firstWayMarkerBitmap)));
            }
            if (i == 1) {
                secondWayMarker = aMap.addMarker(new MarkerOptions()
                        .position(wayPoiList.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(secondWayMarkerBitmap)));
            }
            if (i == 2) {
                thirdWayMarker = aMap.addMarker(new MarkerOptions()
                        .position(wayPoiList.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(thirdWayMarkerBitmap)));
            }
        }
        // Opens the start info window only when the start is not the device location and the
        // waybill has a loading address; tapping it triggers onInfoWindowClick.
        if (!startPoi.getName().equals(currentLocationName) && drWayBill != null && drWayBill.getLoad_goods_location() != null) {
            startMarker.showInfoWindow();
        }
    }

    /**
     * Builds a fresh AMapCarInfo each call so values from an earlier truck do not carry over. The
     * cached truck takes priority. Without it, waybill fields are used, and with neither only the
     * two switches at the end are set.
     */
    public final void setCarInfo() {
        LogUtil.logInfo(TAG, "setCarInfo()");
        carInfo = new AMapCarInfo();
        if (truckInfo == null) {
            if (drWayBill != null) {
                // Waybill car type: "0" when the colour is empty or contains colorMatchKeyword,
                // otherwise "1". For keyword K, colour "XK" gives "0" and "XY" gives "1".
                if (!TextUtils.isEmpty(drWayBill.getColor())) {
                    if (!drWayBill.getColor().contains(colorMatchKeyword)) {
                        carInfo.setCarType("1");
                    } else {
                        carInfo.setCarType("0");
                    }
                } else {
                    carInfo.setCarType("0");
                }
                if (!TextUtils.isEmpty(drWayBill.getNumber_license())) {
                    LogUtil.logInfo(TAG, "numberLicense = " + drWayBill.getNumber_license());
                    carInfo.setCarNumber(drWayBill.getNumber_license());
                }
                if (!TextUtils.isEmpty(drWayBill.getOrder_vehicle_length())) {
                    LogUtil.logInfo(TAG, "orderVehicleLength = " + drWayBill.getOrder_vehicle_length());
                    carInfo.setVehicleLength(drWayBill.getOrder_vehicle_length());
                }
                if (!TextUtils.isEmpty(drWayBill.getOrder_vehicle_width())) {
                    LogUtil.logInfo(TAG, "orderVehicleWidth = " + drWayBill.getOrder_vehicle_width());
                    carInfo.setVehicleWidth(drWayBill.getOrder_vehicle_width());
                }
                if (!TextUtils.isEmpty(drWayBill.getOrder_vehicle_height())) {
                    LogUtil.logInfo(TAG, "orderVehicleHeight = " + drWayBill.getOrder_vehicle_height());
                    carInfo.setVehicleHeight(drWayBill.getOrder_vehicle_height());
                }
                if (!TextUtils.isEmpty(drWayBill.getAll_weight())) {
                    // Waybill weights go through NumberUtils.milliToYuan, while cached truck
                    // weights below are passed as stored.
                    carInfo.setVehicleLoad(NumberUtils.milliToYuan(drWayBill.getAll_weight()));
                }
                if (!TextUtils.isEmpty(drWayBill.getApproved_load())) {
                    carInfo.setVehicleWeight(NumberUtils.milliToYuan(drWayBill.getApproved_load()));
                }
            }
        } else {
            // Cached truck car type: when the colour name lacks the keyword, use the power type
            // id, or "0" if there is none. A matching or missing colour gives "0".
            if (truckInfo.getLicenseColor() != null && truckInfo.getLicenseColor().getName() != null) {
                if (!truckInfo.getLicenseColor().getName().contains(colorMatchKeyword)) {
                    if (truckInfo.getPowerType() != null) {
                        carInfo.setCarType(truckInfo.getPowerType().getId());
                    } else {
                        carInfo.setCarType("0");
                    }
                } else {
                    carInfo.setCarType("0");
                }
            } else {
                carInfo.setCarType("0");
            }
            if (!TextUtils.isEmpty(truckInfo.getLicenseNum())) {
                carInfo.setCarNumber(truckInfo.getLicenseNum());
            }
            if (truckInfo.getTruckType() != null) {
                carInfo.setVehicleSize(truckInfo.getTruckType().getId());
            }
            if (!TextUtils.isEmpty(truckInfo.getAllWidget())) {
                carInfo.setVehicleLoad(truckInfo.getAllWidget());
            }
            if (!TextUtils.isEmpty(truckInfo.getVerificationWeight())) {
                carInfo.setVehicleWeight(truckInfo.getVerificationWeight());
            }
            if (!TextUtils.isEmpty(truckInfo.getTruckLength())) {
                carInfo.setVehicleLength(truckInfo.getTruckLength());
            }
            if (!TextUtils.isEmpty(truckInfo.getTruckWidth())) {
                carInfo.setVehicleWidth(truckInfo.getTruckWidth());
            }
            if (!TextUtils.isEmpty(truckInfo.getTruckHigh())) {
                carInfo.setVehicleHeight(truckInfo.getTruckHigh());
            }
            if (truckInfo.getTruckAxes() != null) {
                carInfo.setVehicleAxis(truckInfo.getTruckAxes().getId());
            }
        }
        carInfo.setVehicleLoadSwitch(true); //设置车辆的负载开关
        carInfo.setRestriction(true); //计算路线是否避开当前车辆限行路段
        // Pushes the vehicle to the navigation instance. Both callers do this before
        // calculateRoute so the new vehicle affects the next calculation.
        aMapNavi.setCarInfo(carInfo);
    }

    /**
     * The card's tag holds the route id set by bindRouteLineOne. Selecting tells the navigation
     * instance which route to use, draws its overlay fully opaque and copies its guide list for
     * the detail page. Deselecting fades the overlay to 0.3 and greys the text. Any exception is
     * logged and the card is left as it was.
     */
    public final void updateRouteLineOne(boolean isSelected) {
        if (clRouteLineOne == null) {
            return;
        }
        if (clRouteLineOne.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((Integer) clRouteLineOne.getTag());
            if (isSelected) {
                selectedRouteId = (int) clRouteLineOne.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineOneName.setTextColor(selectedTextColor);
                tvRouteLineOneTime.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedIcon, null, null, null);

                AMapNaviPath aMapNaviPath = routeOverLay.getAMapNaviPath();
                if (aMapNaviPath != null) {
                    naviGuideGroups.clear();
                    naviGuideGroups.addAll(aMapNaviPath.getNaviGuideList());
                }
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineOneName.setTextColor(normalTextColor);
                tvRouteLineOneTime.setTextColor(secondaryTextColor);
                tvRouteLineOneKilometre.setTextColor(secondaryTextColor);
                tvRouteLineOneKilometre.setTextColor(secondaryTextColor);
                tvRouteLineOneTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedIcon, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * Stores the route id on the card and fills it from the overlay's path. The restriction banner
     * is only shown here, so only the first route's restriction text is used.
     */
    public final void bindRouteLineOne(int routeId, String labels) {
        clRouteLineOne.setTag(routeId);
        RouteOverLay routeOverLay = routeOverlays.get(routeId);
        AMapNaviPath path = routeOverLay.getAMapNaviPath();
        if (path.getRestrictionInfo() != null && !TextUtils.isEmpty(path.getRestrictionInfo().getRestrictionTitle())) {
            showRestrictionInfo(path.getRestrictionInfo());
        }
        // Posted to the bottom panel so the camera fit runs after layout, when llAddress and
        // llBottomNavi report real heights.
        llBottomNavi.post(new Runnable() {
            @Override
            public void run() {
                // The last two paddings add each panel's height plus 8dp plus 200 px so the route
                // is not hidden under the panels. For example, a 300 px panel with 8dp = 24 px
                // gives 524.
                aMap.animateCamera(CameraUpdateFactory.
                        newLatLngBoundsRect(path.getBoundsForPath(), 100, 200,
                                (int) (llAddress.getHeight() + ScreenUtils.dp2px(RoutePlanActivity.this, 8.0F) + 200.0F),
                                (int) (llBottomNavi.getHeight() + ScreenUtils.dp2px(RoutePlanActivity.this, 8.0F) + 200.0F)));
            }
        });
        tvRouteLineOneName.setText(labels);
        // Time, distance and traffic-light count come from the path's totals, formatted by
        // DistanceFormatter.
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineOneTime.setText(time);
        String distance = DistanceFormatter.formatKilometers(path.getAllLength());
        tvRouteLineOneKilometre.setText(distance);
        tvRouteLineOneTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * Same as updateRouteLineOne, but returns early when no overlay exists for the tag.
     */
    public final void updateRouteLineThree(boolean isSelected) {
        if (clRouteLineThree == null) {
            return;
        }
        if (clRouteLineThree.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((Integer) clRouteLineThree.getTag());
            if (routeOverLay == null) {
                return;
            }
            if (isSelected) {
                selectedRouteId = (int) clRouteLineThree.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineThreeName.setTextColor(selectedTextColor);
                tvRouteLineThreeTime.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedIcon, null, null, null);

                AMapNaviPath aMapNaviPath = routeOverLay.getAMapNaviPath();
                if (aMapNaviPath != null) {
                    naviGuideGroups.clear();
                    naviGuideGroups.addAll(aMapNaviPath.getNaviGuideList());
                }
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineThreeName.setTextColor(normalTextColor);
                tvRouteLineThreeTime.setTextColor(secondaryTextColor);
                tvRouteLineThreeKilometre.setTextColor(secondaryTextColor);
                tvRouteLineThreeKilometre.setTextColor(secondaryTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedIcon, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * Same binding as bindRouteLineOne without the restriction banner or camera move.
     */
    public final void bindRouteLineThree(int routeId, String labels) {
        clRouteLineThree.setTag(routeId);
        RouteOverLay routeOverLay = routeOverlays.get(routeId);
        AMapNaviPath path = routeOverLay.getAMapNaviPath();
        tvRouteLineThreeName.setText(labels);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineThreeTime.setText(time);
        String distance = DistanceFormatter.formatKilometers(path.getAllLength());
        tvRouteLineThreeKilometre.setText(distance);
        tvRouteLineThreeTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    public final void updateRouteLineTwo(boolean isSelected) {
        if (clRouteLineTwo == null) {
            return;
        }
        if (clRouteLineTwo.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((Integer) clRouteLineTwo.getTag());
            if (isSelected) {
                selectedRouteId = (int) clRouteLineTwo.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineTwoName.setTextColor(selectedTextColor);
                tvRouteLineTwoTime.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedIcon, null, null, null);

                AMapNaviPath aMapNaviPath = routeOverLay.getAMapNaviPath();
                if (aMapNaviPath != null) {
                    naviGuideGroups.clear();
                    naviGuideGroups.addAll(aMapNaviPath.getNaviGuideList());
                }
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineTwoName.setTextColor(normalTextColor);
                tvRouteLineTwoTime.setTextColor(secondaryTextColor);
                tvRouteLineTwoKilometre.setTextColor(secondaryTextColor);
                tvRouteLineTwoKilometre.setTextColor(secondaryTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedIcon, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    public final void bindRouteLineTwo(int routeId, String labels) {
        clRouteLineTwo.setTag(routeId);
        RouteOverLay routeOverLay = routeOverlays.get(routeId);
        AMapNaviPath path = routeOverLay.getAMapNaviPath();
        tvRouteLineTwoName.setText(labels);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineTwoTime.setText(time);
        String distance = DistanceFormatter.formatKilometers(path.getAllLength());
        tvRouteLineTwoKilometre.setText(distance);
        tvRouteLineTwoTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * Visibility also acts as a gate: the update methods skip hidden cards, so a hidden card never
     * becomes selected.
     */
    public final void setRouteLineOneVisible(boolean visible) {
        if (visible) {
            clRouteLineOne.setVisibility(View.VISIBLE);
        } else {
            clRouteLineOne.setVisibility(View.GONE);
        }
    }

    public final void setRouteLineTwoVisible(boolean visible) {
        if (visible) {
            clRouteLineTwo.setVisibility(View.VISIBLE);
        } else {
            clRouteLineTwo.setVisibility(View.GONE);
        }
    }

    public final void setRouteLineThreeVisible(boolean visible) {
        if (visible) {
            clRouteLineThree.setVisibility(View.VISIBLE);
        } else {
            clRouteLineThree.setVisibility(View.GONE);
        }
    }

    public final void setRouteLinesVisible(boolean visibleOne, boolean visibleTwo, boolean visibleThree) {
        setRouteLineOneVisible(visibleOne);
        setRouteLineTwoVisible(visibleTwo);
        setRouteLineThreeVisible(visibleThree);
    }

    /**
     * routeIds is the order from the SDK callback; up to three are bound and any extra ids are
     * ignored. Visibility is set before selection because the update methods skip hidden cards,
     * and the first route is always selected. An empty array hides every card.
     */
    public final void bindRouteLines(HashMap<Integer, AMapNaviPath> pathMap, int[] routeIds) {
        if (routeIds.length < 1) {
            setRouteLinesVisible(false, false, false);
            return;
        }
        updatePreferenceViews();
        String labelsOne = pathMap.get(routeIds[0]).getLabels();
        bindRouteLineOne(routeIds[0], labelsOne);
        if (routeIds.length == 1) {
            setRouteLinesVisible(true, false, false);
            setRouteLineSelection(true, false, false);
            return;
        }
        String labelsTwo = pathMap.get(routeIds[1]).getLabels();
        bindRouteLineTwo(routeIds[1], labelsTwo);
        if (routeIds.length == 2) {
            setRouteLinesVisible(true, true, false);
            setRouteLineSelection(true, false, false);
            return;
        }
        String labelsThree = pathMap.get(routeIds[2]).getLabels();
        bindRouteLineThree(routeIds[2], labelsThree);
        if (routeIds.length >= 3) {
            setRouteLinesVisible(true, true, true);
            setRouteLineSelection(true, false, false);
        }
    }

    /**
     * With no flags set, the suggested button is highlighted. Otherwise each active flag is
     * highlighted and the label is written in the order congestion, high speed, avoid high speed,
     * cost, so the last active one wins. Congestion plus cost shows the little-money label.
     */
    public final void updatePreferenceViews() {
        if (!strategy.isCongestion() && !strategy.isCost() && !strategy.isHightspeed() && !strategy.isAvoidhightspeed()) {
            routeSuggest.setTextColor(selectedTextColor);
            routeSuggest.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_select_grey_bg, null));
            routeSuggest.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_preference_high_light, null), null, null);
            tvCurrentPreference.setText(getResources().getString(R.string.navi_preference_suggest));
            routeAvoidCongestion.setTextColor(normalTextColor);
            routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            routeHighSpeed.setTextColor(normalTextColor);
            routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            routeNoHighSpeed.setTextColor(normalTextColor);
            routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            routeLittleMoney.setTextColor(normalTextColor);
            routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
        } else {
            routeSuggest.setTextColor(normalTextColor);
            routeSuggest.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            routeSuggest.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_preference_low_light, null), null, null);

            if (strategy.isCongestion()) {
                routeAvoidCongestion.setTextColor(selectedTextColor);
                routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_select_grey_bg, null));
                tvCurrentPreference.setText(getResources().getString(R.string.navi_preference_avoid_block));
            } else {
                routeAvoidCongestion.setTextColor(normalTextColor);
                routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            }
            if (strategy.isHightspeed()) {
                routeHighSpeed.setTextColor(selectedTextColor);
                routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_select_grey_bg, null));
                tvCurrentPreference.setText(getResources().getString(R.string.navi_preference_high_speed));
            } else {
                routeHighSpeed.setTextColor(normalTextColor);
                routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            }
            if (strategy.isAvoidhightspeed()) {
                routeNoHighSpeed.setTextColor(selectedTextColor);
                routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_select_grey_bg, null));
                tvCurrentPreference.setText(getResources().getString(R.string.navi_preference_no_high_speed));
            } else {
                routeNoHighSpeed.setTextColor(normalTextColor);
                routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            }
            if (strategy.isCost()) {
                routeLittleMoney.setTextColor(selectedTextColor);
                routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_select_grey_bg, null));
                tvCurrentPreference.setText(getResources().getString(R.string.navi_preference_little_money));
            } else {
                routeLittleMoney.setTextColor(normalTextColor);
                routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_grey_bg, null));
            }
        }
    }

    /**
     * Shows the endpoint names and, when way points exist, a summary with the count and names
     * joined by a full-width comma. For example, [A,B] becomes "经2地：A，B".
     */
    public final void refreshAddressViews() {
        etLoadAddress.setText(startPoi.getName());
        etUnloadAddress.setText(endPoi.getName());
        if (wayPoiList.size() > 0) {
            tvPassingPointInfo.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("经").append(wayPoiList.size()).append("地：");
            for (int i = 0; i < wayPoiList.size(); i++) {
                builder.append(wayPoiList.get(i).getName());
                //补逗号
                if (i < wayPoiList.size() - 1) {
                    builder.append("，");
                }
            }
            tvPassingPointInfo.setText(builder.toString());
        } else {
            tvPassingPointInfo.setVisibility(View.GONE);
        }

        // Three way points are treated as the limit and the add button icon changes to show that.
        if (wayPoiList.size() >= 3) {
            ivAddPassingPoint.setImageResource(R.drawable.ic_cannot_add_route);
        } else {
            ivAddPassingPoint.setImageResource(R.drawable.ic_add_route);
        }
    }

    /**
     * Fills the endpoints from the waybill by changing the existing POI objects, and may append
     * way points. It needs current coordinates, so it runs from the first location fix. Example:
     * loads L1, L2 and unloads U1, U2 give start L1, ways [L2, U1], end U2.
     */
    public final void applyTruckAddresses() {
        String loadAddress = drWayBill.getLoad_goods_location();
        String loadLatitude = drWayBill.getLoad_goods_latitude();
        String loadLongitude = drWayBill.getLoad_goods_longitude();
        String loadOtherAddress = drWayBill.getLoad_goods_2_location();
        String loadOtherLatitude = drWayBill.getLoad_goods_2_latitude();
        String loadOtherLongitude = drWayBill.getLoad_goods_2_longitude();
        String unLoadAddress = drWayBill.getUpload_goods_1_location();
        String unLoadLatitude = drWayBill.getUpload_goods_1_latitude();
        String unLoadLongitude = drWayBill.getUpload_goods_1_longitude();
        String unLoadOtherAddress = drWayBill.getUpload_goods_2_location();
        String unLoadOtherLatitude = drWayBill.getUpload_goods_2_latitude();
        String unLoadOtherLongitude = drWayBill.getUpload_goods_2_longitude();

        // Going to the loading point: start at the device position (no POI id) and end at the
        // first loading address. Way points are untouched.
        if ("tag_my_location_start".equals(sourceTag)) {
            startPoi.setName(currentLocationName);
            startPoi.setPoiId(null);
            startPoi.setCoordinate(new LatLng(currentLatitude, currentLongitude));
            endPoi.setName(loadAddress);
            endPoi.setPoiId(null);
            endPoi.setCoordinate(new LatLng(NumberUtils.toDouble(loadLatitude), NumberUtils.toDouble(loadLongitude)));
        } else {
            // With status 5 and the driver as captain, the route starts at the device position and
            // the loading addresses are skipped.
            if (orderStatusCode == 5 && isDriverCaptain) {
                startPoi.setName(currentLocationName);
                startPoi.setPoiId(null);
                startPoi.setCoordinate(new LatLng(currentLatitude, currentLongitude));
            } else {
                // Start name and coordinates are each set only when present. A second loading
                // address becomes the first way point.
                if (!TextUtils.isEmpty(loadAddress)) {
                    startPoi.setName(loadAddress);
                }
                if (!TextUtils.isEmpty(loadLatitude) && !TextUtils.isEmpty(loadLongitude)) {
                    startPoi.setCoordinate(new LatLng(NumberUtils.toDouble(loadLatitude), NumberUtils.toDouble(loadLongitude)));
                }
                if (!TextUtils.isEmpty(loadOtherAddress)) {
                    NaviPoi navi = new NaviPoi(loadOtherAddress, new LatLng(
                            NumberUtils.toDouble(loadOtherLatitude), NumberUtils.toDouble(loadOtherLongitude)),
                            null);
                    wayPoiList.add(navi);
                }
            }
            // With a second unloading address, that becomes the end and the first unloading
            // address is added as a way point after any loading way point. Otherwise the first
            // unloading address is the end.
            if (!TextUtils.isEmpty(unLoadOtherAddress)) {
                endPoi.setName(unLoadOtherAddress);
                if (!TextUtils.isEmpty(unLoadOtherLatitude) && !TextUtils.isEmpty(unLoadOtherLongitude)) {
                    endPoi.setCoordinate(new LatLng(
                            NumberUtils.toDouble(unLoadOtherLatitude), NumberUtils.toDouble(unLoadOtherLongitude)));
                }
                NaviPoi navi = new NaviPoi(unLoadAddress, new LatLng(
                        NumberUtils.toDouble(unLoadLatitude), NumberUtils.toDouble(unLoadLongitude)),
                        null);
                wayPoiList.add(navi);
            } else {
                if (!TextUtils.isEmpty(unLoadAddress)) {
                    endPoi.setName(unLoadAddress);
                    if (!TextUtils.isEmpty(unLoadLatitude) && !TextUtils.isEmpty(unLoadLongitude)) {
                        endPoi.setCoordinate(new LatLng(
                                NumberUtils.toDouble(unLoadLatitude), NumberUtils.toDouble(unLoadLongitude)));
                    }
                }
            }
        }
        refreshAddressViews();
    }

    @Override
    public void initData() {
        super.initData();
        // Changes the traffic layer only when it differs from the checkbox, so the check in
        // initAMap causes no extra call.
        cbTraffic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!aMap.isTrafficEnabled()) {
                        aMap.setTrafficEnabled(true);
                    }
                } else {
                    if (aMap.isTrafficEnabled()) {
                        aMap.setTrafficEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Arguments are attached only when a new fragment is created, so they hold the points as they
     * were at that moment.
     */
    public final void showAddressSelectFragment() {
        if (addressFragment == null) {
            addressFragment = new NaviAddressSelectFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("start_poi", startPoi);
            bundle.putParcelable("end_poi", endPoi);
            bundle.putParcelableArrayList("way_poi_list", wayPoiList);
            addressFragment.setArguments(bundle);
        }
        replaceFragment(addressFragment);
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        // Caps the fragment at RESUMED as it replaces the container's contents.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    /**
     * Sets up in a fixed order: map view, cached truck, resources, empty POIs, default strategy
     * (all false, the suggested route), navigation listener, then intent data. The permission
     * request is last so every field is ready before initAMap and the location callbacks run.
     */
    @Override
    public void initView() {
        hideTitleBar();
        mapView.onCreate(savedInstanceState);
        truckInfo = ConfigStore.getObject("cache_navi_truck_info", NaviTruckInfoBean.class);
        selectedIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_route_msg_blue, null);
        unselectedIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_route_msg_grey, null);
        startMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_navi_start);
        endMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_navi_end);
        firstWayMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_navi_way1);
        secondWayMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_navi_way2);
        thirdWayMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_navi_way3);
        selectedTextColor = ContextCompat.getColor(this, R.color.btn_pressed_blue);
        normalTextColor = ContextCompat.getColor(this, R.color.title_black);
        secondaryTextColor = ContextCompat.getColor(this, R.color.text_grey_dark);
        colorMatchKeyword = getResources().getString(R.string.navi_truck_color_blue_keyword);

        startPoi = new NaviPoi(null, null, null);
        endPoi = new NaviPoi(null, null, null);
        strategy = new StrategyBean(false, false, false, false);
        currentLocationName = getResources().getString(R.string.my_location);
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(this);

        permissionHelper = new RxPermissions(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional; without "bean" there is no waybill and the user picks
            // addresses by hand.
            drWayBill = (DrWayBillBean) intent.getSerializableExtra("bean");
            sourceTag = intent.getStringExtra("tag");
        }
        if (drWayBill != null) {
            orderStatusCode = WaybillUtils.getOrderStatusCode(
                    drWayBill.getOrder_is_abnormal(),
                    drWayBill.getOrder_status(),
                    drWayBill.getOrder_detail_status());
            final String b2b = "2";
            // Only role type "2" recomputes the captain check; every other role keeps the default
            // true.
            if (b2b.equals(RoleUtils.getRoleType())) {
                isDriverCaptain = drWayBill.getDriver_id() == drWayBill.getCaptain_id();
            }
        }
        requestLocationPermission();
    }

    /**
     * 定位权限被拒绝时，显示系统设置弹窗
     */
    public final void showNavigationDialog() {
        // Cancel closes the screen; confirm opens this app's system settings page.
        MessageDialog3 dialog = new MessageDialog3(this);
        dialog.setPrimaryText(R.string.no_permission_navigation);
        dialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onCancelClick(View v) {
                finish();
            }

            @Override
            public void onConfirmClick(View v) {
                PhoneFormatter.openAppSettings(RoutePlanActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * Skipped while the address panel is hidden, i.e. while the preference panel is open.
     * Otherwise the banner shows the title and hides itself after 5 seconds.
     */
    @SuppressLint("CheckResult")
    public final void showRestrictionInfo(AMapRestrictionInfo restrictionInfo) {
        if (llAddress.getVisibility() == View.GONE) {
            return;
        }
        rlRestrictionInfo.setVisibility(View.VISIBLE);
        tvRestrictionInfo.setText(restrictionInfo.getRestrictionTitle());
        // The timer fires off the main thread, so hiding is posted back to the UI thread. The null
        // check covers views that are no longer bound.
        Observable.timer(5, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rlRestrictionInfo != null) {
                            rlRestrictionInfo.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the address picker if it is showing, and only leaves the screen when
        // it is not.
        if (addressFragment != null && addressFragment.isVisible()) {
            hideAddressSelectFragment();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Replaces the progress bar with the SDK error description, or a default message when no
     * result is given.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        LogUtil.logInfo(TAG, "onCalculateRouteFailure");
        if (progressRoutePlanning != null) {
            progressRoutePlanning.setVisibility(View.GONE);
            tvRoutePlanFailInfo.setVisibility(View.VISIBLE);
            if (result != null) {
                tvRoutePlanFailInfo.setText(result.getErrorDescription());
            } else {
                tvRoutePlanFailInfo.setText(getResources().getString(R.string.route_plan_fail));
            }
        }
    }

    @Override
    public void onReCalculateRouteForYaw() {


    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * Route ids of a successful multi-route calculation. Old overlays are cleared first, and new
     * overlays must exist before bindRouteLines runs because the bind and update methods read
     * routeOverlays.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        LogUtil.logInfo(TAG, "onCalculateRouteSuccess");
        if (llRoutePlanning == null) {
            return;
        }
        llRoutePlanning.setVisibility(View.GONE);
        clearRouteOverlays();

        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        //添加路线图层
        for (int i = 0; i < ints.length; i++) {
            // Ids without a path get no overlay.
            AMapNaviPath path = paths.get(ints[i]);
            if (path != null) {
                addRouteOverlay(ints[i], path);
            }
        }
        //绑定路线
        bindRouteLines(paths, ints);
        //刷新地图
        if (aMap == null) {
            return;
        }

        // Switches the map to type 4 and redraws the start, end and way markers for the new
        // result.
        aMap.setMapType(4);
        refreshMapMarkers();
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (aMap != null) {
            aMap.removeOnMapLoadedListener(this);
            aMap.removeOnMyLocationChangeListener(this);
            aMap.removeOnMarkerClickListener(this);
            aMap.removeOnInfoWindowClickListener(this);
            aMap = null;
        }
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi = null;
        }
        super.onDestroy();
        AMapNavi.destroy();
    }

    @Override
    public void onMapLoaded() {
        LogUtil.logInfo(TAG, "onMapLoaded()");
    }

    /**
     * Returns true to consume marker taps, so the map does not apply its default handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        return true;
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    public void renderInfoWindow(Marker marker, View infoWindowView) {

    }

    /**
     * Replaces the start with the device position. With a waybill, it routes to the loading
     * address with no way points; without one, only the start changes and nothing is recalculated.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        startPoi = new NaviPoi(currentLocationName,
                new LatLng(currentLatitude, currentLongitude),
                null);
        if (drWayBill == null) {
            return;
        }
        String loadAddress = drWayBill.getLoad_goods_location();
        String loadLatitude = drWayBill.getLoad_goods_latitude();
        String loadLongitude = drWayBill.getLoad_goods_longitude();
        endPoi = new NaviPoi(null, null, null);
        if (!TextUtils.isEmpty(loadAddress)) {
            endPoi.setName(loadAddress);
        }
        if (!TextUtils.isEmpty(loadLatitude) && !TextUtils.isEmpty(loadLongitude)) {
            endPoi.setCoordinate(new LatLng(
                    NumberUtils.toDouble(loadLatitude), NumberUtils.toDouble(loadLongitude)));
        }
        wayPoiList.clear();
        refreshAddressViews();
        calculateRoute();
    }

    /**
     * Runs on every fix, always updating the stored position. The first fix applies waybill
     * addresses, warns when no truck is cached or the cached plate differs from the waybill plate,
     * sets vehicle data and starts the first calculation.
     */
    @Override
    public void onMyLocationChange(Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        if (!locationInitialized) {
            locationInitialized = true;
            if (drWayBill != null) {
                applyTruckAddresses();
                if (truckInfo == null) {
                    showTruckMismatchDialog();
                } else if (!TextUtils.isEmpty(drWayBill.getNumber_license()) && !truckInfo.getLicenseNum().equals(drWayBill.getNumber_license())) {
                    showTruckMismatchDialog();
                }
            }
            setCarInfo();
            calculateRoute();
        }
        // After the initial type 1 centring, switches to location type 5 once by briefly disabling
        // location display. The locate button resets the flag so this happens again.
        if (!locationStyleReset) {
            aMap.setMyLocationEnabled(false);
            locationStyleReset = true;
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onPause() {
        // Forwards pause and resume to the MapView, which needs the host lifecycle.
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state together with the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this screen in to EventBus; addressChanged and retryCalculate depend on it.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retryCalculate(ContentHolder holder) {
        // Only the truck-changed message acts. It reloads the cached truck and rebuilds the
        // vehicle info before recalculating, so the new dimensions apply.
        if ("event_truck_info_changed".equals(holder.getContent())) {
            truckInfo = ConfigStore.getObject("cache_navi_truck_info", NaviTruckInfoBean.class);
            setCarInfo();
            calculateRoute();
        }
    }

    @OnClick({R.id.cl_route_line_one,
            R.id.cl_route_line_two, R.id.cl_route_line_three,
            R.id.tv_tree_detail, R.id.tv_start_navi,
            R.id.iv_exchange_address, R.id.iv_add_passing_point,
            R.id.iv_page_back, R.id.cl_address, R.id.iv_back_down, R.id.tv_truck_info,
            R.id.tv_current_preference,
            R.id.tv_cancel, R.id.iv_current_location, R.id.iv_refresh_map,
            R.id.route_suggest, R.id.route_avoid_congestion,
            R.id.route_high_speed, R.id.route_no_high_speed,
            R.id.route_little_money, R.id.iv_restriction_info_close})
    public void onViewClicked(View view) {
        // Card taps select one route. Preference buttons edit strategy and recalculate. Other
        // buttons open screens or toggle panels.
        switch (view.getId()) {
            case R.id.cl_route_line_one:
                setRouteLineSelection(true, false, false);
                break;
            case R.id.cl_route_line_two:
                setRouteLineSelection(false, true, false);
                break;
            case R.id.cl_route_line_three:
                setRouteLineSelection(false, false, true);
                break;
            case R.id.tv_tree_detail:
                // Copies the SDK guide groups into app beans for RouteDetailActivity, keeping only
                // each segment's description.
                ArrayList<RouteGuideGroup> datas = new ArrayList<>();
                for (AMapNaviRouteGuideGroup group : naviGuideGroups) {
                    RouteGuideGroup g = new RouteGuideGroup();
                    g.setGroupLen(group.getGroupLen());
                    g.setGroupName(group.getGroupName());
                    g.setGroupTime(group.getGroupTime());
                    g.setGroupTrafficLightsCount(group.getTrafficLightsCount());
                    List<RouteGuideSegment> segments = new ArrayList<>();
                    for (AMapNaviRouteGuideSegment segment : group.getSegments()) {
                        RouteGuideSegment s = new RouteGuideSegment();
                        s.setDescription(segment.getDescription());
                        segments.add(s);
                    }
                    g.setSegments(segments);
                    datas.add(g);
                }
                Intent intent = new Intent(this, RouteDetailActivity.class);
                intent.putExtra("start_address", startPoi.getName());
                intent.putExtra("end_address", endPoi.getName());
                intent.putExtra("datas", datas);
                startActivity(intent);
                break;
            case R.id.tv_start_navi:
                // The navigation screen relies on the shared navigation instance and the route
                // last chosen through selectRouteId.
                Intent i = new Intent(this, RouteNaviActivity.class);
                i.putExtra("gps", true);
                startActivity(i);
                break;
            case R.id.iv_exchange_address:
                swapStartAndEnd();
                break;
            case R.id.iv_add_passing_point:
                addressSelectType = 1;
                showAddressSelectFragment();
                break;
            case R.id.iv_page_back:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                finish();
                break;
            case R.id.iv_back_down:
            case R.id.tv_cancel:
                // Closes the preference panel and brings back the address bar and preference
                // label.
                ivBackDown.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                tvCurrentPreference.setVisibility(View.VISIBLE);
                clPreferenceOpen.setVisibility(View.GONE);
                break;
            case R.id.cl_address:
                addressSelectType = 0;
                showAddressSelectFragment();
                break;
            case R.id.tv_truck_info:
                openAddTruckInfoPage();
                break;
            case R.id.tv_current_preference:
                // Opens the preference panel; the address bar and restriction banner are hidden to
                // make room.
                ivBackDown.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                rlRestrictionInfo.setVisibility(View.GONE);
                tvCurrentPreference.setVisibility(View.GONE);
                clPreferenceOpen.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_current_location:
                if (aMap != null) {
                    // Restores location type 1 and clears the flag so the next fix switches back
                    // to type 5.
                    locationStyleReset = false;
                    myLocationStyle.myLocationType(1);
                    aMap.setMyLocationStyle(myLocationStyle);
                }
                break;
            case R.id.iv_refresh_map:
                // Same name check as calculateRoute, so an empty route is never requested.
                if (startPoi != null && endPoi != null && !TextUtils.isEmpty(startPoi.getName()) && !TextUtils.isEmpty(endPoi.getName())) {
                    calculateRoute();
                }
                break;
            case R.id.iv_restriction_info_close:
                rlRestrictionInfo.setVisibility(View.GONE);
                break;
            case R.id.route_suggest:
                // Recalculates only when some flag is set; a tap while already on the suggested
                // route does nothing.
                if (strategy.isCongestion() || strategy.isCost() || strategy.isHightspeed() || strategy.isAvoidhightspeed()) {
                    strategy.clearAllMode();
                    calculateRoute();
                }
                break;
            case R.id.route_avoid_congestion:
                // Congestion combines with any other flag. Turning off the last active flag calls
                // clearAllMode.
                if (strategy.isCongestion()) {
                    strategy.setCongestion(false);
                    if (!strategy.isCost() && !strategy.isHightspeed() && !strategy.isAvoidhightspeed()) {
                        strategy.clearAllMode();
                    }
                } else {
                    strategy.setCongestion(true);
                }
                calculateRoute();
                break;
            case R.id.route_high_speed:
                // High speed excludes avoid-high-speed and cost. For example, with cost on,
                // tapping this turns high speed on and cost off.
                if (strategy.isHightspeed()) {
                    strategy.setHightspeed(false);
                    if (!strategy.isCost() && !strategy.isCongestion() && !strategy.isAvoidhightspeed()) {
                        strategy.clearAllMode();
                    }
                } else {
                    strategy.setHightspeed(true);
                    strategy.setAvoidhightspeed(false);
                    strategy.setCost(false);
                }
                calculateRoute();
                break;
            case R.id.route_little_money:
                // Cost and avoid-high-speed each turn high speed off when enabled but can be
                // combined with each other.
                if (strategy.isCost()) {
                    strategy.setCost(false);
                    if (!strategy.isAvoidhightspeed() && !strategy.isCongestion() && !strategy.isHightspeed()) {
                        strategy.clearAllMode();
                    }
                } else {
                    strategy.setHightspeed(false);
                    strategy.setCost(true);
                }
                calculateRoute();
                break;
            case R.id.route_no_high_speed:
                if (strategy.isAvoidhightspeed()) {
                    strategy.setAvoidhightspeed(false);
                    if (!strategy.isCost() && !strategy.isCongestion() && !strategy.isHightspeed()) {
                        strategy.clearAllMode();
                    }
                } else {
                    strategy.setHightspeed(false);
                    strategy.setAvoidhightspeed(true);
                }
                calculateRoute();
                break;
            default:
                break;
        }
    }

    /**
     * Uses currentActivity as the dialog context. Without a cached truck, the dialog offers to add
     * one; otherwise it names the waybill plate and offers to replace the truck. Either confirm
     * opens the truck page, and cancel does nothing.
     */
    public final void showTruckMismatchDialog() {
        MessageDialog3 d = new MessageDialog3(currentActivity);
        if (truckInfo == null) {
            d.setPrimaryText(R.string.navi_truck_mismatch);
            d.setSecondaryText(R.string.navi_truck_not_exist);
            d.setConfirmText(R.string.navi_add_truck_confirm);
            d.setCancelText(R.string.navi_add_truck_cancel);
        } else {
            d.setPrimaryText(getResources().getString(R.string.navi_truck_mismatch_prefix, drWayBill.getNumber_license()));
            d.setSecondaryText(R.string.navi_truck_replace);
            d.setConfirmText(R.string.navi_replace);
            d.setCancelText(R.string.navi_add_truck_cancel);
        }
        d.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onCancelClick(View v) {

            }

            @Override
            public void onConfirmClick(View v) {
                openAddTruckInfoPage();
            }
        });
        d.show();
    }
}
