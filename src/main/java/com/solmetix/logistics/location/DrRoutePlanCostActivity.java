/*
 * Plans driving routes with AMap navigation and estimates the trip cost and net income for the
 * route the user picks. initViews reads the intent extras and cached truck data, then asks for
 * location permission; once granted, initAMap2 turns on the location layer, and the first fix
 * fills the start, end and via points from the waybill, sets the vehicle limits and calls
 * calculateRoute. AMapNavi answers asynchronously: onCalculateRouteSuccess draws one overlay per
 * route id into routeOverlays, binds up to three route cards whose view tags hold those ids,
 * selects the first card and redraws the point markers. Selecting a card looks up its overlay by
 * tag, highlights it and recomputes the fee summary. EventBus events for a changed address or
 * changed truck data trigger a new calculation.
 */
package com.solmetix.logistics.location;

import android.Manifest;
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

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
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrAllCarBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.logistics.bean.StrategyBean;

import app.config.AppGlobals;
import app.event.CodeHolder;
import app.event.RoutePlan;
import com.solmetix.logistics.base.BasePresenter;
import app.ui.dialog.ActionDialog;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DistanceFormatter;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.UserRoleUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线路规划及费用预估
 */
public class DrRoutePlanCostActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, AMapNaviListener, AMap.OnMarkerClickListener {
    /**
     * Log tag built from the fully qualified class name.
     */
    public static final String TAG = DrRoutePlanCostActivity.class.getName();
    /**
     * Its lifecycle is forwarded by hand: onCreate in initViews, then onResume, onPause,
     * onSaveInstanceState and onDestroy below.
     */
    @BindView(R.id.map_view)
    public MapView mapView;
    /**
     * First route card's views for name, duration, distance and traffic-light count; the "two" and
     * "three" sets below have the same roles for the other cards.
     */
    @BindView(R.id.tv_route_line_one_time)
    public TextView tvRouteLineOneTime;
    @BindView(R.id.tv_route_line_one_kilometre)
    public TextView tvRouteLineOneKilometre;
    @BindView(R.id.tv_route_line_one_name)
    public TextView tvRouteLineOneName;
    @BindView(R.id.tv_route_line_one_traffic_count)
    public TextView tvRouteLineOneTrafficCount;
    @BindView(R.id.tv_route_line_two_name)
    public TextView tvRouteLineTwoName;
    @BindView(R.id.tv_route_line_two_time)
    public TextView tvRouteLineTwoTime;
    @BindView(R.id.tv_route_line_two_kilometre)
    public TextView tvRouteLineTwoKilometre;
    @BindView(R.id.tv_route_line_two_traffic_count)
    public TextView tvRouteLineTwoTrafficCount;
    @BindView(R.id.tv_route_line_three_name)
    public TextView tvRouteLineThreeName;
    @BindView(R.id.tv_route_line_three_time)
    public TextView tvRouteLineThreeTime;
    @BindView(R.id.tv_route_line_three_kilometre)
    public TextView tvRouteLineThreeKilometre;
    @BindView(R.id.tv_route_line_three_traffic_count)
    public TextView tvRouteLineThreeTrafficCount;
    /**
     * Clickable route cards; bindRouteOne/Two/Three store the AMap route id in each card's tag,
     * and the select methods read it back to find the overlay.
     */
    @BindView(R.id.cl_route_line_one)
    public ConstraintLayout clRouteLineOne;
    @BindView(R.id.cl_route_line_three)
    public ConstraintLayout clRouteLineThree;
    @BindView(R.id.cl_route_line_two)
    public ConstraintLayout clRouteLineTwo;
    //底部布局
    @BindView(R.id.cl_bottom_navi)
    public ConstraintLayout llBottomNavi;
    /**
     * Shows waybill income minus total estimated cost.
     */
    @BindView(R.id.tv_net_in)
    public TextView tvNetIn;
    /**
     * Its measured height feeds the bottom camera padding in bindRouteOne.
     */
    @BindView(R.id.ll_net_in)
    public LinearLayout llNetIn;
    /**
     * Shows the SDK error text, or a fallback string, when planning fails.
     */
    @BindView(R.id.tv_route_plan_fail_info)
    public TextView tvRoutePlanFailInfo;
    @BindView(R.id.progress_route_planning)
    public ProgressBar progressRoutePlanning;
    /**
     * Hosts the bottom sheet; its background drawable is swapped as the sheet slides.
     */
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    /**
     * Fee rows: distance and toll, oil rate times km, other rate times km, then total cost and
     * waybill income, all filled by updateRouteSummary.
     */
    @BindView(R.id.tv_speed_distance)
    public TextView tvSpeedDistance;
    @BindView(R.id.tv_speed_fee)
    public TextView tvSpeedFee;
    @BindView(R.id.tv_oil_fee_count)
    public TextView tvOilFeeCount;
    @BindView(R.id.tv_oil_fee)
    public TextView tvOilFee;
    @BindView(R.id.tv_other_fee_count)
    public TextView tvOtherFeeCount;
    @BindView(R.id.tv_other_fee)
    public TextView tvOtherFee;
    @BindView(R.id.tv_total_cost)
    public TextView tvTotalCost;
    @BindView(R.id.tv_total_in)
    public TextView tvTotalIn;
    /**
     * Planning panel shown while a calculation runs and hidden on success; the success callback
     * also uses it as a null check for unbound views.
     */
    @BindView(R.id.ll_route_planning)
    public LinearLayout llRoutePlanning;
    /**
     * Created in loadData from scrollView; only its slide callback is used.
     */
    public BottomSheetBehavior bottomSheet;
    //起点poi
    public NaviPoi startPoi;
    //终点poi
    public NaviPoi endPoi;
    //途经点
    public ArrayList<NaviPoi> viaPoints = new ArrayList<NaviPoi>();
    //导航模型
    public AMapNavi aMapNavi;
    //重叠线路图层
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();
    //高德地图
    public AMap aMap;
    /**
     * Starts as LOCATION_TYPE_LOCATE and is switched once, on the first fix, to a rotating type
     * that does not recenter the camera.
     */
    public MyLocationStyle myLocationStyle;
    public RxPermissions rxPermission;
    /**
     * Decoded once in initViews; refreshMarkers draws only the first three via points, so only
     * three via icons exist.
     */
    public Bitmap startBitmap, endBitmap, wayBitmap, wayBitmap1, wayBitmap2;
    /**
     * Recreated on every refreshMarkers call after the old ones are removed.
     */
    public Marker startMarker, endMarker, wayMarker, wayMarker1, wayMarker2;
    /**
     * Display name for the current-position point; refreshMarkers compares the start name with it
     * to decide whether to show the info window.
     */
    public String myLocationName;
    public Drawable selectedDrawable, unselectedDrawable;
    /**
     * All four flags are false, and it is only read through strategyConvert in calculateRoute.
     */
    public StrategyBean strategy;
    /**
     * strategyCode keeps its previous value (0 at first) if strategyConvert throws; orderStatus
     * comes from AppHelper.resolveStatusCode on the waybill.
     */
    public int strategyCode, orderStatus;
    /**
     * Latest fix from onMyLocationChange; both stay 0.0 until the first fix arrives.
     */
    public double mLatitude, mLongitude;
    /**
     * locationChanged starts true so that only the first fix triggers point setup and planning;
     * hasSetCarInfo gates the one-time location-style switch in onMyLocationChange.
     */
    public boolean hasSetCarInfo, locationChanged = true;
    /**
     * Route id last passed to aMapNavi.selectRouteId; -1 until a card is selected.
     */
    public int selectedRouteId = -1;
    public int selectedTextColor, unSelectedTextColor, unselectedNameColor;
    /**
     * Guide groups of the selected path, cleared and refilled on each selection.
     */
    public List<AMapNaviRouteGuideGroup> mGroups = new ArrayList<AMapNaviRouteGuideGroup>();
    /**
     * Read from the "cache_navi_truck_info" cache in initViews and read again when the truck-info
     * event arrives.
     */
    public NaviTruckInfoBean truckInfo;
    /**
     * Resource string searched for in the license colour name; a match forces car type "0" in
     * setCarInfo2.
     */
    public String colorKeyword;
    //车辆
    public AMapCarInfo carInfo;
    /**
     * Intent extra "bean"; supplies the load and unload points, the captain check and the freight
     * figures for the income line.
     */
    public DrWayBillBean wayBillBean;
    /**
     * Intent extra; the value "tag_my_location_start" routes from the current position to the
     * first loading point.
     */
    public String tag;
    /**
     * Defaults to true and is recomputed only when the user role is "2".
     */
    public boolean isCaptain = true;
    /**
     * Intent extra "carBean"; used for vehicle setup only when there is no cached truck info.
     */
    public DrAllCarBean carBean;
    //成本
    public double costPrice, driverPrice;

