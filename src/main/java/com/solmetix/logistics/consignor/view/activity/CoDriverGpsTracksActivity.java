/*
 * Shows one waybill's driver on an AMap map. Depending on the gps_type extra it draws either an
 * app track polyline or a single current-location marker, plus an optional vehicle track polyline
 * and, when requested, filled polygons outlining the loading and unloading districts. TrackingView
 * callbacks deliver track and location data, which are turned into LatLng lists on an io thread
 * and drawn on the main thread. Drawing waits until both a data-ready flag and the map-loaded flag
 * are set, so whichever of map load or data arrival comes second does the drawing. District
 * outlines come from a chain of asynchronous lookups: reverse geocode a coordinate to an adcode,
 * search that district with its boundary, parse the boundary on a worker thread, and post each
 * ring back through the message handler. A separate pay flow checks whether vehicle tracking needs
 * a fee, shows pay and password dialogs, then submits the tracking request.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoVerifyTrackPayBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.logistics.widget.MediumTextView;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.TrackingView;
import app.consignor.presenter.DriverTrackPresenter;
import app.location.RouteCalculator;
import app.net.error.ApiError;
import app.util.DistanceFormatter;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.ConfirmCloseDialog;
import app.ui.dialog.NoticeDialog;
import app.ui.dialog.TrackPayDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the TrackingView for DriverTrackPresenter and also as the map-loaded, geocode and
 * district-search listener, so results from every asynchronous lookup come back to this one
 * instance.
 */
