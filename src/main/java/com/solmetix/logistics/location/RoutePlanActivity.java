/*
 * Plans truck routes for a waybill on an AMap map. Once the location permission is granted the map
 * is set up. The first location fix then fills start, end and waypoints from the waybill, builds
 * truck parameters from cached truck info or the waybill, and asks the AMapNavi instance for route
 * alternatives. Successful results are drawn as overlays keyed by route id and shown on up to
 * three cards whose tag holds that id; selecting a card dims the others. Preference buttons,
 * address events and truck-info events all change shared state and call calculateRoute, which runs
 * only once start and end both have names.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.logistics.bean.RouteGuideGroup;
import com.solmetix.logistics.bean.RouteGuideSegment;
import com.solmetix.logistics.bean.StrategyBean;
import com.solmetix.logistics.driver.view.activity.AddTruckInfoActivity;
import app.util.KeyboardUtils;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.event.CodeHolder;
import app.event.RoutePlan;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DistanceFormatter;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.HintDialog;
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
 * Acts as its own listener for map load, location changes, info-window and marker clicks, and
 * every AMapNaviListener callback. Of the navigation callbacks, only
 * onCalculateRouteSuccess(int[]) and onCalculateRouteFailure(AMapCalcRouteResult) carry logic. The
 * rest have empty bodies.
 */