    /**
     * No presenter; the screen drives AMapNavi directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_route_plan_cost;
    }

    @Override
    public void loadData() {
        super.loadData();
        if (aMap != null && !aMap.isTrafficEnabled()) {
            aMap.setTrafficEnabled(true);
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless scrollView's layout
        // params carry a BottomSheetBehavior, so the layout must set one.
        bottomSheet = BottomSheetBehavior.from(scrollView);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                updateBackgroundForOffset(slideOffset);
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.title_route_plan_activity);
        mapView.onCreate(savedBundle);
        // May be null when nothing is cached; setCarInfo2 then falls back to carBean.
        truckInfo = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
        selectedDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_route_selected, null);
        unselectedDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_route_unselected, null);
        startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_set_out_position);
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_unload_position);
        wayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_waypoint_one);
        wayBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_waypoint_two);
        wayBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_waypoint_three);
        selectedTextColor = ContextCompat.getColor(this, R.color.blue_007EFF);
        unselectedNameColor = ContextCompat.getColor(this, R.color.black_68);
        unSelectedTextColor = ContextCompat.getColor(this, R.color.color_9099A8);
        colorKeyword = getResources().getString(R.string.dr_auth_vehicle_lisence_text_2);
        myLocationName = getResources().getString(R.string.current_location);
        // Names start null, so calculateRoute returns early until applyWayBillPoints or an address
        // event fills them.
        startPoi = new NaviPoi(null, null, null);
        endPoi = new NaviPoi(null, null, null);
        strategy = new StrategyBean(false, false, false, false);
        // Shared navigation singleton; the listener added here is removed in onDestroy, and
        // AMapNavi.destroy releases the instance there.
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(this);
        rxPermission = new RxPermissions(this);
        Intent intentData = getIntent();
        if (intentData != null) {
            wayBillBean = (DrWayBillBean) intentData.getSerializableExtra("bean");
            tag = intentData.getStringExtra("tag");
            carBean = (DrAllCarBean) intentData.getSerializableExtra("carBean");
            // Per-kilometre rates, both 0.0 when the extras are absent, so their fee lines then
            // come out as 0.
            costPrice = intentData.getDoubleExtra("oilFee", 0.0);
            driverPrice = intentData.getDoubleExtra("otherFee", 0.0);
        }
        if (wayBillBean != null) {
            orderStatus = AppHelper.resolveStatusCode(wayBillBean.getOrder_is_abnormal(), wayBillBean.getOrder_status(), wayBillBean.getOrder_detail_status());
            // For role "2", captain status holds only when the driver id equals the captain id;
            // for every other role isCaptain stays true.
            if ("2".equals(UserRoleUtils.getUserRole())) {
                isCaptain = wayBillBean.getDriver_id() == wayBillBean.getCaptain_id();
            }
        }
        // Called last so all fields above are set before a grant can start the map and location
        // flow.
        requestLocationPermission();
    }

    /**
     * 申请定位权限
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        rxPermission
                .requestEach(AppGlobals.locationPermissions)
                .subscribe(new Consumer<Permission>() {

                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (permission.granted) {
                                initAMap2();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                finish();
                            } else {
                                showPermissionSettingsDialog();
                            }
                        }
                    }
                });
    }

    /**
     * 清除所有路线图层
     */
    public final void clearRouteOverlays() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            // Iterates by index and keyAt because the keys are AMap route ids, not 0..n-1.
            int key = routeOverlays.keyAt(i);
            RouteOverLay routeOverlay = routeOverlays.get(key);
            routeOverlay.removeFromMap();
            routeOverlay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * 添加路线图层
     *
     * @param routeId 路线id
     * @param path    路线
     */
    public final void addRouteOverlay(int routeId, AMapNaviPath path) {
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setLightsVisible(false);
        routeOverLay.showStartMarker(false);
        routeOverLay.showViaMarker(false);
        routeOverLay.showEndMarker(false);
        RouteOverlayOptions options = new RouteOverlayOptions();
        options.setOnRouteCameShow(false);
        options.setLineWidth(60);
        routeOverLay.setRouteOverlayOptions(options);
        routeOverLay.addToMap();
        routeOverlays.put(routeId, routeOverLay);
    }