public class CoDriverGpsTracksActivity extends BaseActivity implements TrackingView, AMap.OnMapLoadedListener,
        GeocodeSearch.OnGeocodeSearchListener, DistrictSearch.OnDistrictSearchListener {
    private String tag = CoDriverGpsTracksActivity.class.getName();
    @BindView(R.id.iv_gps_back)
    ImageView ivGpsBack;
    @BindView(R.id.tv_app_track)
    TextView tvAppTrack;
    @BindView(R.id.tv_car_track)
    TextView tvCarTrack;
    @BindView(R.id.tv_dr_title)
    MediumTextView tvDrTitle;
    @BindView(R.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R.id.map_view)
    MapView mapView;
    private AMap aMap;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    /**
     * Marker for the driver's current location, added when gpsType is not 1; clearAppTrack removes
     * it.
     */
    private Marker personMarker;
    /**
     * Set only by handler message 2 after the map reports loaded; every draw method returns early
     * while it is false.
     */
    private boolean mapLoaded;
    /**
     * Set when app track or location data has arrived and cleared by clearAppTrack; drawAppTrack
     * and drawPersonMarker both need it together with mapLoaded.
     */
    private boolean appTrackReady;
    /**
     * Set only when a non-empty vehicle track list arrives and cleared by clearCarTrack;
     * drawCarTrack needs it together with mapLoaded.
     */
    private boolean carTrackReady;

    /**
     * Read from the gps_type extra, defaulting to 2. A value of 1 loads and draws the app track
     * polyline; any other value loads only the driver's current location and shows it as a marker.
     */
    private int gpsType;
    private LatLng currentLatLng;
    /**
     * Zoom used when centring on a single point (the person marker or currentLatLng), where no
     * bounds exist to fit.
     */
    private float zoomLevel = 10;
    private Polyline appTrackLine;
    private Polyline carTrackLine;
    private Marker startMarker;
    private Marker endMarker;
    private boolean showAreaLine;
    /**
     * Assigned only inside loadOrderPoints. When area lines are off or the user has the driver
     * role it stays null, which skips the arrival-time estimate in onTracksRefreshed and leaves
     * the licence number null in the pay dialog.
     */
    private CoOrderBean.DataBean order;
    private DrWayBillBean waybill;
    /**
     * County names of the two loading and two unloading points. PolygonRunnable compares each
     * found district's name against them to pick the outline colours.
     */
    private String loadCounty1;
    private String loadCounty2;
    private String uploadCounty1;
    private String uploadCounty2;
    /**
     * Points of the last converted app track. getAppTrackBounds reads them to fit the camera,
     * including after a toggle in clearCarTrack.
     */
    private List<LatLng> appTrackPoints;
    private List<CoDriverTracksBean> appTracks;
    /**
     * Raw vehicle track beans. Their last element is the vehicle's latest position, used for
     * reverse geocoding and route planning.
     */
    private List<CoDriverTracksBean> carTracks;
    private List<LatLng> carTrackPoints;

    private String waybillId;
    /**
     * True after verification reports is_need_pay == 1. A later non-empty vehicle track then also
     * shows the ConfirmCloseDialog hint.
     */
    private boolean needPay;
    /**
     * Fee from the last verification, never null, passed to submitVehicleTrack after the password
     * is entered.
     */
    private String needPayFee;
    private CommonPassWordDialog passWordDialog;
    /**
     * Payment type picked in TrackPayDialog. It is stored here because the password dialog's
     * callback runs later and needs it for submitVehicleTrack.
     */
    private int payType;

    //1 为 App 轨迹，2 为货车轨迹
    private int trackType = 1;
    @BindView(R.id.tv_current_position)
    TextView tvCurrentPosition;
    @BindView(R.id.ll_arrive_time)
    LinearLayout llArriveTime;
    @BindView(R.id.ll_current_position)
    LinearLayout llCurrentPosition;

    /**
     * Every later presenter call casts presenter to DriverTrackPresenter, so this must keep
     * returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new DriverTrackPresenter();
    }

    /**
     * Main-thread handler that serialises map and dialog work coming from io and worker threads.
     * It is created during field initialisation, so it is bound to the thread that constructs the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 2 comes from onMapLoaded. It replays any data that arrived before the
                // map was ready, because the draw methods returned early while mapLoaded was
                // false.
                case 2:
                    mapLoaded = true;
                    // Mirrors the gpsType choice in reloadData: a polyline for type 1, otherwise
                    // the single location marker.
                    if (gpsType == 1) {
                        drawAppTrack(appTracks);
                    } else {
                        drawPersonMarker(currentLatLng);
                    }
                    // The vehicle track is only redrawn if its toggle is already selected, meaning
                    // its data arrived before the map loaded.
                    if (tvCarTrack.isSelected()) {
                        drawCarTrack(carTracks);
                    }
                    break;
                // Messages 3 and 4 show and hide the loading indicator. drawAppTrack and
                // drawCarTrack send them from io threads, so the UI change happens here on the
                // handler's thread.
                case 3:
                    showLoading();
                    break;
                case 4:
                    dismissLoading();
                    break;
                // Message 18 carries one finished PolygonOptions from PolygonRunnable. Adding it
                // here keeps AMap calls off the worker thread.
                case 18:
                    PolygonOptions options = (PolygonOptions) msg.obj;
                    aMap.addPolygon(options);
                    break;
            }
        }
    };

    /**
     * App 轨迹
     *
     * @param tracks
     */
    private void drawAppTrack(final List<CoDriverTracksBean> tracks) {
        // A null list, data not yet marked ready, or an unloaded map all stop here. The handler's
        // message 2 later calls this again with appTracks once the map loads.
        if (tracks == null || !appTrackReady || !mapLoaded) {
            return;
        }
        // The list conversion runs on an io thread and drawing happens in the main-thread
        // consumer. The point list is shared through the appTrackPoints field rather than the
        // emitted value.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Loading is shown through the handler because this block runs off the main
                // thread.
                sendMessageWhat(3);
                appTrackPoints = OrderFormatter.toLatLngList(tracks);
                emitter.onNext(appTrackPoints);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty track gets no polyline or markers, but loading is still dismissed. With
                // one point only the start marker is added.
                if (appTrackPoints.size() > 0) {
                    drawAppTrackPolyline(appTrackPoints.get(0), appTrackPoints.get(appTrackPoints.size() - 1), appTrackPoints);
                }
                sendMessageWhat(4);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Conversion or drawing failures are only logged; the loading indicator is still
                // dismissed so it does not stay on screen.
                LogUtil.logError(tag, "drawAppTrack e==" + throwable);
                sendMessageWhat(4);
            }
        });
    }

    /**
     * 车轨迹
     *
     * @param tracks
     */
    private void drawCarTrack(final List<CoDriverTracksBean> tracks) {
        // Same gating as drawAppTrack, using carTrackReady. Message 2 replays this with carTracks
        // only when the car toggle is selected.
        if (tracks == null || !carTrackReady || !mapLoaded) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                sendMessageWhat(3);
                // The result is kept in carTrackPoints so getCarTrackBounds and clearAppTrack can
                // refit the camera to it later.
                carTrackPoints = OrderFormatter.toLatLngList(tracks);
                emitter.onNext(carTrackPoints);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty list draws nothing; only loading is dismissed.
                if (carTrackPoints.size() > 0) {
                    drawCarTrackPolyline(carTrackPoints);
                }
                sendMessageWhat(4);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.logError(tag, "drawCarTrack e==" + throwable);
                sendMessageWhat(4);
            }
        });
    }

    /**
     * 发送消息
     *
     * @param messageCode
     */
    private void sendMessageWhat(int messageCode) {
        // Posts a bare code to messageHandler so callers on any thread can trigger the UI work in
        // handleMessage.
        Message message = messageHandler.obtainMessage();
        message.what = messageCode;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onTracksLoaded(String url, List<CoDriverTracksBean> dataList) {
        if (trackType == 1) {
            tvAppTrack.setSelected(true);
            appTrackReady = true;
            appTracks = dataList;
            //暂无轨迹
            if (dataList == null || dataList.size() == 0) {
                // The toggle and ready flag are still set for an empty result. drawAppTrack then
                // draws nothing, but the toggle can be tapped again to clear.
                ToastUtils.showToast(activity, getString(R.string.txt_no_gps_tracks_now));
            }
            drawAppTrack(dataList);
        } else {
            onTracksRefreshed(url, dataList);
        }

    }


    /**
     * Includes every app track point so the camera can fit the whole line. With no points the
     * builder is built empty; every caller wraps the camera move in a try/catch.
     */
    private LatLngBounds getAppTrackBounds() {
        // 设置所有maker显示在视角之中
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (appTrackPoints == null) {
            return b.build();
        }
        for (int i = 0; i < appTrackPoints.size(); i++) {
            b.include(appTrackPoints.get(i));
        }
        return b.build();
    }


    /**
     * APP 轨迹
     *
     * @param start
     * @param end
     * @param points
     */
    private void drawAppTrackPolyline(LatLng start, LatLng end, List<LatLng> points) {
        // Adds the line with 10 px width in the primary colour. The first point gets the
        // upload_road_icon marker and the last point gets load_road_icon.
        appTrackLine = aMap.addPolyline((new PolylineOptions()).color(getResources().getColor(R.color.colorPrimary))
                .width(10f).addAll(points));
        startMarker = aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.upload_road_icon)));
        // A one-point track would put both markers on the same spot, so the end marker is only
        // added when there are at least two points.
        if (points.size() > 1) {
            endMarker = aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.load_road_icon)));
        }
        try {
            // Fits the camera to all app track points with 50 px padding. Failures, for example
            // with empty bounds, are logged and the map keeps its current view.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getAppTrackBounds(), 50));
        } catch (Exception e) {
            LogUtil.logError(tag, "addOriginTrace e==" + e);
        }


    }


    /**
     * Needs a location, a loaded map and appTrackReady. onLocationLoaded sets that flag before
     * calling, and message 2 calls again after the map loads.
     */
    private void drawPersonMarker(LatLng latLng) {
        if (latLng == null || !mapLoaded || !appTrackReady) {
            return;
        }
        try {
            // Decodes the icon resource to a bitmap, adds the marker, then centres on it at
            // zoomLevel (10 unless changed).
            personMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.current_loc_icon))));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        } catch (Exception e) {
            LogUtil.logError(tag, "addPersonMarker e==" + e);
        }
    }


    /**
     * 车轨迹
     *
     * @param points
     */
    private void drawCarTrackPolyline(List<LatLng> points) {
        // The vehicle line uses a separate colour from the app line so both can be shown together.
        carTrackLine = aMap.addPolyline((new PolylineOptions()).color(getResources().getColor(R.color.color_A0C7EA))
                .width(10f).addAll(points));

        try {
            // Animates over 1000 ms to fit all vehicle points with 50 px padding; the finish and
            // cancel callbacks do nothing.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getCarTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            LogUtil.logError(tag, "addOriginTrace e==" + e);
        }

    }


    /**
     * Same as getAppTrackBounds but over carTrackPoints. It is also used by clearAppTrack to refit
     * to the remaining vehicle line.
     */
    private LatLngBounds getCarTrackBounds() {
        // 设置所有maker显示在视角之中
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (carTrackPoints == null) {
            return b.build();
        }
        for (int i = 0; i < carTrackPoints.size(); i++) {
            b.include(carTrackPoints.get(i));
        }
        return b.build();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_driver_gps_tracks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; initMap and initStatusBar
        // dereference them.
        ButterKnife.bind(this);

    }

    @Override
    public void initViews() {
        // initMap must run here so aMap exists and the map-loaded listener is registered before
        // any data arrives.
        hideTitleBar();
        initStatusBar();
        initMap();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        showAreaLine = getIntent().getBooleanExtra("is_show_are_line", false);
        // A missing gps_type defaults to 2, which takes the location-marker path, not the app
        // track.
        gpsType = getIntent().getIntExtra("gps_type", 2);
        waybillId = getIntent().getStringExtra("waybill_id");
        if (!StringUtils.isEmpty(waybillId)) {
            if (gpsType == 1) {
                // trackType is reset to 1 so onTracksLoaded treats the coming response as app
                // track data.
                trackType = 1;
                ((DriverTrackPresenter) presenter).loadDriverTrack(waybillId, 1);
            } else {
                ((DriverTrackPresenter) presenter).loadDriverLocation(waybillId);
            }
        }
        // District outlines are requested only when is_show_are_line is true. The bill extra is
        // read as a waybill for the driver role and as an order otherwise.
        if (showAreaLine) {
            if (UserRoleUtils.isDriverRole()) {
                loadWaybillPoints();
            } else {
                loadOrderPoints();
            }

        }
    }

    /**
     * The null check makes this run once. mapView.onCreate gets the saved state bundle, which the
     * AMap MapView needs before the map can display.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mapView.onCreate(savedBundle);
            aMap.setOnMapLoadedListener(this);
        }
    }


    @Override
    public void onMapLoaded() {
        Message message = messageHandler.obtainMessage();
        message.what = 2;
        messageHandler.sendMessage(message);
    }


    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        appTrackLine = null;
        startMarker = null;
        endMarker = null;
        personMarker = null;
        carTrackLine = null;
    }

    /**
     * Makes the status bar transparent and sizes tvStatusBar to the status bar height so the
     * layout below starts beneath it.
     */
    private void initStatusBar() {
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        ViewGroup.LayoutParams lp = tvStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(activity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(lp);
        // The driver role sees only a title and cannot toggle tracks. Other roles get the app and
        // vehicle track toggles.
        if (UserRoleUtils.isDriverRole()) {
            tvDrTitle.setVisibility(View.VISIBLE);
            tvAppTrack.setVisibility(View.GONE);
            tvCarTrack.setVisibility(View.GONE);
        } else {
            tvDrTitle.setVisibility(View.GONE);
            tvAppTrack.setVisibility(View.VISIBLE);
            tvCarTrack.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R.id.iv_gps_back, R.id.tv_app_track, R.id.tv_car_track})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gps_back:
                finish();
                break;
            case R.id.tv_app_track:
                // Taps within 500 ms of the previous one are ignored, so a double tap cannot send
                // duplicate requests.
                if (!OrderFormatter.isClickIntervalPassed(500)) {
                    return;
                }
                if (tvAppTrack.isSelected()) {
                    clearAppTrack();
                } else {
                    // Re-requesting follows the same gpsType rule as reloadData, so the response
                    // goes to onTracksLoaded or onLocationLoaded.
                    if (!StringUtils.isEmpty(waybillId)) {
                        if (gpsType == 1) {
                            trackType = 1;
                            ((DriverTrackPresenter) presenter).loadDriverTrack(waybillId, 1);
                        } else {
                            ((DriverTrackPresenter) presenter).loadDriverLocation(waybillId);
                        }

                    }

                }

                break;
            case R.id.tv_car_track:
                if (!OrderFormatter.isClickIntervalPassed(500)) {
                    return;
                }

                // A selected toggle is cleared locally without a request. Otherwise trackType is
                // set to 2 before requesting, so onTracksLoaded sends the response to
                // onTracksRefreshed.
                if (tvCarTrack.isSelected()) {
                    clearCarTrack();
                } else {
                    if (presenter != null) {
                        trackType = 2;
                        ((DriverTrackPresenter) presenter).loadDriverTrack(waybillId, 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deselects the app toggle and removes the line, both markers and the person marker. Each
     * removed reference is nulled so a later clear does not remove it twice.
     */
    private void clearAppTrack() {
        tvAppTrack.setSelected(false);
        if (appTrackLine != null) {
            appTrackLine.remove();
            appTrackLine = null;
        }

        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }

        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }

        if (personMarker != null) {
            personMarker.remove();
            personMarker = null;
        }
        // Resetting the flag keeps a later map-loaded message from redrawing the app track without
        // new data.
        appTrackReady = false;
        // The camera only moves if the vehicle line is still shown; it then refits to the vehicle
        // points over 1000 ms.
        if (!tvCarTrack.isSelected()) {
            return;
        }
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getCarTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            LogUtil.logError(tag, "addOriginTrace e==" + e);
        }
    }

    /**
     * Deselects the vehicle toggle, removes its line and hides the current-position and
     * arrival-time rows, which only describe the vehicle track.
     */
    private void clearCarTrack() {
        tvCarTrack.setSelected(false);
        if (carTrackLine != null) {
            carTrackLine.remove();
            carTrackLine = null;
        }

        carTrackReady = false;
        llCurrentPosition.setVisibility(View.GONE);
        llArriveTime.setVisibility(View.GONE);
        // With the app toggle also off, the camera stays where it is.
        if (!tvAppTrack.isSelected()) {
            return;
        }
        // The camera returns to what the app side shows: the whole app track for gpsType 1, or the
        // driver's current location at zoomLevel.
        if (gpsType == 1) {
            try {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getAppTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } catch (Exception e) {
                LogUtil.logError(tag, "addOriginTrace e==" + e);
            }

        } else if (currentLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoomLevel));
        }
    }

    @Override
    public void onLocationLoaded(String url, CoDriverLocationBean dataList) {
        tvAppTrack.setSelected(true);
        //暂无轨迹
        if (dataList != null && NumberUtils.isZero(dataList.getLat()) && NumberUtils.isZero(dataList.getLon())) {
            ToastUtils.showToast(activity, getString(R.string.txt_no_driver_location_now));
            return;
        }
        // Marks the data ready before drawing so drawPersonMarker passes its guard if the map is
        // already loaded; otherwise message 2 draws it later.
        appTrackReady = true;
        currentLatLng = OrderFormatter.toLatLng(dataList);
        drawPersonMarker(currentLatLng);
    }


    /**
     * 货车轨迹
     *
     * @param url
     * @param list
     */
    @Override
    public void onTracksRefreshed(String url, List<CoDriverTracksBean> list) {
        carTracks = list;
        //暂无轨迹
        if (list != null && list.size() != 0) {
            carTrackReady = true;
            tvCarTrack.setSelected(true);
            // When the last verification required payment, the ConfirmCloseDialog hint is shown
            // along with the track.
            if (needPay) {
                showTrackPayHint();
            }
            drawCarTrack(list);
            // For an order whose detail status is 12, the latest vehicle position is reverse
            // geocoded. The arrival row is shown at once with "- -" placeholders until
            // calcArriveTime fills in distance and time.
            if (order != null && order.getDetail_status() == 12) {
                reverseGeocodeLastPoint();
                llArriveTime.setVisibility(View.VISIBLE);
                tvArriveTime.setText(Html.fromHtml(activity.getString(R.string.txt_drive_to_unload_place, "- -", "- -")));

            }
            return;
        }
        // An empty or null vehicle track leaves the toggle unselected and shows the search-driver
        // hint instead.
        ToastUtils.showToast(activity, getString(R.string.txt_search_driver_hint));
    }

    @Override
    public void onTrackPayVerified(String url, CoVerifyTrackPayBean dataList) {
        if (dataList != null) {
            if (dataList.getIs_need_pay() == 1) {
                dismissLoading();
                needPay = true;
                needPayFee = StringUtils.nullToEmpty(dataList.getNeed_pay_fee());
                showTrackPayDialog(dataList);
            } else {
                needPay = false;
                if (!StringUtils.isEmpty(waybillId)) {
                    ((DriverTrackPresenter) presenter).submitVehicleTrack(waybillId, "", "", 0);
                }
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onWalletInfoReceived(CommonWalletInfoBean wallet) {
        Intent intent = new Intent(this, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", wallet.getIs_set_pay_password());
        startActivity(intent);
    }

    /**
     * 跟踪费支付
     */
    private void showTrackPayDialog(final CoVerifyTrackPayBean dataList) {
        // The licence number comes from order, so it is null for drivers or when area lines were
        // not loaded.
        TrackPayDialog trackPayDialog = new TrackPayDialog(activity);
        String numberLicense = null;
        if (order != null) {
            numberLicense = order.getNumber_license();
        }
        trackPayDialog.setOnPayListener(new TrackPayDialog.OnPayConfirmListener() {
            @Override
            public void onConfirm(int type) {
                // With auto pay enabled (flag 1) the fee is submitted at once with an empty
                // password and pay type 1, and the chosen type is ignored. Otherwise the chosen
                // type is kept and a password is requested.
                if (dataList.getIs_enable_track_auto_pay() == 1) {
                    if (!StringUtils.isEmpty(waybillId)) {
                        ((DriverTrackPresenter) presenter).submitVehicleTrack(waybillId, dataList.getNeed_pay_fee(), "", 1);
                    }
                } else {
                    payType = type;
                    showPayPasswordDialog();
                }
            }
        });
        trackPayDialog.bindData(dataList, numberLicense);
        trackPayDialog.show();
    }

    /**
     * isSuccess picks the dialog's success or failure style; msg is the body text.
     */
    private void showPayResultDialog(boolean isSuccess, String msg) {
        NoticeDialog payResultDialog = new NoticeDialog(activity);
        payResultDialog.setContent(isSuccess, msg);
        payResultDialog.show();
    }

    public void showPayPasswordDialog() {
        // When all digits are entered, the dialog is closed and released, then the fee, password
        // and stored payType are submitted for the current waybill.
        passWordDialog = new CommonPassWordDialog(activity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                passWordDialog.dismiss();
                passWordDialog = null;
                if (!StringUtils.isEmpty(waybillId)) {
                    ((DriverTrackPresenter) presenter).submitVehicleTrack(waybillId, needPayFee, password, payType);
                }
            }
        });
        passWordDialog.showContentTips("");
        passWordDialog.show();
    }


    @Override
    public void onTrackingStopped() {
        if (!StringUtils.isEmpty(waybillId)) {
            ((DriverTrackPresenter) (presenter)).verifyTrackPay(waybillId);
        }
    }

    private void showTrackPayHint() {
        ConfirmCloseDialog cancelDialog = new ConfirmCloseDialog(activity);
        cancelDialog.show();
    }

    @Override
    public void onFail(String url, ApiError error) {
        dismissLoading();
        if (url.equals("api/v1/consignor/vehicle_waybill/verify_track_pay") || url.equals("api/v1/consignor/vehicle_waybill/vehicle_track")
                || url.equals("api/v1/pay/wallet_info")) {
            // Error code 10496 is shown in the success style with the search-driver hint text, not
            // the server message.
            if (error.getCode() == 10496) {
                showPayResultDialog(true, getString(R.string.txt_search_driver_hint));
                return;
            }
            showPayResultDialog(false, error.getMsg());
        } else {
            super.onFail(url, error);
        }

    }

    /**
     * Returns the first district whose adcode equals the keyword sent by searchDistrict, which is
     * itself the reverse-geocoded adcode. Items with an empty adcode are skipped, and null means
     * no match.
     */
    private DistrictItem findDistrictItem(ArrayList<DistrictItem> items, DistrictResult districtResult) {
        for (DistrictItem item : items) {
            if (StringUtils.isEmpty(item.getAdcode())) {
                continue;
            }
            if (item.getAdcode().equals(districtResult.getQuery().getKeywords())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 逆地理编码
     *
     * @param point 坐标点
     */
    private void regeocodeLocation(LatLonPoint point) {
        // Each call creates its own GeocodeSearch. The query uses a 200 m radius and AMap
        // coordinates, and the result comes back asynchronously to onRegeocodeSearched on this
        // activity.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        LogUtil.logInfo(tag, "regeocodeResult==" + regeocodeResult);
        if (resultCode == 1000 && regeocodeResult != null) {
            searchDistrict(regeocodeResult.getRegeocodeAddress());
        }
    }

    /**
     * 行政区域查询
     *
     * @param address
     */
    private void searchDistrict(RegeocodeAddress address) {
        // The adcode from the reverse geocode is the keyword. Boundaries are requested so
        // districtBoundary is filled for PolygonRunnable, and the result comes back asynchronously
        // to onDistrictSearched.
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(address.getAdCode());//传入关键字
        districtSearchQuery.setShowBoundary(true);
        search.setQuery(districtSearchQuery);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The result is only handled when an exception object is present and its error code is
        // 1000. A null exception object returns early like a null result.
        if (districtResult == null || districtResult.getAMapException() == null) {
            return;
        }
        if (districtResult.getAMapException().getErrorCode() == 1000) {
            ArrayList<DistrictItem> items = districtResult.getDistrict();
            DistrictItem districtItem = findDistrictItem(items, districtResult);
            if (districtItem == null) {
                return;
            }
            LogUtil.logInfo(tag, "---------------------------------preview------------------2");
            // Boundary parsing can involve many points, so it runs on a new thread, and the
            // finished polygons go back to messageHandler.
            PolygonRunnable polygonRunnable = new PolygonRunnable(districtItem, messageHandler);
            Thread thread = new Thread(polygonRunnable);
            thread.start();
        }
    }


    /**
     * Turns one district's boundary strings into PolygonOptions on a worker thread. Each ring is
     * sent to the handler as message 18, since the map may only be touched on the main thread.
     */
    public class PolygonRunnable implements Runnable {
        private DistrictItem districtItem;
        private Handler handler;
        private boolean cancelled = false;

        public PolygonRunnable(DistrictItem districtItem, Handler handler) {
            this.districtItem = districtItem;
            this.handler = handler;
        }

        @Override
        public void run() {
            LogUtil.logInfo(tag, "---------------------------------preview------------------5");
            if (!cancelled) {
                try {
                    PolygonOptions options;
                    // Each boundary string is one ring of "lng,lat" pairs joined by ";". For
                    // example, "116.4,39.9;116.5,39.8" becomes LatLng(39.9, 116.4) then
                    // LatLng(39.8, 116.5), with index 1 as latitude.
                    String[] boundary = districtItem.districtBoundary();
                    LatLng centerLatlng = null;
                    if (boundary != null && boundary.length > 0) {
                        LogUtil.logInfo(tag, "---------------------------------preview------------------11");
                        LogUtil.logInfo(tag, "----------- " + boundary.toString());
                        for (String s : boundary) {
                            // Ring strings that contain a "|" are skipped entirely and produce no
                            // polygon.
                            if (s.contains("|")) {
                                continue;
                            }
                            String[] point = s.split(";");
                            options = new PolygonOptions();
                            boolean isFirst = true;
                            for (String aPoint : point) {
                                String[] latLng = aPoint.split(",");
                                if (isFirst) {
                                    // isFirst is reset for each ring, so centerLatlng always holds
                                    // the current ring's first point.
                                    centerLatlng = new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0]));
                                    isFirst = false;
                                }
                                options.add(new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0])));
                            }
                            // Appends the first point again so the ring ends where it began.
                            if (centerLatlng != null) {
                                options.add(centerLatlng);
                            }
                            // A district matching either loading county gets the load colours. One
                            // matching an unloading county gets the darker unload stroke. Any
                            // other district uses the same colours as loading.
                            if (districtItem.getName().equals(loadCounty1) || districtItem.getName().equals(loadCounty2)) {
                                //装货地
                                options.strokeWidth(8).strokeColor(getResources().getColor(R.color.color_F75245))
                                        .fillColor(getResources().getColor(R.color.color_FFE0DE));
                            } else {
                                if (districtItem.getName().equals(uploadCounty1) || districtItem.getName().equals(uploadCounty2)) {
                                    //卸货地
                                    options.strokeWidth(8).strokeColor(getResources().getColor(R.color.color_BD5E57)).fillColor(getResources().getColor(R.color.color_FAE3E0));
                                } else {
                                    options.strokeWidth(8).strokeColor(getResources().getColor(R.color.color_F75245)).fillColor(getResources().getColor(R.color.color_FFE0DE));
                                }
                            }


                            // One message per ring, so a district made of several rings becomes
                            // several polygons.
                            Message message = handler.obtainMessage();
                            message.what = 18;
                            message.obj = options;
                            handler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // A malformed pair, for example one missing its latitude, throws here and
                    // stops the remaining rings; rings already sent stay on the map.
                    LogUtil.logError(tag, "PolygonRunnable e==" + e);
                }
            }
        }
    }

    /**
     * 货主电子墙
     */

    private void loadOrderPoints() {
        // Runs on an io thread with no observer. It reads the order from the bill extra and starts
        // one reverse geocode per relevant point; each geocode later triggers a district outline.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    order = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
                    if (order != null) {
                        LatLonPoint latLonPoint = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getLoad_goods_1_latitude()),
                                NumberUtils.parseDoubleSafe(order.getLoad_goods_1_longitude()));
                        // The first loading point is always geocoded, whatever the load type.
                        loadCounty1 = order.getLoad_goods_1_county();
                        regeocodeLocation(latLonPoint);

                        loadCounty2 = order.getLoad_goods_2_county();
                        uploadCounty1 = order.getUpload_goods_1_county();
                        uploadCounty2 = order.getUpload_goods_2_county();
                        // load_type decides the extra points: 4 adds load 2, unload 2 and unload
                        // 1; 3 adds load 2 and unload 1; 2 adds unload 2 and unload 1; 1 adds
                        // unload 1. Any other value outlines only the first loading point.
                        int orderType = order.getLoad_type();
                        if (orderType == 4) {
                            LatLonPoint latLonPoint2 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getLoad_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getLoad_goods_2_longitude()));
                            regeocodeLocation(latLonPoint2);
                            LatLonPoint latLonPoint3 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_2_longitude()));
                            regeocodeLocation(latLonPoint3);

                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 3) {
                            LatLonPoint latLonPoint2 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getLoad_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getLoad_goods_2_longitude()));
                            regeocodeLocation(latLonPoint2);
                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 2) {
                            LatLonPoint latLonPoint3 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_2_longitude()));
                            regeocodeLocation(latLonPoint3);

                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 1) {
                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(order.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(order.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a bill extra of another type, is only logged, and no
                    // outlines appear.
                    LogUtil.logError(tag, "startCoAreaLineQuery e==" + e);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    /**
     * 司机电子墙
     */
    private void loadWaybillPoints() {
        // Same as loadOrderPoints but reads the bill extra as a DrWayBillBean. It uses the same
        // county fields and load_type branching, so driver users get the same outlines.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    waybill = (DrWayBillBean) getIntent().getSerializableExtra("bill");
                    if (waybill != null) {
                        LatLonPoint latLonPoint = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getLoad_goods_1_latitude()),
                                NumberUtils.parseDoubleSafe(waybill.getLoad_goods_1_longitude()));
                        loadCounty1 = waybill.getLoad_goods_1_county();
                        regeocodeLocation(latLonPoint);

                        loadCounty2 = waybill.getLoad_goods_2_county();
                        uploadCounty1 = waybill.getUpload_goods_1_county();
                        uploadCounty2 = waybill.getUpload_goods_2_county();
                        int orderType = waybill.getLoad_type();
                        // Same point selection per load_type as in loadOrderPoints.
                        if (orderType == 4) {
                            LatLonPoint latLonPoint2 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getLoad_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getLoad_goods_2_longitude()));
                            regeocodeLocation(latLonPoint2);

                            LatLonPoint latLonPoint3 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_2_longitude()));
                            regeocodeLocation(latLonPoint3);

                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 3) {
                            LatLonPoint latLonPoint2 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getLoad_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getLoad_goods_2_longitude()));
                            regeocodeLocation(latLonPoint2);
                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 2) {
                            LatLonPoint latLonPoint3 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_2_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_2_longitude()));
                            regeocodeLocation(latLonPoint3);

                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        } else if (orderType == 1) {
                            LatLonPoint latLonPoint4 = new LatLonPoint(NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_latitude()),
                                    NumberUtils.parseDoubleSafe(waybill.getUpload_goods_1_longitude()));
                            regeocodeLocation(latLonPoint4);

                        }
                    }
                } catch (Exception e) {
                    LogUtil.logError(tag, "startCoAreaLineQuery e==" + e);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Reverse geocodes the newest vehicle position (the last carTracks element) on an io thread.
     * The address goes into the current-position row and, with an order, into the arrival
     * estimate.
     */
    private void reverseGeocodeLastPoint() {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    // The caller only runs this after a non-empty vehicle list is stored in
                    // carTracks, so the last element exists.
                    LatLonPoint latLonPoint = new LatLonPoint(carTracks.get(carTracks.size() - 1).getLat(), carTracks.get(carTracks.size() - 1).getLon());
                    GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // Only result code 1000 with a non-null result fills the row;
                            // otherwise the current-position row stays hidden.
                            if (rCode == 1000) {
                                if (regeocodeResult != null) {
                                    String location = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                    llCurrentPosition.setVisibility(View.VISIBLE);
                                    tvCurrentPosition.setText(location);
                                    // Arrival time needs the order's destination, so it is only
                                    // calculated when an order was loaded.
                                    if (order != null) {
                                        calcArriveTime(location);
                                    }

                                }
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    });
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } catch (Exception e) {
                    LogUtil.logError(tag, "startCoAreaLineQuery e==" + e);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Plans a route from the vehicle's latest position to the order's unloading place and writes
     * distance and duration into the arrival row. On failure or with no paths the row shows "- -"
     * for both.
     */
    private void calcArriveTime(String startPoint) {
        RouteCalculator.getInstance().setListener(new RouteCalculator.RouteCallback() {
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                // The planned paths are read from the shared AMapNavi instance rather than from
                // the callback argument.
                HashMap<Integer, AMapNaviPath> naviPaths = AMapNavi.getInstance(LogisticsApplication.getContext()).getNaviPaths();
                LogUtil.logInfo(tag, "onCalculateRouteSuccess==naviPaths");
                if (naviPaths != null && naviPaths.size() > 0) {
                    // Takes whichever path the HashMap's values iterate first, and formats its
                    // total length and total time.
                    AMapNaviPath aMapNaviPath = (AMapNaviPath) (naviPaths.values().toArray())[0];
                    String dis = DistanceFormatter.formatDistance(aMapNaviPath.getAllLength());
                    String time = DistanceFormatter.formatDuration(aMapNaviPath.getAllTime());
                    String arriveTime = activity.getString(R.string.txt_drive_to_unload_place, dis, time);
                    tvArriveTime.setText(Html.fromHtml(arriveTime));
                } else {
                    tvArriveTime.setText(Html.fromHtml(activity.getString(R.string.txt_drive_to_unload_place, "- -", "- -")));
                }
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                // The failure branch also makes the row visible, so the placeholder text is shown
                // even if the row was hidden.
                llArriveTime.setVisibility(View.VISIBLE);
                tvArriveTime.setText(Html.fromHtml(activity.getString(R.string.txt_drive_to_unload_place, "- -", "- -")));
            }
        });
        // Passes the address text plus the last track point's latitude and longitude as strings,
        // together with the order for the destination.
        RouteCalculator.getInstance().planRouteToUpload(startPoint, "" + carTracks.get(carTracks.size() - 1).getLat(),
                "" + carTracks.get(carTracks.size() - 1).getLon(), order);
    }

}