public class RoutePlanActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, AMapNaviListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    public static final String TAG = RoutePlanActivity.class.getName();
    @BindView(R.id.et_load_address)
    public TextView etLoadAddress;
    @BindView(R.id.et_unload_address)
    public TextView etUnloadAddress;
    @BindView(R.id.iv_add_passing_point)
    public ImageView ivAddPassingPoint;
    @BindView(R.id.tv_passing_point_info)
    public TextView tvPassingPointInfo;
    @BindView(R.id.iv_exchange_address)
    public ImageView ivExchangeAddress;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.iv_back)
    public ImageView ivPageBack;
    @BindView(R.id.iv_back_down)
    public ImageView ivBackDown;
    @BindView(R.id.iv_current_location)
    public ImageView ivCurrentLocation;
    @BindView(R.id.iv_refresh_map)
    public ImageView ivRefreshMap;
    @BindView(R.id.cb_traffic)
    public CheckBox cbTraffic;
    @BindView(R.id.tv_tree_detail)
    public TextView tvTreeDetail;
    @BindView(R.id.tv_start_navi)
    public TextView tvStartNavi;
    @BindView(R.id.ll_bottom_navi)
    public ConstraintLayout llBottomNavi;
    @BindView(R.id.clRouteLineOne)
    public ConstraintLayout clRouteLineOne;
    @BindView(R.id.tvRouteLineOneName)
    public TextView tvRouteLineOneName;
    @BindView(R.id.tvRouteLineOneTime)
    public TextView tvRouteLineOneTime;
    @BindView(R.id.tvRouteLineOneKilometre)
    public TextView tvRouteLineOneKilometre;
    @BindView(R.id.tvRouteLineOneTrafficCount)
    public TextView tvRouteLineOneTrafficCount;
    @BindView(R.id.clRouteLineTwo)
    public ConstraintLayout clRouteLineTwo;
    @BindView(R.id.tvRouteLineTwoName)
    public TextView tvRouteLineTwoName;
    @BindView(R.id.tvRouteLineTwoTime)
    public TextView tvRouteLineTwoTime;
    @BindView(R.id.tvRouteLineTwoKilometre)
    public TextView tvRouteLineTwoKilometre;
    @BindView(R.id.tvRouteLineTwoTrafficCount)
    public TextView tvRouteLineTwoTrafficCount;
    @BindView(R.id.clRouteLineThree)
    public ConstraintLayout clRouteLineThree;
    @BindView(R.id.tvRouteLineThreeName)
    public TextView tvRouteLineThreeName;
    @BindView(R.id.tvRouteLineThreeTime)
    public TextView tvRouteLineThreeTime;
    @BindView(R.id.tvRouteLineThreeKilometre)
    public TextView tvRouteLineThreeKilometre;
    @BindView(R.id.tvRouteLineThreeTrafficCount)
    public TextView tvRouteLineThreeTrafficCount;
    @BindView(R.id.route_suggest)
    public TextView routeSuggest;
    @BindView(R.id.route_avoid_congestion)
    public TextView routeAvoidCongestion;
    @BindView(R.id.route_high_speed)
    public TextView routeHighSpeed;
    @BindView(R.id.route_no_high_speed)
    public TextView routeNoHighSpeed;
    @BindView(R.id.route_little_money)
    public TextView routeLittleMoney;
    @BindView(R.id.cl_preference_open)
    public ConstraintLayout clPreferenceOpen;
    @BindView(R.id.tv_preference_close)
    public TextView tvPreferenceClose;
    @BindView(R.id.tv_current_preference)
    public TextView tvCurrentPreference;
    @BindView(R.id.rl_restriction_info)
    public RelativeLayout rlRestrictionInfo;
    @BindView(R.id.tv_restriction_info)
    public TextView tvRestrictionInfo;
    @BindView(R.id.iv_restriction_info_close)
    public ImageView ivRestrictionInfoClose;
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tvRoutePlanFailInfo)
    public TextView tvRoutePlanFailInfo;
    @BindView(R.id.ll_route_planning)
    public LinearLayout llRoutePlanning;
    @BindView(R.id.progress_route_planning)
    public ProgressBar progressRoutePlanning;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_truck_info)
    public TextView tvTruckInfo;
    //车辆信息
    public NaviTruckInfoBean naviTruckInfo;
    /**
     * Set by initAMap and set back to null in onDestroy.
     */
    public AMap aMap;
    /**
     * Markers drawn by refreshMarkers. passingMarker1 to passingMarker3 belong to waypoint indices
     * 0 to 2, so any waypoint after the third gets no marker.
     */
    public Marker startMarker, endMarker, passingMarker1, passingMarker2, passingMarker3;
    /**
     * One shared style object. Its location type is switched between 1 and 5 by onViewClicked and
     * onMyLocationChange, and each change is re-applied with setMyLocationStyle.
     */
    public MyLocationStyle myLocationStyle;
    /**
     * Instance from AMapNavi.getInstance. It receives the car info, calculates routes and is told
     * the selected route id; onDestroy calls AMapNavi.destroy after detaching from it.
     */
    public AMapNavi aMapNavi;
    //指示偏好参数
    public StrategyBean strategy;
    //偏好返回Code
    public int strategyCode;
    //经由点
    public ArrayList<NaviPoi> passingPoints = new ArrayList<>();
    //算路类场景参数
    public AMapCarInfo carInfo;
    /**
     * Start and end of the planned route. initViews creates them with null fields and
     * fillPoiFromDrWayBill fills those same objects in place. addressChanged, onInfoWindowClick
     * and swapStartEnd replace or exchange them, and calculateRoute ignores requests while either
     * name is empty.
     */
    public NaviPoi startPoi, endPoi;
    /**
     * Decoded once in initViews and reused for every marker that refreshMarkers adds.
     */
    public Bitmap startIcon, endIcon, passingIcon1, passingIcon2, passingIcon3;
    //地址选择页面
    public NaviAddressSelectFragment addressSelectFragment;
    /**
     * Guide groups of the currently selected route. The three updateRoute...Selection methods
     * refresh them, and they are converted for RouteDetailActivity when the detail button is
     * tapped.
     */
    public List<AMapNaviRouteGuideGroup> naviGuideGroups = new ArrayList<>();
    /**
     * Icons drawn left of the traffic-light count: the red one on the selected route card, the
     * black one on the others.
     */
    public Drawable selectedTrafficDrawable, unselectedTrafficDrawable;
    /**
     * selectedTextColor marks the chosen route card and the active preference buttons.
     * normalTextColor and secondaryTextColor style unselected names and details.
     */
    public int selectedTextColor, normalTextColor, secondaryTextColor;
    public RxPermissions permissionRequester;
    /**
     * False means the next location fix re-applies the location style with type 5. The
     * current-location button sets it back to false.
     */
    public boolean locationStyleApplied;
    /**
     * Shown by initViews while the fine-location permission still has to be asked, and dismissed
     * once the answer arrives.
     */
    public HintDialog routeLoadingDialog;
    /**
     * Guards the one-time work in onMyLocationChange: filling addresses, the truck-info prompt,
     * building car info and the first route calculation.
     */
    public boolean firstLocationHandled;
    /**
     * Waybill read from the "bean" extra. When it is null, no addresses are filled automatically
     * and car info is built without waybill data.
     */
    public DrWayBillBean drWayBill;
    /**
     * Overlays of the last calculation, keyed by AMap route id. The route cards look up their
     * paths here through the id stored in their tag, so this map must be filled before
     * showRouteLines runs.
     */
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    public ActionDialog exitDialog;
    /**
     * Resource string that is searched for in license colors. A color containing it yields car
     * type "0" in updateCarInfo.
     */
    public String colorKeyword;
    /**
     * Name given to the start point when it is the device position. refreshMarkers compares the
     * start name against it to decide whether to open the start info window.
     */
    public String currentLocationName;
    /**
     * Last coordinates from onMyLocationChange. They stay 0 until the first fix, and they are used
     * wherever the start is set to the current position.
     */
    public double currentLatitude, currentLongitude;
    /**
     * Value of the "tag" extra. "tag_my_location_start" makes fillPoiFromDrWayBill route from the
     * current position to the first loading place.
     */
    public String routeTag;
    /**
     * Route id last passed to aMapNavi.selectRouteId; it stays -1 until a card is selected.
     */
    public int selectedRouteId = -1;
    /**
     * 0 when the address selector was opened from the address bar, 1 when it was opened from the
     * add-waypoint icon. Other code reads it through getAddressSelectType.
     */
    public int addressSelectType = 0;
    /**
     * Status code resolved from the waybill's abnormal flag, status and detail status.
     * fillPoiFromDrWayBill starts from the current position when it equals 5 and isDriverCaptain
     * is true.
     */
    public int orderStatus;
    /**
     * Stays true unless the user role code is "2" and the waybill's driver id differs from its
     * captain id.
     */
    public boolean isDriverCaptain = true;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_plan;
    }

    @Override
    public void loadData() {
        super.loadData();
        //交通
        cbTraffic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the box turns traffic on only if it is off, and unchecking turns it off
            // only if it is on. Repeated events, such as setChecked(true) in initAMap, therefore
            // cause no redundant map calls. The listener uses aMap without a null check.
            if (isChecked) {
                if (!aMap.isTrafficEnabled()) {
                    aMap.setTrafficEnabled(true);
                }
            } else {
                if (aMap.isTrafficEnabled()) {
                    aMap.setTrafficEnabled(false);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The navi listener is registered and the waybill is read before checkLocationPermission.
        // A grant leads to initAMap and then to location fixes that use drWayBill, routeTag and
        // aMapNavi.
        hideTitleBar();
        // Forwards the saved state to MapView on create. The matching pause, resume, save and
        // destroy calls are in the lifecycle overrides further down.
        mapView.onCreate(savedBundle);
        // Truck info saved under "cache_navi_truck_info". It is null when nothing has been cached,
        // which selects the waybill branch of updateCarInfo and triggers the truck-info prompt on
        // the first fix.
        naviTruckInfo = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
        selectedTrafficDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.traffic_red, null);
        unselectedTrafficDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.traffic_black, null);
        startIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.img_driver_gps_start);
        endIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.img_driver_gps_end);
        passingIcon1 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.route_way_1);
        passingIcon2 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.route_way_2);
        passingIcon3 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.route_way_3);
        selectedTextColor = ContextCompat.getColor(this, R.color.color_approval_reason_text_2);
        normalTextColor = ContextCompat.getColor(this, R.color.color_status_text);
        secondaryTextColor = ContextCompat.getColor(this, R.color.color_name_text);
        colorKeyword = getResources().getString(R.string.dr_auth_vehicle_lisence_text_2);
        // Empty POIs. calculateRoute does nothing while their names are empty, and
        // fillPoiFromDrWayBill later fills these same objects.
        startPoi = new NaviPoi(null, null, null);
        endPoi = new NaviPoi(null, null, null);
        // All four preference flags start false, which refreshPreferenceStyles displays as the
        // suggested-route preference.
        strategy = new StrategyBean(false, false, false, false);
        currentLocationName = getResources().getString(R.string.current_location_name);
        // Registers this activity for the calculation callbacks; onDestroy removes the listener
        // again.
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(this);
        permissionRequester = new RxPermissions(this);
        Intent intent = getIntent();
        if (intent != null) {
            drWayBill = (DrWayBillBean) intent.getSerializableExtra("bean");
            routeTag = intent.getStringExtra("tag");
        }
        if (drWayBill != null) {
            // Computed only when a waybill was passed; otherwise orderStatus stays 0.
            orderStatus = AppHelper.resolveStatusCode(drWayBill.getOrder_is_abnormal(), drWayBill.getOrder_status(), drWayBill.getOrder_detail_status());
            // isDriverCaptain is re-evaluated only for role code "2"; every other role keeps the
            // default of true.
            if ("2".equals(UserRoleUtils.getRoleTypeCode())) {
                if (drWayBill.getDriver_id() == drWayBill.getCaptain_id()) {
                    isDriverCaptain = true;
                } else {
                    isDriverCaptain = false;
                }
            }
        }

        // The loading dialog appears only if the fine-location permission is not yet granted.
        if (!permissionRequester.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLoadingDialog();
        }
        checkLocationPermission();
    }

    @SuppressLint("CheckResult")
    public final void checkLocationPermission() {
        // requestEach emits one Permission for each entry in AppGlobals.locationPermissions, and
        // only the fine-location result is acted on. A grant leads to initAMap. A denial where a
        // rationale can still be shown closes the page. A denial without rationale, where the user
        // chose not to be asked again, opens the settings dialog.
        permissionRequester
                .requestEach(AppGlobals.locationPermissions)
                .subscribe((Consumer<Permission>) permission -> {
                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The loading dialog is dismissed on every fine-location answer, whichever
                        // branch follows.
                        dismissDialog();
                        if (permission.granted) {
                            initAMap();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            finish();
                        } else {
                            showPermissionDialog();
                        }
                    }
                });
    }

    public final void initAMap() {
        LogUtil.logInfo(TAG, "initAMap()");
        // The setup runs only once, so a later call leaves the existing map and its listeners
        // untouched.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            aMap.getUiSettings().setZoomControlsEnabled(false);
            myLocationStyle = new MyLocationStyle();
            // Starts with location type 1; onMyLocationChange switches it to 5 after a fix.
            myLocationStyle.myLocationType(1);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.addOnMyLocationChangeListener(this);
            aMap.setMyLocationEnabled(true);
            // The checkbox and the map both start with traffic shown, so the two agree from the
            // start.
            cbTraffic.setChecked(true);
            aMap.setTrafficEnabled(true);
            aMap.setOnMarkerClickListener(this);
            // The info window view is inflated once from activity_route_plan_2 and reused for
            // every marker. bindInfoWindow is handed each marker together with that shared view.
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                public View infoView;

                @Override
                public View getInfoWindow(Marker marker) {
                    if (infoView == null) {
                        infoView = LayoutInflater.from(RoutePlanActivity.this).inflate(R.layout.activity_route_plan_2, null);
                    }
                    bindInfoWindow(marker, infoView);
                    return infoView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            aMap.setOnInfoWindowClickListener(this);
        }
    }

    @OnClick({R.id.clRouteLineTwo, R.id.clRouteLineThree, R.id.clRouteLineOne, R.id.iv_current_location, R.id.iv_refresh_map,
            R.id.iv_exchange_address, R.id.tv_start_navi, R.id.tv_tree_detail, R.id.tv_truck_info,
            R.id.tv_current_preference, R.id.tv_preference_close,
            R.id.route_suggest, R.id.route_avoid_congestion, R.id.route_high_speed, R.id.route_no_high_speed,
            R.id.route_little_money, R.id.iv_back_down, R.id.iv_restriction_info_close,
            R.id.cl_address, R.id.iv_add_passing_point, R.id.iv_back})
    public void onViewClicked(View view) {
        // Single click handler for all bound views. Route cards end in updateRouteSelection;
        // preferences, refresh and address swaps end in calculateRoute; panel buttons only change
        // visibility.
        switch (view.getId()) {
            case R.id.iv_current_location:
                // Re-applies location type 1 and clears locationStyleApplied, so the next location
                // fix switches the style to type 5 again.
                if (aMap != null) {
                    locationStyleApplied = false;
                    myLocationStyle.myLocationType(1);
                    aMap.setMyLocationStyle(myLocationStyle);
                }
                break;
            case R.id.iv_refresh_map:
                // Refresh recalculates only when both start and end have names, the same condition
                // that calculateRoute checks itself.
                if (startPoi != null && endPoi != null && !TextUtils.isEmpty(startPoi.getName()) && !TextUtils.isEmpty(endPoi.getName())) {
                    calculateRoute();
                }
                break;
            case R.id.tv_truck_info:
                startAddTruckInfo();
                break;
            case R.id.iv_back_down:
            // Closing the preference panel restores the address bar and the current-preference
            // label.
            case R.id.tv_preference_close:
                ivBackDown.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                tvCurrentPreference.setVisibility(View.VISIBLE);
                clPreferenceOpen.setVisibility(View.GONE);
                break;
            case R.id.tv_start_navi:
                // Only the gps flag is put in the intent. The route picked on this page was
                // already passed to aMapNavi.selectRouteId when its card was selected.
                Intent intent = new Intent(this, RouteNaviActivity.class);
                intent.putExtra("gps", true);
                startActivity(intent);
                break;
            case R.id.tv_tree_detail:
                //路线详情
                ArrayList<RouteGuideGroup> groups = new ArrayList<>();
                // Copies the selected route's AMap guide groups into app beans so they can be put
                // in the intent, keeping only the description of each segment. If no route has
                // been selected yet, an empty list is sent.
                for (AMapNaviRouteGuideGroup naviRouteGuideGroup : naviGuideGroups) {
                    RouteGuideGroup group = new RouteGuideGroup();
                    group.setGroupLen(naviRouteGuideGroup.getGroupLen());
                    group.setGroupName(naviRouteGuideGroup.getGroupName());
                    group.setGroupTime(naviRouteGuideGroup.getGroupTime());
                    group.setGroupTrafficLightsCount(naviRouteGuideGroup.getTrafficLightsCount());
                    List<RouteGuideSegment> segmentList = new ArrayList<>();
                    for (AMapNaviRouteGuideSegment segment : naviRouteGuideGroup.getSegments()) {
                        RouteGuideSegment segment1 = new RouteGuideSegment();
                        segment1.setDescription(segment.getDescription());
                        segmentList.add(segment1);
                    }
                    group.setSegments(segmentList);
                    groups.add(group);
                }
                Intent intent1 = new Intent(this, RouteDetailActivity.class);
                intent1.putExtra("start_address", startPoi.getName());
                intent1.putExtra("end_address", endPoi.getName());
                intent1.putExtra("datas", groups);
                startActivity(intent1);
                break;
            case R.id.cl_address:
                // Type 0 tells the selector it was opened for the route addresses; type 1 below is
                // for adding a waypoint.
                addressSelectType = 0;
                showAddressSelect();
                break;
            case R.id.iv_add_passing_point:
                addressSelectType = 1;
                showAddressSelect();
                break;
            case R.id.iv_exchange_address:
                swapStartEnd();
                break;
            case R.id.clRouteLineOne:
                // Exactly one card is passed as selected, and the other two are dimmed.
                updateRouteSelection(true, false, false);
                break;
            case R.id.clRouteLineTwo:
                updateRouteSelection(false, true, false);
                break;
            case R.id.clRouteLineThree:
                updateRouteSelection(false, false, true);
                break;
            case R.id.route_suggest:
                // The suggested preference is the state with all flags off. Tapping it while
                // already in that state does nothing and skips recalculation.
                if (strategy.isCongestion() || strategy.isCost() || strategy.isHightspeed() || strategy.isAvoidhightspeed()) {
                    strategy.clearAllMode();
                    calculateRoute();
                }
                break;
            case R.id.route_avoid_congestion:
                // Avoid-congestion toggles on its own and can combine with any other flag.
                // clearAllMode is called when turning it off leaves no flag set.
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
                // Turning high speed on clears avoid-highway and lowest cost. Example: with cost
                // and congestion on, tapping high speed leaves high speed and congestion set.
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
            case R.id.route_no_high_speed:
                // Avoid-highway clears high speed but can combine with cost and congestion.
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
            case R.id.route_little_money:
                // Lowest cost clears high speed. Example: with only high speed on, tapping cost
                // gives cost alone. Tapping cost again clears it, and with no flag left,
                // clearAllMode is called.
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
            case R.id.tv_current_preference:
                // Opening the preference panel hides the address bar and the restriction banner.
                // showRestrictionInfo checks the address bar's visibility, so it shows no banner
                // while the panel is open.
                ivBackDown.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                rlRestrictionInfo.setVisibility(View.GONE);
                tvCurrentPreference.setVisibility(View.GONE);
                clPreferenceOpen.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_restriction_info_close:
                rlRestrictionInfo.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                // The back arrow closes the page directly, without the fragment check that
                // onBackPressed performs.
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();

                }
                finish();
                break;
        }
    }

    /**
     * The fragment and its arguments are built only when no fragment exists. hideAddressFragment
     * drops the reference, so each new opening passes the current start, end and waypoints.
     */
    public final void showAddressSelect() {
        if (addressSelectFragment == null) {
            addressSelectFragment = new NaviAddressSelectFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("start_poi", startPoi);
            bundle.putParcelable("end_poi", endPoi);
            bundle.putParcelableArrayList("way_poi_list", passingPoints);
            addressSelectFragment.setArguments(bundle);
        }
        showFragment(addressSelectFragment);
    }

    public final void showFragment(Fragment fragment) {
        // replace leaves only this fragment in fl_container, and setMaxLifecycle lets it reach
        // RESUMED.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the address selector when it is visible, and leaves the page only
        // otherwise.
        if (addressSelectFragment != null && addressSelectFragment.isVisible()) {
            hideAddressFragment();
        } else {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressChanged(RoutePlan event) {
        // Replaces start and end with the event's POIs and clears passingPoints before copying the
        // new waypoints, so no earlier waypoint survives. The method then closes the selector,
        // refreshes the text and recalculates.
        startPoi = event.getStart();
        endPoi = event.getEnd();
        passingPoints.clear();
        passingPoints.addAll(event.getWaypoints());
        hideAddressFragment();
        refreshAddressText();
        calculateRoute();
    }

    /**
     * Tells other code which button opened the address selector.
     */
    public int getAddressSelectType() {
        return addressSelectType;

    }

    /**
     * Returns 0 until the first location fix arrives, as does getCurrentLongitude.
     */
    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public final void setRouteOneVisible(boolean visible) {
        // Card visibility also controls selection: each updateRoute...Selection method returns
        // early for a hidden card.
        if (visible) {
            clRouteLineOne.setVisibility(View.VISIBLE);
        } else {
            clRouteLineOne.setVisibility(View.GONE);
        }
    }

    public final void setRouteTwoVisible(boolean visible) {
        if (visible) {
            clRouteLineTwo.setVisibility(View.VISIBLE);
        } else {
            clRouteLineTwo.setVisibility(View.GONE);
        }
    }

    public final void setRouteThreeVisible(boolean visible) {
        if (visible) {
            clRouteLineThree.setVisibility(View.VISIBLE);
        } else {
            clRouteLineThree.setVisibility(View.GONE);
        }
    }

    public void bindInfoWindow(Marker marker, View infoView) {

    }

    /**
     * Builds a fresh AMapCarInfo on each call, so values from an earlier truck are not carried
     * over. Cached truck info takes precedence over the waybill; with neither, only the load
     * switch and restriction flags are set. It must run before calculateRoute for a calculation to
     * see these values, which is why onMyLocationChange and retryCalculate call it first.
     */
    public final void updateCarInfo() {
        LogUtil.logInfo(TAG, "setCarInfo()");
        carInfo = new AMapCarInfo();
        if (naviTruckInfo == null) {
            if (drWayBill != null) {
                // In the waybill branch, an empty color or one containing colorKeyword gives car
                // type "0", and any other color gives "1".
                if (TextUtils.isEmpty(drWayBill.getColor()) || drWayBill.getColor().contains(colorKeyword)) {
                    carInfo.setCarType("0");
                } else {
                    carInfo.setCarType("1");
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
                    // Total weight and approved load pass through NumberUtils.thousandthsToText.
                    // Total weight becomes the vehicle load and approved load becomes the vehicle
                    // weight.
                    carInfo.setVehicleLoad(NumberUtils.thousandthsToText(drWayBill.getAll_weight()));
                }
                if (!TextUtils.isEmpty(drWayBill.getApproved_load())) {
                    carInfo.setVehicleWeight(NumberUtils.thousandthsToText(drWayBill.getApproved_load()));
                }
            }
        } else {
            // In the cached branch, the power type id becomes the car type only when a license
            // color name exists, lacks colorKeyword, and a power type is set. Every other case
            // falls back to "0".
            if (naviTruckInfo.getLicenseColor() != null && naviTruckInfo.getLicenseColor().getName() != null && !naviTruckInfo.getLicenseColor().getName().contains(colorKeyword)) {
                if (naviTruckInfo.getPowerType() != null) {
                    carInfo.setCarType(naviTruckInfo.getPowerType().getId());
                } else {
                    carInfo.setCarType("0");
                }
            } else {
                carInfo.setCarType("0");
            }
            // Each cached field is copied only when present, so missing fields keep the
            // AMapCarInfo defaults. Size and axle count take the ids of their option objects.
            if (!TextUtils.isEmpty(naviTruckInfo.getLicenseNum())) {
                carInfo.setCarNumber(naviTruckInfo.getLicenseNum());
            }
            if (naviTruckInfo.getTruckType() != null) {
                carInfo.setVehicleSize(naviTruckInfo.getTruckType().getId());
            }
            if (!TextUtils.isEmpty(naviTruckInfo.getAllWidget())) {
                carInfo.setVehicleLoad(naviTruckInfo.getAllWidget());
            }
            if (!TextUtils.isEmpty(naviTruckInfo.getVerificationWeight())) {
                carInfo.setVehicleWeight(naviTruckInfo.getVerificationWeight());
            }
            if (!TextUtils.isEmpty(naviTruckInfo.getTruckLength())) {
                carInfo.setVehicleLength(naviTruckInfo.getTruckLength());
            }
            if (!TextUtils.isEmpty(naviTruckInfo.getTruckWidth())) {
                carInfo.setVehicleWidth(naviTruckInfo.getTruckWidth());
            }
            if (!TextUtils.isEmpty(naviTruckInfo.getTruckHigh())) {
                carInfo.setVehicleHeight(naviTruckInfo.getTruckHigh());
            }
            if (naviTruckInfo.getTruckAxes() != null) {
                carInfo.setVehicleAxis(naviTruckInfo.getTruckAxes().getId());
            }
        }
        // The load switch and the restriction flag are enabled in both branches before the object
        // is pushed to aMapNavi.
        carInfo.setVehicleLoadSwitch(true);
        //默认算出限行方案
        carInfo.setRestriction(true);
        aMapNavi.setCarInfo(carInfo);
    }

    @Override
    public void onMapLoaded() {
        LogUtil.logInfo(TAG, "onMapLoaded()");
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Coordinates are stored on every fix, before the first-fix block, because
        // fillPoiFromDrWayBill reads them when the start is the current position.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        // Runs only on the first fix: waybill addresses, a truck-info prompt, car info and the
        // first route calculation. Without a waybill, calculateRoute still runs but returns at
        // once, because start and end have no names.
        if (!firstLocationHandled) {
            firstLocationHandled = true;
            if (drWayBill != null) {
                fillPoiFromDrWayBill();
                if (naviTruckInfo == null) {
                    //显示车辆信息对话框
                    showTruckInfoDialog();
                } else {
                    // The prompt appears here only when the waybill has a license number and the
                    // cached license number differs from it.
                    if (!TextUtils.isEmpty(drWayBill.getNumber_license()) && !naviTruckInfo.getLicenseNum().equals(drWayBill.getNumber_license())) {
                        showTruckInfoDialog();
                    }
                }
            }
            updateCarInfo();
            calculateRoute();
        }
        // The style is switched to type 5 once per cycle, with my-location disabled before the
        // change and enabled again after it. The flag blocks this on later fixes until the
        // current-location button clears it.
        if (!locationStyleApplied) {
            aMap.setMyLocationEnabled(false);
            locationStyleApplied = true;
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Resets the bottom panel to its loading state before each request: the progress view is shown
     * and any earlier failure text is hidden. The result arrives in onCalculateRouteSuccess or
     * onCalculateRouteFailure.
     */
    public final void calculateRoute() {
        LogUtil.logInfo(TAG, "calculate()");
        if (startPoi != null && endPoi != null && !TextUtils.isEmpty(startPoi.getName()) && !TextUtils.isEmpty(endPoi.getName())) {
            llBottomNavi.setVisibility(View.VISIBLE);
            llRoutePlanning.setVisibility(View.VISIBLE);
            progressRoutePlanning.setVisibility(View.VISIBLE);
            tvRoutePlanFailInfo.setVisibility(View.GONE);
            tvCurrentPreference.setVisibility(View.VISIBLE);
            try {
                // The four preference flags and true are passed to strategyConvert. If it throws,
                // the error is logged and strategyCode keeps its previous value, which is 0 on the
                // first call.
                strategyCode = aMapNavi.strategyConvert(strategy.isCongestion(), strategy.isCost(), strategy.isAvoidhightspeed(), strategy.isHightspeed(), true);
            } catch (Exception e) {
                LogUtil.logError(TAG, "exception==" + e);
            }
            LogUtil.logInfo(TAG, "calculateDriveRoute()");
            // passingPoints is passed as it is; an empty list asks for a route with no
            // intermediate stops.
            aMapNavi.calculateDriveRoute(startPoi, endPoi, passingPoints, strategyCode);
        }
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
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
    public void onArriveDestination() {
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // routeIds lists the calculated alternatives. Each id that has a path is drawn, and at
        // most the first three fill the cards.
        LogUtil.logInfo(TAG, "onCalculateRouteSuccess");
        // Returns without drawing when the bound view is null.
        if (llRoutePlanning == null) {
            return;
        }
        llRoutePlanning.setVisibility(View.GONE);
        // Old overlays are removed first so the map shows only this calculation's routes. Drawing
        // must finish before showRouteLines, because the card fillers read paths from
        // routeOverlays.
        clearRouteOverlays();
        HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
        //算路成功后绘制路线
        for (int i = 0; i < routeIds.length; i++) {
            AMapNaviPath path = naviPaths.get(routeIds[i]);
            if (path != null) {
                drawRouteOverlay(routeIds[i], path);
            }
        }
        showRouteLines(naviPaths, routeIds);
        if (aMap == null) {
            return;
        }
        // Map type 4 is set after the routes are drawn, and then the custom markers are redrawn.
        aMap.setMapType(4);
        refreshMarkers();

    }

    /**
     * Removes the previous markers before adding new ones, so repeated calculations do not stack
     * them. Start and end get a marker each, and waypoints at indices 0 to 2 get numbered icons.
     */
    public final void refreshMarkers() {
        if (startMarker != null && !startMarker.isRemoved()) startMarker.remove();
        if (endMarker != null && !endMarker.isRemoved()) endMarker.remove();
        if (passingMarker1 != null && !passingMarker1.isRemoved()) passingMarker1.remove();
        if (passingMarker2 != null && !passingMarker2.isRemoved()) passingMarker2.remove();
        if (passingMarker3 != null && !passingMarker3.isRemoved()) passingMarker3.remove();

        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoi.getCoordinate()).visible(true).icon(BitmapDescriptorFactory.fromBitmap(startIcon)));
        endMarker = aMap.addMarker(new MarkerOptions()
                .position(endPoi.getCoordinate()).visible(true).icon(BitmapDescriptorFactory.fromBitmap(endIcon)));
        for (int i = 0; i < passingPoints.size(); i++) {
            if (i == 0)
                passingMarker1 = aMap.addMarker(new MarkerOptions()
                        .position(passingPoints.get(i).getCoordinate()).visible(true).icon(BitmapDescriptorFactory.fromBitmap(passingIcon1)));
            if (i == 1)
                passingMarker2 = aMap.addMarker(new MarkerOptions()
                        .position(passingPoints.get(i).getCoordinate()).visible(true).icon(BitmapDescriptorFactory.fromBitmap(passingIcon2)));
            if (i == 2)
                passingMarker3 = aMap.addMarker(new MarkerOptions()
                        .position(passingPoints.get(i).getCoordinate()).visible(true).icon(BitmapDescriptorFactory.fromBitmap(passingIcon3)));
        }
        // The start info window opens only when the start is not the current position and the
        // waybill has a first loading place. Tapping it then reroutes through onInfoWindowClick.
        if (!startPoi.getName().equals(currentLocationName) && drWayBill != null && drWayBill.getLoad_goods_1_location() != null) {
            startMarker.showInfoWindow();
        }
    }

    /**
     * This overload, which receives only an int, has an empty body. The AMapCalcRouteResult
     * overload below shows the failure message.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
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
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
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
     * This overload has an empty body; the int[] overload above does the drawing.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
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
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    /**
     * Hides the progress view and shows the result's error description, or a fixed message when no
     * result object is given. The bottom panel that calculateRoute made visible stays open.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtil.logInfo(TAG, "onCalculateRouteFailure");
        if (progressRoutePlanning != null) {
            progressRoutePlanning.setVisibility(View.GONE);
            tvRoutePlanFailInfo.setVisibility(View.VISIBLE);
            if (aMapCalcRouteResult != null) {
                tvRoutePlanFailInfo.setText(aMapCalcRouteResult.getErrorDescription());
            } else {
                tvRoutePlanFailInfo.setText(getResources().getString(R.string.route_plan_fail_info));
            }
        }
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    /**
     * Returning true marks every marker click as handled by this listener.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        //移除所有点
        startPoi = new NaviPoi(currentLocationName, new LatLng(currentLatitude, currentLongitude), null);
        // The start is replaced by the current position before the waybill check. Without a
        // waybill only the start changes, and no recalculation happens.
        if (drWayBill == null) {
            return;
        }
        String location = drWayBill.getLoad_goods_1_location();
        String latitude = drWayBill.getLoad_goods_1_latitude();
        String longitude = drWayBill.getLoad_goods_1_longitude();
        // A fresh end POI. Its fields stay null when the waybill lacks the first loading place or
        // its coordinates, and with an empty name calculateRoute then does nothing.
        endPoi = new NaviPoi(null, null, null);
        if (!TextUtils.isEmpty(location)) {
            endPoi.setName(location);
        }
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(latitude), NumberUtils.parseDoubleSafe(longitude)));
        }
        // Waypoints are dropped, so the new route runs straight from the current position to the
        // first loading place.
        passingPoints.clear();
        refreshAddressText();
        calculateRoute();
    }

    /**
     * Exchanges start and end and reverses the waypoint order. With [A, B, C], swapping indices 0
     * and 2 gives [C, B, A]; with two waypoints, indices 0 and 1 are swapped; a single waypoint
     * stays where it is.
     */
    public void swapStartEnd() {
        NaviPoi tmp = startPoi;
        startPoi = endPoi;
        endPoi = tmp;
        if (passingPoints.size() == 2) {
            Collections.swap(passingPoints, 0, 1);
        } else if (passingPoints.size() == 3) {
            Collections.swap(passingPoints, 0, 2);
        }
        refreshAddressText();
        calculateRoute();
    }

    public void hideAddressFragment() {
        // The keyboard is hidden even when no fragment is present. The reference is cleared after
        // removal, so showAddressSelect builds a new fragment with current arguments next time.
        KeyboardUtils.hideSoftKeyboard(this);
        if (addressSelectFragment != null && addressSelectFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(addressSelectFragment);
            transaction.commit();
            addressSelectFragment = null;
        }
    }

    public final void refreshAddressText() {
        // Writes the start and end names into the address fields and builds the waypoint summary.
        // Example with waypoints X and Y: "经2地：X，Y", with the separator added after every name
        // except the last.
        etLoadAddress.setText(startPoi.getName());
        etUnloadAddress.setText(endPoi.getName());
        if (passingPoints.size() > 0) {
            tvPassingPointInfo.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("经");
            sb.append(passingPoints.size());
            sb.append("地：");
            for (int i = 0; i < passingPoints.size(); i++) {
                sb.append(passingPoints.get(i).getName());
                if (i < (passingPoints.size() - 1)) {
                    sb.append("，");
                }
            }
            tvPassingPointInfo.setText(sb.toString());
        } else {
            tvPassingPointInfo.setVisibility(View.GONE);
        }
        // At three waypoints the add icon turns grey, matching the three waypoint markers that
        // refreshMarkers can draw.
        if (passingPoints.size() >= 3) {
            ivAddPassingPoint.setImageResource(R.mipmap.add_grey);
        } else {
            ivAddPassingPoint.setImageResource(R.mipmap.add_black);
        }
    }

    /**
     * Shown when fine location is denied without a rationale. The positive button opens the app
     * settings through PhoneFormatter.openAppSettings, and the negative button closes the page.
     */
    public final void showPermissionDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setTitleRes(R.string.route_plan_title);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View v) {
                PhoneFormatter.openAppSettings(RoutePlanActivity.this);
            }

            @Override
            public void onNegativeClick(View v) {
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Fills startPoi and endPoi in place, appends waypoints to passingPoints, and finally
     * refreshes the address text. Its only caller is the first-fix block in onMyLocationChange.
     */
    public final void fillPoiFromDrWayBill() {
        String load1Location = drWayBill.getLoad_goods_1_location(),
                load1Latitude = drWayBill.getLoad_goods_1_latitude(),
                load1Longitude = drWayBill.getLoad_goods_1_longitude();
        String load2Location = drWayBill.getLoad_goods_2_location(),
                load2Latitude = drWayBill.getLoad_goods_2_latitude(),
                load2Longitude = drWayBill.getLoad_goods_2_longitude();
        String unload1Location = drWayBill.getUpload_goods_1_location(),
                unload1Latitude = drWayBill.getUpload_goods_1_latitude(),
                unload1Longitude = drWayBill.getUpload_goods_1_longitude();
        String unload2Location = drWayBill.getUpload_goods_2_location(),
                unload2Latitude = drWayBill.getUpload_goods_2_latitude(),
                unload2Longitude = drWayBill.getUpload_goods_2_longitude();
        // With the route tag, the route runs from the current position to the first loading place,
        // and no waypoint is added.
        if ("tag_my_location_start".equals(routeTag)) {
            //当前位置为出发地
            startPoi.setName(currentLocationName);
            startPoi.setPoiId(null);
            startPoi.setCoordinate(new LatLng(currentLatitude, currentLongitude));
            //货一地为目的地
            endPoi.setName(load1Location);
            endPoi.setPoiId(null);
            endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(load1Latitude), NumberUtils.parseDoubleSafe(load1Longitude)));
        } else {
            //设置出发地
            if (orderStatus == 5 && isDriverCaptain) {
                //出发地设置为当前位置
                startPoi.setName(currentLocationName);
                // When status 5 and the captain flag are both set, the route starts at the current
                // position and the second loading place is skipped.
                startPoi.setPoiId(null);
                startPoi.setCoordinate(new LatLng(currentLatitude, currentLongitude));
            } else {
                // Otherwise the first loading place is the start, with its name and coordinates
                // each set only when present. A second loading place becomes the first waypoint.
                if (!TextUtils.isEmpty(load1Location)) {
                    startPoi.setName(load1Location);
                }
                if (!TextUtils.isEmpty(load1Latitude) && !TextUtils.isEmpty(load1Longitude)) {
                    startPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(load1Latitude), NumberUtils.parseDoubleSafe(load1Longitude)));
                }
                //货二地为经由地点
                if (!TextUtils.isEmpty(load2Location)) {
                    NaviPoi naviPoi = new NaviPoi(load2Location, new LatLng(NumberUtils.parseDoubleSafe(load2Latitude), NumberUtils.parseDoubleSafe(load2Longitude)), null);
                    passingPoints.add(naviPoi);
                }
            }
            //设置目的地, 卸货二地为目的地, 卸货一地为经由地
            if (!TextUtils.isEmpty(unload2Location)) {

                // With two unloading places, the second is the end and the first becomes a
                // waypoint after any loading waypoint. Example: load2 P, unload1 U1 and unload2 U2
                // give waypoints [P, U1] and end U2.
                endPoi.setName(unload2Location);
                if (!TextUtils.isEmpty(unload2Latitude) && !TextUtils.isEmpty(unload2Longitude)) {
                    endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(unload2Latitude), NumberUtils.parseDoubleSafe(unload2Longitude)));
                }
                NaviPoi naviPoi = new NaviPoi(unload1Location, new LatLng(NumberUtils.parseDoubleSafe(unload1Latitude), NumberUtils.parseDoubleSafe(unload1Longitude)), null);
                passingPoints.add(naviPoi);
            } else if (!TextUtils.isEmpty(unload1Location)) {
                // With only one unloading place, it becomes the end and no unloading waypoint is
                // added. With none, endPoi keeps its earlier fields.
                endPoi.setName(unload1Location);
                if (!TextUtils.isEmpty(unload1Latitude) && !TextUtils.isEmpty(unload1Longitude)) {
                    endPoi.setCoordinate(new LatLng(NumberUtils.parseDoubleSafe(unload1Latitude), NumberUtils.parseDoubleSafe(unload1Longitude)));
                }
            }
        }
        refreshAddressText();
    }

    /**
     * Removes each overlay from the map and destroys it before clearing the map, so no polyline
     * outlives its entry.
     */
    public final void clearRouteOverlays() {
        RouteOverLay routeOverLay;
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            routeOverLay = routeOverlays.get(key);
            routeOverLay.removeFromMap();
            routeOverLay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * Sets the camera tilt to 0, then draws the path with the overlay's own start, via and end
     * markers and its traffic lights hidden, since refreshMarkers draws the custom markers.
     * setOnRouteCameShow is set to false and the line width to 60, while fillRouteOne frames the
     * camera. The overlay is stored under its route id for the cards.
     */
    public final void drawRouteOverlay(int pathId, AMapNaviPath path) {
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setLightsVisible(false);
        routeOverLay.showStartMarker(false);
        routeOverLay.showViaMarker(false);
        routeOverLay.showEndMarker(false);
        RouteOverlayOptions options = new RouteOverlayOptions();
        options.setOnRouteCameShow(false);
        options.setLineWidth(60f);
        routeOverLay.setRouteOverlayOptions(options);
        routeOverLay.addToMap();
        routeOverlays.put(pathId, routeOverLay);
    }

    public final void setRouteLinesVisible(boolean lineOne, boolean lineTwo, boolean lineThree) {
        setRouteOneVisible(lineOne);
        setRouteTwoVisible(lineTwo);
        setRouteThreeVisible(lineThree);
    }

    /**
     * Fills cards in route-id order. No ids hides every card. One id fills card one, two ids fill
     * cards one and two, and three or more fill all three, with any later ids drawn but given no
     * card. In each non-empty case card one is selected, after the preference button styles are
     * refreshed.
     */
    public final void showRouteLines(HashMap<Integer, AMapNaviPath> naviPaths, int[] routeIds) {
        if (routeIds.length < 1) {
            setRouteLinesVisible(false, false, false);
        } else {
            refreshPreferenceStyles();
            String labelOne = naviPaths.get(routeIds[0]).getLabels();
            fillRouteOne(routeIds[0], labelOne);
            if (routeIds.length == 1) {
                setRouteLinesVisible(true, false, false);
                updateRouteSelection(true, false, false);
            } else {
                String labelTwo = naviPaths.get(routeIds[1]).getLabels();
                fillRouteTwo(routeIds[1], labelTwo);
                if (routeIds.length == 2) {
                    setRouteLinesVisible(true, true, false);
                    updateRouteSelection(true, false, false);
                } else {
                    String labelThird = naviPaths.get(routeIds[2]).getLabels();
                    fillRouteThree(routeIds[2], labelThird);
                    if (routeIds.length >= 3) {
                        setRouteLinesVisible(true, true, true);
                        updateRouteSelection(true, false, false);
                    }
                }
            }
        }
    }

    /**
     * The route id stored as the card's tag is how selection later finds the overlay. Only the
     * first route shows the restriction banner and moves the camera.
     */
    public final void fillRouteOne(final int routeId, String info) {
        clRouteLineOne.setTag(routeId);
        final AMapNaviPath path = routeOverlays.get(routeId).getAMapNaviPath();
        //限行信息
        if (path.getRestrictionInfo() != null && !TextUtils.isEmpty(path.getRestrictionInfo().getRestrictionTitle())) {
            showRestrictionInfo(path.getRestrictionInfo());
        }
        // Posted so it runs after layout, when llAddress and llBottomNavi report their real
        // heights; it returns if either view is null. The bounds are padded 100 px left and 200 px
        // right, and top and bottom by each panel's height plus 8 dp plus 200 px. Example: a 300
        // px panel at 3 px per dp gives 300 + 24 + 200 = 524 px.
        llBottomNavi.post(new Runnable() {
            @Override
            public void run() {
                if (llAddress == null || llBottomNavi == null) {
                    return;
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(path.getBoundsForPath(), 100, 200,
                        (int) (llAddress.getHeight() + ScreenUtils.dpToPx(RoutePlanActivity.this, 8f) + 200f),
                        (int) (llBottomNavi.getHeight() + ScreenUtils.dpToPx(RoutePlanActivity.this, 8f) + 200f)));
            }
        });
        tvRouteLineOneName.setText(info);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineOneTime.setText(time);
        String length = DistanceFormatter.formatDistanceKm(path.getAllLength());
        tvRouteLineOneKilometre.setText(length);
        tvRouteLineOneTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * Fills the second card the same way as fillRouteOne, but without the restriction banner or
     * the camera move.
     */
    public final void fillRouteTwo(int routeId, String info) {
        clRouteLineTwo.setTag(routeId);
        AMapNaviPath path = routeOverlays.get(routeId).getAMapNaviPath();
        tvRouteLineTwoName.setText(info);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineTwoTime.setText(time);
        String length = DistanceFormatter.formatDistanceKm(path.getAllLength());
        tvRouteLineTwoKilometre.setText(length);
        tvRouteLineTwoTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * The third card likewise gets only the route id tag and the path's label, time, distance and
     * light count.
     */
    public final void fillRouteThree(int routeId, String info) {
        clRouteLineThree.setTag(routeId);
        AMapNaviPath path = routeOverlays.get(routeId).getAMapNaviPath();
        tvRouteLineThreeName.setText(info);
        String time = DistanceFormatter.formatDuration(path.getAllTime());
        tvRouteLineThreeTime.setText(time);
        String length = DistanceFormatter.formatDistanceKm(path.getAllLength());
        tvRouteLineThreeKilometre.setText(length);
        tvRouteLineThreeTrafficCount.setText(String.valueOf(path.getTrafficLightCount()));
    }

    /**
     * Each card is updated separately, so a hidden card, or one whose update throws, does not stop
     * the others.
     */
    public final void updateRouteSelection(boolean lineOneSelected, boolean lineTwoSelected, boolean lineThreeSelected) {
        Log.d("LG", "lineOne:" + lineOneSelected + " lineTwo:" + lineTwoSelected + " lineThree:" + lineThreeSelected);
        updateRouteOneSelection(lineOneSelected);
        updateRouteTwoSelection(lineTwoSelected);
        updateRouteThreeSelection(lineThreeSelected);
    }

    /**
     * Skips hidden cards. A selected card sends its tag's route id to aMapNavi as selectedRouteId,
     * makes the overlay opaque, switches text and icon to the selected style, and replaces
     * naviGuideGroups with the path's guide list. An unselected card sets overlay transparency 0.3
     * and uses the normal colors.
     */
    public final void updateRouteOneSelection(boolean selected) {
        if (clRouteLineOne == null) {
            return;
        }
        if (clRouteLineOne.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            // If the tag is null or no overlay exists for it, the resulting exception is caught
            // below and logged, and the card's styling stays unchanged.
            RouteOverLay routeOverLay = routeOverlays.get((int) clRouteLineOne.getTag());
            if (selected) {
                selectedRouteId = (int) clRouteLineOne.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineOneName.setTextColor(selectedTextColor);
                tvRouteLineOneTime.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneKilometre.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedTrafficDrawable, null, null, null);
                AMapNaviPath path = routeOverLay.getAMapNaviPath();
                // A missing path returns after the styling, which keeps the previous guide groups.
                if (path == null) {
                    return;
                }
                naviGuideGroups.clear();
                naviGuideGroups.addAll(path.getNaviGuideList());
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineOneName.setTextColor(normalTextColor);
                tvRouteLineOneTime.setTextColor(secondaryTextColor);
                tvRouteLineOneKilometre.setTextColor(secondaryTextColor);
                tvRouteLineOneKilometre.setTextColor(secondaryTextColor);
                tvRouteLineOneTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineOneTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedTrafficDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * Follows the same steps as updateRouteOneSelection, for the second card.
     */
    public final void updateRouteTwoSelection(boolean selected) {
        if (clRouteLineTwo == null) {
            return;
        }
        if (clRouteLineTwo.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((int) clRouteLineTwo.getTag());
            if (selected) {
                selectedRouteId = (int) clRouteLineTwo.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineTwoName.setTextColor(selectedTextColor);
                tvRouteLineTwoTime.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoKilometre.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedTrafficDrawable, null, null, null);
                AMapNaviPath path = routeOverLay.getAMapNaviPath();
                if (path == null) {
                    return;
                }
                naviGuideGroups.clear();
                naviGuideGroups.addAll(path.getNaviGuideList());
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineTwoName.setTextColor(normalTextColor);
                tvRouteLineTwoTime.setTextColor(secondaryTextColor);
                tvRouteLineTwoKilometre.setTextColor(secondaryTextColor);
                tvRouteLineTwoKilometre.setTextColor(secondaryTextColor);
                tvRouteLineTwoTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineTwoTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedTrafficDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    public final void updateRouteThreeSelection(boolean selected) {
        if (clRouteLineThree == null) {
            return;
        }
        if (clRouteLineThree.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            RouteOverLay routeOverLay = routeOverlays.get((int) clRouteLineThree.getTag());
            // Here a missing overlay returns before any styling is applied.
            if (routeOverLay == null) {
                return;
            }
            if (selected) {
                selectedRouteId = (int) clRouteLineThree.getTag();
                aMapNavi.selectRouteId(selectedRouteId);
                routeOverLay.setTransparency(1);
                tvRouteLineThreeName.setTextColor(selectedTextColor);
                tvRouteLineThreeTime.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeKilometre.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(selectedTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(selectedTrafficDrawable, null, null, null);
                AMapNaviPath path = routeOverLay.getAMapNaviPath();
                if (path == null) {
                    return;
                }
                naviGuideGroups.clear();
                naviGuideGroups.addAll(path.getNaviGuideList());
            } else {
                routeOverLay.setTransparency(0.3f);
                tvRouteLineThreeName.setTextColor(normalTextColor);
                tvRouteLineThreeTime.setTextColor(secondaryTextColor);
                tvRouteLineThreeKilometre.setTextColor(secondaryTextColor);
                tvRouteLineThreeKilometre.setTextColor(secondaryTextColor);
                tvRouteLineThreeTrafficCount.setTextColor(secondaryTextColor);
                tvRouteLineThreeTrafficCount.setCompoundDrawablesWithIntrinsicBounds(unselectedTrafficDrawable, null, null, null);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * When any flag is set, the suggested button is styled unselected and each flag's button is
     * styled selected or normal. Each set flag writes the current-preference label in turn:
     * congestion, high speed, avoid highway, then cost, so the last one wins. Example: congestion
     * and cost set gives current_preference_3.
     */
    public final void refreshPreferenceStyles() {
        if (strategy.isCongestion() || strategy.isCost() || strategy.isHightspeed() || strategy.isAvoidhightspeed()) {
            routeSuggest.setTextColor(normalTextColor);
            routeSuggest.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            routeSuggest.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.route_suggest_grey, null), null, null);
            if (strategy.isCongestion()) {
                routeAvoidCongestion.setTextColor(selectedTextColor);
                routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_8_red_ffe6e7, null));
                tvCurrentPreference.setText(getResources().getString(R.string.current_preference));
            } else {
                routeAvoidCongestion.setTextColor(normalTextColor);
                routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            }
            if (strategy.isHightspeed()) {
                routeHighSpeed.setTextColor(selectedTextColor);
                routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_8_red_ffe6e7, null));
                tvCurrentPreference.setText(getResources().getString(R.string.current_preference_2));
            } else {
                routeHighSpeed.setTextColor(normalTextColor);
                routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            }
            if (strategy.isAvoidhightspeed()) {
                routeNoHighSpeed.setTextColor(selectedTextColor);
                routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_8_red_ffe6e7, null));
                tvCurrentPreference.setText(getResources().getString(R.string.current_preference_4));
            } else {
                routeNoHighSpeed.setTextColor(normalTextColor);
                routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            }
            if (strategy.isCost()) {
                routeLittleMoney.setTextColor(selectedTextColor);
                routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_8_red_ffe6e7, null));
                tvCurrentPreference.setText(getResources().getString(R.string.current_preference_3));
            } else {
                routeLittleMoney.setTextColor(normalTextColor);
                routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            }
        } else {
            // With all flags off, the suggested preference is shown selected and every other
            // button normal.
            routeSuggest.setTextColor(selectedTextColor);
            routeSuggest.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_8_red_ffe6e7, null));
            routeSuggest.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.route_suggest_red, null), null, null);
            tvCurrentPreference.setText(getResources().getString(R.string.current_preference_5));
            routeAvoidCongestion.setTextColor(normalTextColor);
            routeAvoidCongestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            routeHighSpeed.setTextColor(normalTextColor);
            routeHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            routeNoHighSpeed.setTextColor(normalTextColor);
            routeNoHighSpeed.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
            routeLittleMoney.setTextColor(normalTextColor);
            routeLittleMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_4_f7f8fa, null));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the MapView in step with the activity's pause, and onResume below does the same
        // for resume.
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
        // Saves the map's state together with the activity's state.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Dismisses the dialog and destroys the map view, then removes the map listeners and clears
     * aMap. It detaches this activity from aMapNavi, and after super.onDestroy it calls
     * AMapNavi.destroy.
     */
    @Override
    public void onDestroy() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            exitDialog = null;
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

    /**
     * Shows the restriction title for five seconds, unless the preference panel has hidden the
     * address bar.
     */
    @SuppressLint("CheckResult")
    public final void showRestrictionInfo(AMapRestrictionInfo restrictionInfo) {
        if (llAddress.getVisibility() == View.GONE) {
            return;
        }
        rlRestrictionInfo.setVisibility(View.VISIBLE);
        tvRestrictionInfo.setText(restrictionInfo.getRestrictionTitle());
        //5秒后隐藏
        Observable.timer(5, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Observable.timer emits off the main thread by default, so the banner is hidden
                // through runOnUiThread. The null check covers a view that is no longer bound.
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

    /**
     * On the truck-info-changed code, re-reads the cache, rebuilds car info and recalculates. This
     * order makes the calculation use the new truck values. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retryCalculate(CodeHolder event) {
        if ("event_truck_info_changed".equals(event.getCode())) {
            naviTruckInfo = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
            updateCarInfo();
            calculateRoute();
        }
    }

    /**
     * Returns true; addressChanged and retryCalculate are this activity's subscriber methods.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The waybill is attached only when it carries a license number; otherwise the truck screen
     * opens without it.
     */
    public final void startAddTruckInfo() {
        Intent intent = new Intent(this, AddTruckInfoActivity.class);
        if (drWayBill != null && !TextUtils.isEmpty(drWayBill.getNumber_license())) {
            intent.putExtra("bean", drWayBill);
        }
        startActivity(intent);
    }

    /**
     * With no cached truck, the dialog asks the user to add one; otherwise its title is formatted
     * with the waybill's license number. The positive button opens the truck screen, and the
     * negative button only closes the dialog.
     */
    public final void showTruckInfoDialog() {
        ActionDialog dialog = new ActionDialog(activity);
        if (naviTruckInfo == null) {
            dialog.setTitleRes(R.string.route_plan_title_2);
            dialog.setSubtitle(R.string.route_plan_subtitle_2);
            dialog.setPositiveText(R.string.route_plan_positive_2);
            dialog.setNegativeText(R.string.route_plan_negative);
        } else {
            dialog.setTitleText(getResources().getString(R.string.route_plan_text_2, drWayBill.getNumber_license()));
            dialog.setSubtitle(R.string.route_plan_subtitle);
            dialog.setPositiveText(R.string.route_plan_positive);
            dialog.setNegativeText(R.string.route_plan_negative);
        }
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View v) {
                startAddTruckInfo();
            }

            @Override
            public void onNegativeClick(View v) {
            }
        });
        dialog.show();
    }

    /**
     * Any loading dialog still showing is dismissed first, so only one exists at a time.
     */
    public final void showLoadingDialog() {
        if (routeLoadingDialog != null && routeLoadingDialog.isShowing()) {
            routeLoadingDialog.dismiss();
            routeLoadingDialog = null;
        }
        routeLoadingDialog = new HintDialog(activity);
        routeLoadingDialog.setMessage(getResources().getString(R.string.route_plan_text));
        routeLoadingDialog.show();
    }

    /**
     * Does nothing when no dialog is showing; otherwise it dismisses the dialog and drops the
     * reference.
     */
    public final void dismissDialog() {
        if (routeLoadingDialog != null && routeLoadingDialog.isShowing()) {
            routeLoadingDialog.dismiss();
            routeLoadingDialog = null;
        }
    }
}