    /**
     * 更新线路选择
     */
    public final void updateRouteSelection(boolean one, boolean two, boolean three) {
        Log.d("LG", "lineOne:" + one + " lineTwo:" + two + " lineThree:" + three);
        selectRouteOne(one);
        selectRouteTwo(two);
        selectRouteThree(three);
    }

    /**
     * 初始化AMap地图控制器
     */
    public final void initAMap2() {
        LogUtil.logInfo(TAG, "initAMap()");
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            // 隐藏缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            myLocationStyle = new MyLocationStyle();
            // LOCATE positions the camera on the first fix; onMyLocationChange later swaps the
            // type.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.addOnMyLocationChangeListener(this);
            aMap.setMyLocationEnabled(true);
            aMap.setTrafficEnabled(true);
            aMap.setOnMarkerClickListener(this);
        }
    }

    /**
     * 更新起点、终点、以及经停点标志位置
     */
    public final void refreshMarkers() {
        if (startMarker != null && !startMarker.isRemoved()) {
            startMarker.remove();
        }
        if (endMarker != null && !endMarker.isRemoved()) {
            endMarker.remove();
        }
        if (wayMarker != null && !wayMarker.isRemoved()) {
            wayMarker.remove();
        }
        if (wayMarker1 != null && !wayMarker1.isRemoved()) {
            wayMarker1.remove();
        }
        if (wayMarker2 != null && !wayMarker2.isRemoved()) {
            wayMarker2.remove();
        }
        //起点
        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoi.getCoordinate()).visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(startBitmap)));
        //终点
        endMarker = aMap.addMarker(new MarkerOptions()
                .position(endPoi.getCoordinate()).visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(endBitmap)));
        // Only indices 0, 1 and 2 get markers; for example, with four via points the fourth is
        // routed but not marked.
        for (int i = 0; i < viaPoints.size(); i++) {
            if (i == 0) {
                //第一站经停
                wayMarker = aMap.addMarker(new MarkerOptions()
                        .position(viaPoints.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(wayBitmap)));
            }
            if (i == 1) {
                //第二站经停
                wayMarker1 = aMap.addMarker(new MarkerOptions()
                        .position(viaPoints.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(wayBitmap1)));
            }
            if (i == 2) {
                //第三站经停
                wayMarker2 = aMap.addMarker(new MarkerOptions()
                        .position(viaPoints.get(i).getCoordinate())
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(wayBitmap2)));
            }
        }
        // getName is safe to dereference here because calculateRoute refused to plan with an empty
        // start name; the info window opens only when the start is not the current position and
        // the waybill has a first loading location.
        if (!startPoi.getName().equals(myLocationName) && wayBillBean != null && wayBillBean.getLoad_goods_1_location() != null) {
            startMarker.showInfoWindow();
        }
    }

    /**
     * 车辆信息，通过车辆信息规避禁行路段
     */
    public final void setCarInfo2() {
        // Cached truck info takes precedence over carBean, as in RoutePlanActivity.updateCarInfo.
        // Without it, car type "1" and the plate are set only when carBean was passed in. The load
        // and restriction switches are always on, so planning takes vehicle limits into account.
        LogUtil.logInfo(TAG, "setCarInfo()");
        carInfo = new AMapCarInfo();
        if (truckInfo != null) {
            // Car type comes from the power type id only when a license colour name exists and
            // does not contain colorKeyword; a missing colour or a matching colour both give "0".
            if (truckInfo.getLicenseColor() != null && truckInfo.getLicenseColor().getName() != null && !truckInfo.getLicenseColor().getName().contains(colorKeyword)) {
                if (truckInfo.getPowerType() != null) {
                    carInfo.setCarType(truckInfo.getPowerType().getId());
                } else {
                    carInfo.setCarType("0");
                }
            } else {
                carInfo.setCarType("0");
            }
            // Each dimension below is copied only when present, so absent fields are left unset on
            // the car info.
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
        } else if (carBean != null) {
            carInfo.setCarType("1");
            if (!TextUtils.isEmpty(carBean.getNumber_license())) {
                LogUtil.logInfo(TAG, "numberLicense = " + carBean.getNumber_license());
                carInfo.setCarNumber(carBean.getNumber_license());
            }
        }
        carInfo.setVehicleLoadSwitch(true);
        carInfo.setRestriction(true);
        // Must run before calculateDriveRoute for the limits to apply; both callers call
        // calculateRoute right after.
        aMapNavi.setCarInfo(carInfo);
    }

    // 根据底部BottomSheet的滑动比例切换背景
    public final void updateBackgroundForOffset(float slideOffset) {
        if (slideOffset < 0.1) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view10);
        } else if (slideOffset < 0.2) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view20);
        } else if (slideOffset < 0.3) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view30);
        } else if (slideOffset < 0.4) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view40);
        } else if (slideOffset < 0.5) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view50);
        } else if (slideOffset < 0.6) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view60);
        } else if (slideOffset < 0.7) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view70);
        } else if (slideOffset < 0.8) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view80);
        } else if (slideOffset < 0.9) {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view90);
        } else {
            scrollView.setBackgroundResource(R.drawable.bg_scroll_view100);
        }
    }

    /**
     * 拼接途经点文本
     */
    public final void updateViaPointsText() {
        // For via points named A and B the builder produces "经2地：A，B", with the separator added
        // only between names.
        if (viaPoints.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("经").append(viaPoints.size()).append("地：");
            for (int i = 0; i < viaPoints.size(); i++) {
                builder.append(viaPoints.get(i).getName());
                if (i < viaPoints.size() - 1) {
                    builder.append("，");
                }
            }
        }
    }

    /**
     * 根据运单填写地址点信息
     */
    public final void applyWayBillPoints() {
        //一装点
        String loadGoodsName1 = wayBillBean.getLoad_goods_1_location();
        String loadGoodsLatitude1 = wayBillBean.getLoad_goods_1_latitude();
        String loadGoodsLongitude1 = wayBillBean.getLoad_goods_1_longitude();
        //二装点
        String loadGoodsName2 = wayBillBean.getLoad_goods_2_location();
        String loadGoodsLatitude2 = wayBillBean.getLoad_goods_2_latitude();
        String loadGoodsLongitude2 = wayBillBean.getLoad_goods_2_longitude();
        //一卸点
        String unLoadName1 = wayBillBean.getUpload_goods_1_location();
        String unLoadLatitude1 = wayBillBean.getUpload_goods_1_latitude();
        String unLoadLongitude1 = wayBillBean.getUpload_goods_1_longitude();
        //二卸点
        String unLoadName2 = wayBillBean.getUpload_goods_2_location();
        String unLoadLatitude2 = wayBillBean.getUpload_goods_2_latitude();
        String unLoadLongitude2 = wayBillBean.getUpload_goods_2_longitude();
        // Current-position mode: start at the latest fix, end at the first loading point, and add
        // no via points.
        if ("tag_my_location_start".equals(tag)) {
            startPoi.setName(myLocationName);
            startPoi.setPoiId(null);
            startPoi.setCoordinate(new LatLng(mLatitude, mLongitude));
            endPoi.setName(loadGoodsName1);
            endPoi.setPoiId(null);
            endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(loadGoodsLatitude1), NumberUtils.parseDoubleSafe(loadGoodsLongitude1)));
        } else {
            //起点
            if (orderStatus == 5 && isCaptain) {
                // For status code 5 with a captain, the trip starts at the current fix, and the
                // second loading point is not added as a via point.
                startPoi.setName(myLocationName);
                startPoi.setPoiId(null);
                startPoi.setCoordinate(new LatLng(mLatitude, mLongitude));
            } else {
                // Otherwise the trip starts at the first loading point, and a second loading
                // point, if named, becomes the first via point. The list is appended to, not
                // cleared; the locationChanged flag keeps this to one call.
                if (!TextUtils.isEmpty(loadGoodsName1)) {
                    startPoi.setName(loadGoodsName1);
                }
                if (!TextUtils.isEmpty(loadGoodsLatitude1) && !TextUtils.isEmpty(loadGoodsLongitude1)) {
                    startPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(loadGoodsLatitude1), NumberUtils.parseDoubleSafe(loadGoodsLongitude1)));
                }
                if (!TextUtils.isEmpty(loadGoodsName2)) {
                    NaviPoi poi = new NaviPoi(loadGoodsName2, new LatLng(NumberUtils.parseDoubleSafe(loadGoodsLatitude2), NumberUtils.parseDoubleSafe(loadGoodsLongitude2)), null);
                    viaPoints.add(poi);
                }
            }
            //终点
            if (!TextUtils.isEmpty(unLoadName2)) {
                // With two unloading points, the second is the end and the first is appended as a
                // via point, giving the order load 1, load 2, unload 1, unload 2.
                endPoi.setName(unLoadName2);
                if (!TextUtils.isEmpty(unLoadLatitude2) && !TextUtils.isEmpty(unLoadLongitude2)) {
                    endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(unLoadLatitude2), NumberUtils.parseDoubleSafe(unLoadLongitude2)));
                }
                NaviPoi poi = new NaviPoi(unLoadName1,
                        new LatLng(NumberUtils.parseDoubleSafe(unLoadLatitude1), NumberUtils.parseDoubleSafe(unLoadLongitude1)), null);
                viaPoints.add(poi);
            } else if (!TextUtils.isEmpty(unLoadName1)) {
                // With one unloading point it is the end; with none, the end name stays null and
                // calculateRoute will not plan.
                endPoi.setName(unLoadName1);
                if (!TextUtils.isEmpty(unLoadLatitude1) && !TextUtils.isEmpty(unLoadLongitude1)) {
                    endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(unLoadLatitude1), NumberUtils.parseDoubleSafe(unLoadLongitude1)));
                }
            }
        }
        updateViaPointsText();
    }

    /**
     * 计算路线
     */
    public final void calculateRoute() {
        LogUtil.logInfo(TAG, "calculate()");
        if (startPoi == null || endPoi == null || TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())) {
            return;
        }
        llBottomNavi.setVisibility(View.VISIBLE);
        llRoutePlanning.setVisibility(View.VISIBLE);
        progressRoutePlanning.setVisibility(View.VISIBLE);
        tvRoutePlanFailInfo.setVisibility(View.GONE);
        try {
            // The final true asks for multiple candidate routes, which is what fills the
            // up-to-three cards.
            int convert = aMapNavi.strategyConvert(strategy.isCongestion(), strategy.isCost(),
                    strategy.isAvoidhightspeed(), strategy.isHightspeed(), true);
            strategyCode = convert;
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
        LogUtil.logInfo(TAG, "calculateDriveRoute()");
        aMapNavi.calculateDriveRoute(startPoi, endPoi, viaPoints, strategyCode);
    }

    /**
     * 显示返回设置界面后用户依然未开启权限
     */
    public final void showPermissionSettingsDialog() {
        // The positive button opens the app's system settings and leaves this screen open; the
        // negative button closes the screen.
        final ActionDialog dialog = new ActionDialog(this);
        dialog.setTitleRes(R.string.goto_settings_open_permission);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                PhoneFormatter.openAppSettings(DrRoutePlanCostActivity.this);
            }

            @Override
            public void onNegativeClick(View view) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // The progress bar check returns early once views are unbound, because a result can arrive
        // after the screen is gone.
        LogUtil.logInfo(TAG, "onCalculateRouteFailure");
        if (progressRoutePlanning != null) {
            progressRoutePlanning.setVisibility(View.GONE);
            tvRoutePlanFailInfo.setVisibility(View.VISIBLE);
            if (result != null) {
                tvRoutePlanFailInfo.setText(result.getErrorDescription());
            } else {
                tvRoutePlanFailInfo.setText(getResources().getString(R.string.route_plan_failed));
            }
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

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

    /**
     * 显示路径相关信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateRouteSummary(AMapNaviPath path) {
        String kilometres = DistanceFormatter.formatKilometers(path.getAllLength());
        double trafficCost = path.getTollCost();

        //km 里程数
        double km = NumberUtils.parseDoubleSafe(kilometres);
        double totalCostPrice = NumberUtils.multiply2(costPrice, km);
        double totalDriverPrice = NumberUtils.multiply2(driverPrice, km);
        double totalCost = NumberUtils.add2(trafficCost, NumberUtils.add2(totalCostPrice, totalDriverPrice));
        double allWaybillPrice = NumberUtils.add2(wayBillBean.getFreight_per_vehicle(), wayBillBean.getOther_fee());
        //高速费、里程费、油费
        tvSpeedDistance.setText(getString(R.string.dr_plan_cost_speed_distance, kilometres));
        tvSpeedFee.setText(trafficCost + "");
        tvOilFeeCount.setText(getString(R.string.dr_plan_cost_oil_fee_count, costPrice + "", kilometres));
        tvOilFee.setText(totalCostPrice + "");
        tvOtherFeeCount.setText(getString(R.string.dr_plan_cost_oil_fee_count, driverPrice + "", kilometres));
        tvOtherFee.setText(totalDriverPrice + "");
        //总成本、运单收入及净收入
        tvTotalCost.setText(totalCost + "");
        tvTotalIn.setText(allWaybillPrice + "");
        tvNetIn.setText(NumberUtils.subtract2(allWaybillPrice, totalCost) + "");
    }

    /**
     * 选择路线1
     *
     * @param selected true 选择该路线，false 取消选择
     */
    public final void selectRouteOne(boolean selected) {
        if (clRouteLineOne == null) {
            return;
        }
        if (clRouteLineOne.getVisibility()!=View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((Integer) clRouteLineOne.getTag());
            if (selected) {
                selectedRouteId = (Integer) clRouteLineOne.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineOneName.setTextColor(selectedTextColor);
                tvRouteLineOneTime.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                AMapNaviPath path = routeOverLay.getAMapNaviPath();
                if (path != null) {
                    mGroups.clear();
                    mGroups.addAll(path.getNaviGuideList());
                    updateRouteSummary(path);
                }
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineOneName.setTextColor(unselectedNameColor);
                tvRouteLineOneTime.setTextColor(unSelectedTextColor);
                tvRouteLineOneKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineOneKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineOneTrafficCount.setTextColor(unSelectedTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * 绑定路线1
     */
    public final void bindRouteOne(final int routeId, String label) {
        // The tag is the link from this card to its overlay in routeOverlays, read back by
        // selectRouteOne.
        clRouteLineOne.setTag(routeId);
        RouteOverLay routeForShow = routeOverlays.get(routeId);
        final AMapNaviPath path = routeForShow.getAMapNaviPath();
        // Posted so it runs after layout, when llNetIn has a real height. The padding order is
        // left, right, top, bottom, and the bottom padding clears the net-income panel plus 112dp.
        // The activity and llNetIn checks skip the move if the screen went away meanwhile.
        llBottomNavi.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || llNetIn == null) {
                    return;
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(path.getBoundsForPath(), 100, 200, 100 + ScreenUtils.dp2px(activity, 8), 100 + llNetIn.getHeight() + ScreenUtils.dp2px(activity, 112)));
            }
        });
        tvRouteLineOneName.setText(label);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineOneTime.setText(time);
        String distanceForShow = DistanceFormatter.formatDistanceKm(path.getAllLength());
        tvRouteLineOneKilometre.setText(distanceForShow);
        tvRouteLineOneTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * 选择路线3
     */
    public final void selectRouteThree(boolean selected) {
        // Unlike cards one and two, this card also returns when no overlay is stored for its tag.
        if (clRouteLineThree == null) {
            return;
        }
        if (clRouteLineThree.getVisibility()!=View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay_3 = routeOverlays.get((Integer) clRouteLineThree.getTag());
            if (routeOverLay_3 == null) {
                return;
            }
            if (selected) {
                selectedRouteId = (Integer) clRouteLineThree.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay_3.setTransparency(1);
                tvRouteLineThreeName.setTextColor(selectedTextColor);
                tvRouteLineThreeTime.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                AMapNaviPath path = routeOverLay_3.getAMapNaviPath();
                if (path != null) {
                    mGroups.clear();
                    mGroups.addAll(path.getNaviGuideList());
                    updateRouteSummary(path);
                }
            } else {
                routeOverLay_3.setTransparency(0.3f);
                tvRouteLineThreeName.setTextColor(unselectedNameColor);
                tvRouteLineThreeTime.setTextColor(unSelectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(unSelectedTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * 绑定路线3
     */
    public final void bindRouteThree(final int routeId, String label) {
        // Binds only the texts; the camera is fitted by route one alone.
        clRouteLineThree.setTag(routeId);
        RouteOverLay routeForShow_3 = routeOverlays.get(routeId);
        AMapNaviPath path_3 = routeForShow_3.getAMapNaviPath();
        tvRouteLineThreeName.setText(label);
        String time_2 = DistanceFormatter.formatDuration(path_3.getAllTime());
        tvRouteLineThreeTime.setText(time_2);
        String distanceForShow_3 = DistanceFormatter.formatDistanceKm(path_3.getAllLength());
        tvRouteLineThreeKilometre.setText(distanceForShow_3);
        tvRouteLineThreeTrafficCount.setText(String.valueOf(path_3.getTrafficLightCount()));
    }

    /**
     * 选择路线2
     *
     * @param selected true 选择该路线，false 取消选择
     */
    public final void selectRouteTwo(boolean selected) {
        if (clRouteLineTwo == null) {
            return;
        }
        if (clRouteLineTwo.getVisibility()!=View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay_2 = routeOverlays.get((Integer) clRouteLineTwo.getTag());
            if (selected) {
                selectedRouteId = (Integer) clRouteLineTwo.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay_2.setTransparency(1);
                tvRouteLineTwoName.setTextColor(selectedTextColor);
                tvRouteLineTwoTime.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                AMapNaviPath path = routeOverLay_2.getAMapNaviPath();
                if (path != null) {
                    mGroups.clear();
                    mGroups.addAll(path.getNaviGuideList());
                    updateRouteSummary(path);
                }
            } else {
                routeOverLay_2.setTransparency(0.3f);
                tvRouteLineTwoName.setTextColor(unselectedNameColor);
                tvRouteLineTwoTime.setTextColor(unSelectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(unSelectedTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(unSelectedTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * 绑定路线2
     */
    public final void bindRouteTwo(final int routeId, String label) {
        // Binds only the texts; the camera is fitted by route one alone.
        clRouteLineTwo.setTag(routeId);
        RouteOverLay routeForShow_2 = routeOverlays.get(routeId);
        AMapNaviPath path_2 = routeForShow_2.getAMapNaviPath();
        tvRouteLineTwoName.setText(label);
        String time_2 = DistanceFormatter.formatDuration(path_2.getAllTime());
        tvRouteLineTwoTime.setText(time_2);
        String distance_2 = DistanceFormatter.formatDistanceKm(path_2.getAllLength());
        tvRouteLineTwoKilometre.setText(distance_2);
        tvRouteLineTwoTrafficCount.setText(String.valueOf(path_2.getTrafficLightCount()));
    }

    /**
     * 绑定路线结果
     *
     * @param paths    线路
     * @param routeIds 线路id
     */
    public final void bindRouteResults(HashMap<Integer, AMapNaviPath> paths, int[] routeIds) {
        // Binds route ids in the order AMap returned them; ids after the third are ignored.
        // Example: ids [12, 13] show cards one and two and select route 12. Visibility is set
        // before selection because the select methods skip hidden cards.
        if (routeIds.length < 1) {
            setRouteLinesVisible(false, false, false);
            return;
        }
        //路线1设置
        String label = paths.get(routeIds[0]).getLabels();
        bindRouteOne(routeIds[0], label);
        if (routeIds.length == 1) {
            setRouteLinesVisible(true, false, false);
            updateRouteSelection(true, false, false);
            return;
        }
        //路线2设置
        String label_1 = paths.get(routeIds[1]).getLabels();
        bindRouteTwo(routeIds[1], label_1);
        if (routeIds.length == 2) {
            setRouteLinesVisible(true, true, false);
            updateRouteSelection(true, false, false);
            return;
        }
        //路线3设置
        String label_2 = paths.get(routeIds[2]).getLabels();
        bindRouteThree(routeIds[2], label_2);
        if (routeIds.length >= 3) {
            setRouteLinesVisible(true, true, true);
            updateRouteSelection(true, false, false);
        }
    }

    /**
     * 设置线路可见
     */
    public final void setRouteLinesVisible(boolean one, boolean two, boolean three) {
        // GONE rather than INVISIBLE, so unused cards take no space in the panel.
        setRouteLineOneVisible(one);
        setRouteLineTwoVisible(two);
        setRouteLineThreeVisible(three);
    }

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

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        LogUtil.logInfo(TAG, "onCalculateRouteSuccess");
        // Guards against a result arriving after the views were unbound.
        if (llRoutePlanning == null) {
            return;
        }
        llRoutePlanning.setVisibility(View.GONE);
        clearRouteOverlays();
        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        //更新route路线和在地图添加路线
        for (int i = 0; i < ints.length; i++) {
            AMapNaviPath path = paths.get(ints[i]);
            if (path != null) {
                addRouteOverlay(ints[i], path);
            }
        }
        //点列表及poi点绑定路线
        bindRouteResults(paths, ints);
        if (aMap == null) {
            return;
        }
        //设置地图显示样式
        aMap.setMapType(AMap.MAP_TYPE_NAVI);
        refreshMarkers();
    }

    /**
     * 路口放大图车道数据回掉
     */
    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfo, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * 导航播报CallBack
     */
    @Override
    public void onPlayRing(int i) {

    }

    /**
     * 路口放大图回调
     */
    @Override
    public void showCross(AMapNaviCross aMapCross) {

    }

    @Override
    public void hideCross() {

    }

    /**
     * 模式路口放大图数据回调
     */
    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    /**
     * 路况信息更新
     */
    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * 剩余路径重新计算信息推送
     */
    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    /**
     * 巡航模式的监听回调
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * 离开当前位置Activity
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 地址变更后重新规划路线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressChanged(RoutePlan routePlan) {
        //startPoi,endPoi,viaPoints
        startPoi = routePlan.getStart();
        endPoi = routePlan.getEnd();
        viaPoints.clear();
        viaPoints.addAll(routePlan.getWaypoints());
        updateViaPointsText();
        calculateRoute();
    }

    /**
     * 更新货车信息时重新规划路线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retryCalculate(CodeHolder codeHolder) {
        // The cache is read again first so setCarInfo2 sees the new truck data before replanning.
        if ("event_truck_info_changed".equals(codeHolder.getCode())) {
            truckInfo = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
            setCarInfo2();
            calculateRoute();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (aMap != null) {
            aMap.removeOnMapLoadedListener(this);
            aMap.removeOnMyLocationChangeListener(this);
            aMap.removeOnMarkerClickListener(this);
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
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLoaded() {
        LogUtil.logInfo(TAG, "onMapLoaded()");
    }

    @Override
    public void onMyLocationChange(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        if (locationChanged) {
            locationChanged = false;
            if (wayBillBean != null) {
                applyWayBillPoints();
                String numberLicense = "";
                if (!TextUtils.isEmpty(wayBillBean.getNumber_license())) {
                    numberLicense = wayBillBean.getNumber_license();
                    if (truckInfo != null) {
                        truckInfo.getLicenseNum().equals(numberLicense);
                    }
                }
            }
            setCarInfo2();
            calculateRoute();
        }
        if (!hasSetCarInfo) {
            aMap.setMyLocationEnabled(false);
            hasSetCarInfo = true;
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @OnClick({R.id.cl_route_line_one, R.id.cl_route_line_two, R.id.cl_route_line_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_route_line_one:
                updateRouteSelection(true, false, false);
                break;
            case R.id.cl_route_line_two:
                updateRouteSelection(false, true, false);
                break;
            case R.id.cl_route_line_three:
                updateRouteSelection(false, false, true);
                break;
            default:
                break;
        }
    }
}
