/*
 * Shows a waybill's driver on an AMap map, either as a track line with start and end markers or as
 * a single location marker, and can also shade the loading and unloading districts. The presenter
 * callbacks and the map-loaded callback each set a flag, and drawing runs only once both the map
 * and the data are ready, so whichever arrives second does the drawing. District shading runs as a
 * chain: the bill's coordinates are reverse geocoded, the returned area code drives a district
 * search, boundaries are parsed on a worker thread, and a handler message adds each polygon on the
 * main thread. The same handler carries progress-bar show and hide requests from background work.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.ui.callback.DriverTrackView;
import app.consignor.presenter2.DriverTrackPresenter;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CoDriverGpsTracksActivity extends BaseActivity implements AMap.OnMapLoadedListener,
        DriverTrackView, DistrictSearch.OnDistrictSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.mapView)
    public MapView mapView;

    public String                   logTag               = CoDriverGpsTracksActivity.class.getName();
    public AMap                     aMap;
    public boolean                  mapReady;
    public int                      gpsType;// 1 显示司机轨迹，其他显示司机位置
    /**
     * Set by either data callback; together with mapReady it gates drawing, so data that arrives
     * before the map is kept and drawn later from the map-ready message.
     */
    public boolean                  tracksLoaded;
    public boolean                  showAreaLine;
    /**
     * Zoom used both when centring on the driver marker and after fitting the track bounds.
     */
    public float                    zoomLevel            = 10;
    /**
     * District names from the bill, compared with each boundary's district name to choose polygon
     * colours; a district matching neither name keeps default polygon styling.
     */
    public String                   loadCounty;
    public String                   uploadCounty;
    /**
     * Written on an io thread in drawTracks and read on the main thread to draw the line and
     * compute the camera bounds.
     */
    public List<LatLng>             pathPoints;
    public CoOrderBean.DataBean bill;
    public List<CoDriverTracksBean> tracks;
    public LatLng                      personLatLng;

    @Override public int getLayoutId() {
        return R.layout.activity_co_driver_tracks;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void initView4() {
        setTitleText(getString(R.string.title_activity_co_driver_tracks));
        initMap();
    }

    @Override public void onRetry() {
        super.onRetry();
        Intent intent = getIntent();
        // Defaults are no district shading and type 2, which shows a location rather than a track.
        showAreaLine = intent.getBooleanExtra("is_show_are_line", false);
        gpsType = intent.getIntExtra("gps_type", 2);
        String id = intent.getStringExtra("waybill_id");
        // Without a waybill id no data is requested, so tracksLoaded stays false and nothing from
        // the presenter is drawn.
        if (!StringUtils.isEmpty(id)) {
            if (gpsType == 1) {
                ((DriverTrackPresenter) presenter).startDriverTrack(id);
            } else {
                ((DriverTrackPresenter) presenter).startDriverLocation(id);
            }
        }
        // District shading does not depend on the driver data; it only needs the bill extra.
        if (showAreaLine) {
            startCoAreaLineQuery();
        }
    }


    @Override public BasePresenter createPresenter() {
        return new DriverTrackPresenter();
    }

    /**
     * 加载司机位置
     */
    @Override public void onLocationLoaded(String waybillId, CoDriverLocationBean data) {
        // A fix with both coordinates at zero counts as no location: a toast is shown and
        // tracksLoaded stays false, so the map-ready message draws nothing either.
        if (data != null && NumberUtils.isZero(data.getLat()) && NumberUtils.isZero(data.getLon())) {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.en_tip_not_get_location));
            return;
        }
        // addPersonMarker still returns early if the map has not loaded, and the map-ready handler
        // then draws the marker.
        tracksLoaded = true;
        personLatLng = OrderFormatUtils.toLatLng(data);
        addPersonMarker(personLatLng);
    }

    @Override public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    /**
     * 轨迹请求回调
     */
    @Override public void onTracksLoaded(String waybillId, List<CoDriverTracksBean> result) {
        // A null or empty result still sets the flag; drawTracks returns for null and draws no
        // line for an empty path, so the toast is the only feedback.
        tracksLoaded = true;
        tracks = result;
        if (tracks == null || tracks.size() == 0) {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.en_tip_not_get_driver_tracks));
        }
        drawTracks(tracks);
    }

    public final void initMap() {
        // Guarded so a second call neither fetches the map again nor repeats mapView.onCreate.
        if (aMap == null) {
            aMap = mapView.getMap();
            mapView.onCreate(savedInstanceState);
            aMap.setOnMapLoadedListener(this);
        }
    }

    /**
     * 地图加载成功回调
     */
    @Override public void onMapLoaded() {
        // Routed through the handler, so setting mapReady and the first draw happen together in
        // one main-thread message.
        postMessage(MSG_MAP_READY);
    }

    /**
     * 逆向地理编码回调
     */
    @Override public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        LogUtil.logInfo(logTag, "regeocodeResult==" + result);
        // Only code 1000 with a non-null result continues to the district search; anything else
        // ends the chain silently.
        if (rCode == 1000) {
            if (result != null) {
                searchDistrict(result.getRegeocodeAddress());
            }
        }
    }

    /**
     * 行政区划查询回调
     */
    @Override
    public void onDistrictSearched(DistrictResult result) {
        // Proceeds only when the exception object is present and carries code 1000; a result
        // without an exception object is ignored.
        if (result != null && result.getAMapException() != null && result.getAMapException().getErrorCode() == 1000) {
            ArrayList<DistrictItem> lists = result.getDistrict();
            DistrictItem item = findMatchingDistrict(lists, result);
            if (item == null) {
                return;
            }
            LogUtil.logInfo(logTag, "---------------------------------preview------------------2");
            // Boundary parsing runs on a plain thread; each polygon comes back through the
            // handler, so aMap.addPolygon is called on the main thread.
            Runnable runnable = new PolygonRunnable(item, handler);
            new Thread(runnable).start();
        }
    }

    /**
     * Turns each boundary string of one district into a closed polygon and posts it to the
     * handler, one message per ring.
     */
    public class PolygonRunnable implements Runnable {

        public DistrictItem district;
        public Handler handler;

        public boolean cancelled = false;

        public PolygonRunnable(DistrictItem item, Handler handler) {
            this.district = item;
            this.handler = handler;
        }

        @Override public void run() {
            LogUtil.logInfo(logTag, "---------------------------------preview------------------5");
            if (!cancelled) {
                try {
                    // Each string is one ring of semicolon-separated longitude,latitude pairs; any
                    // string containing "|" is skipped whole.
                    String[] polyStr = district.districtBoundary();
                    if (polyStr != null && polyStr.length > 0) {
                        LogUtil.logInfo(logTag, "---------------------------------preview------------------11");
                        LogUtil.logInfo(logTag, "----------- " + polyStr.toString());
                        for (String str : polyStr) {
                            if (str.contains("|")) {
                                continue;
                            }
                            String[] latitues = str.split(";");
                            LatLng preLatLng = null;
                            PolygonOptions polygonOption = new PolygonOptions();
                            // Marks the first pair, which is kept in preLatLng so the ring can be
                            // closed after the loop.
                            boolean finerDistrictPoly = true;
                            for (String latitue : latitues) {
                                String[] split = latitue.split(",");
                                if (finerDistrictPoly) {
                                    // Pairs are longitude first, so index 1 becomes the latitude:
                                    // "116.3,39.9" yields LatLng(39.9, 116.3).
                                    preLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                    finerDistrictPoly = false;
                                }
                                final LatLng latLngItem =
                                        new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                polygonOption.add(latLngItem);
                            }
                            // 以首点闭合多边形
                            if (preLatLng != null) {
                                // Three parsed pairs A;B;C give the points A, B, C, A.
                                polygonOption.add(preLatLng);
                            }

                            // If both county names equal the district name, the loading colours
                            // win; a district matching neither gets no explicit stroke or fill.
                            if (district.getName().equals(loadCounty)) {
                                polygonOption.strokeWidth(8)
                                        .strokeColor(getResources().getColor(R.color.map_stroke_color))
                                        .fillColor(getResources().getColor(R.color.map_fill_color));
                            } else if (district.getName().equals(uploadCounty)) {
                                polygonOption.strokeWidth(8)
                                        .strokeColor(getResources().getColor(R.color.map_stroke_color_download))
                                        .fillColor(getResources().getColor(R.color.map_fill_color_download));
                            }
                            // Sent once per ring, so a district with several rings produces
                            // several polygons.
                            Message message = handler.obtainMessage();
                            message.what = MSG_ADD_FILL_POLY;
                            message.obj = polygonOption;
                            handler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // A malformed pair, with no comma or with non-numeric text, stops the
                    // remaining rings of this district; polygons already posted stay on the map.
                    LogUtil.logError(logTag, "PolygonRunnable e==" + e);
                }
            }
        }
    }

    @Override
    public void onFail(String msg, ApiError error) {
        // Also dismisses any loading indicator, including one shown by drawTracks.
        super.onFail(msg, error);
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Message codes for the handler; MSG_SHOW_PROGRESS_BAR (3) is declared further down.
     */
    private static final int MSG_MAP_READY         = 2;
    private static final int MSG_ADD_FILL_POLY     = 18;
    private static final int MSG_HIDE_PROGRESS_BAR = 4;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_MAP_READY:
                    mapReady = true;
                    // Draws whichever data the chosen type expects; each draw method returns early
                    // while its data flag is false, leaving the presenter callback to draw later.
                    if (gpsType == 1) {
                        drawTracks(tracks);
                    } else {
                        addPersonMarker(personLatLng);
                    }
                    break;
                case MSG_ADD_FILL_POLY:
                    PolygonOptions options = (PolygonOptions) msg.obj;
                    aMap.addPolygon(options);
                    break;
                case MSG_HIDE_PROGRESS_BAR:
                    dismissLoading();
                    break;
                case MSG_SHOW_PROGRESS_BAR:
                    showLoading();
                    break;

            }
        }
    };

    /**
     * Only enqueues a message, so it can be called from worker threads.
     */
    public final void postMessage(int what) {
        Message message = handler.obtainMessage();
        message.what = what;
        handler.sendMessage(message);
    }

    public final void addPersonMarker(LatLng personLatLng) {
        // Needs a position, a loaded map and the data flag; a call that comes too early is
        // repeated by the other of onLocationLoaded and the map-ready message.
        if (personLatLng == null || !mapReady || !tracksLoaded) {
            return;
        }
        try {
            aMap.addMarker(new MarkerOptions().position(personLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.map_locat))));
            // Each call adds a new marker without removing earlier ones, then centres on it at
            // zoomLevel.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(personLatLng, zoomLevel));
        } catch (Exception e) {
            LogUtil.logError(logTag, "addPersonMarker e==" + e);
        }
    }

    public final void drawTracks(List<CoDriverTracksBean> tracks) {
        // Same gating as addPersonMarker: the map-ready message and onTracksLoaded both call this,
        // and only the later of the two gets past the check.
        if (tracks == null || !tracksLoaded || !mapReady) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Runs on an io thread, so the progress bar is requested through the handler.
                postMessage(MSG_SHOW_PROGRESS_BAR);
                // Stored in the field because buildPathBounds reads pathPoints rather than taking
                // a parameter.
                pathPoints = OrderFormatUtils.toLatLngList(tracks);
                emitter.onNext(pathPoints);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override public void accept(Object o) throws Exception {
                        // An empty path draws nothing but still hides the progress bar.
                        if (pathPoints.size() > 0) {
                            addOriginTrace(pathPoints.get(0), pathPoints.get(pathPoints.size() - 1), pathPoints);
                        }
                        postMessage(MSG_HIDE_PROGRESS_BAR);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        LogUtil.logError(logTag, "drawTracks e==" + throwable);
                        // The error path also hides the progress bar, so a failed conversion does
                        // not leave it showing.
                        postMessage(MSG_HIDE_PROGRESS_BAR);
                    }
                });
    }

    private static final int MSG_SHOW_PROGRESS_BAR = 3;

    /**
     * Draws the path line, a start marker and, when there are at least two points, an end marker,
     * then moves the camera.
     */
    public final void addOriginTrace(LatLng startPoint, LatLng endPoint, List<LatLng> pathPoints) {
        aMap.addPolyline(new PolylineOptions().color(getResources().getColor(R.color.button_blue))
                .width(10)
                .addAll(pathPoints));

        aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.startpoint)));
        // With a single point, start and end are the same point, so only the start marker is
        // shown.
        if (pathPoints.size() > 1) {
            aMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.endpoint)));
        }
        try {
            // Fits all points with 50 pixels of padding, then zoomTo sets the zoom to zoomLevel
            // (10 by default) around that centre, replacing the fitted zoom. A failure in either
            // move is logged, and the line and markers stay.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(buildPathBounds(), 50));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        } catch (Exception e) {
            LogUtil.logError(logTag, "addOriginTrace e==" + e);
        }
    }

    /**
     * Includes every point of pathPoints; for a null list the builder is built with no points
     * added.
     */
    public final LatLngBounds buildPathBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        List<LatLng> points = pathPoints;
        if (points == null) {
            return builder.build();
        }
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        return builder.build();
    }

    /**
     * 逆向地理编码
     */
    public final void reverseGeocode(LatLonPoint latLonPoint) {
        // A new searcher is made for each call, so the two calls from startCoAreaLineQuery run as
        // separate asynchronous searches, each ending in onRegeocodeSearched.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);
    }

    public final void searchDistrict(RegeocodeAddress regeocodeAddress) {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(regeocodeAddress.getAdCode());//传入区域编码作为关键字
        // Requests boundary data, which PolygonRunnable later reads through districtBoundary.
        districtSearchQuery.setShowBoundary(true);
        search.setQuery(districtSearchQuery);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();
    }

    /**
     * Returns the first item whose area code equals the query keyword, which is the code set in
     * searchDistrict; items with an empty code are skipped, and null means no match, which ends
     * the chain.
     */
    public final DistrictItem findMatchingDistrict(ArrayList<DistrictItem> lists, DistrictResult result) {

        for (DistrictItem item : lists) {
            if (StringUtils.isEmpty(item.getAdcode())) {
                continue;
            }
            if (item.getAdcode().equals(result.getQuery().getKeywords())) { // 区、县选择
                return item;
            }
        }
        return null;
    }

    public final void startCoAreaLineQuery() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                try {
                    // Runs on an io thread; the geocoding calls below only start asynchronous
                    // searches.
                    bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
                    if (bill != null) {
                        // LatLonPoint takes latitude first, then longitude.
                        LatLonPoint loadPoint =
                                new LatLonPoint(NumberUtils.toDouble(bill.getLoad_goods_latitude()),
                                        NumberUtils.toDouble(bill.getLoad_goods_longitude()));
                        // County names are set before their searches start, so they are in place
                        // when onDistrictSearched and PolygonRunnable compare names.
                        loadCounty = bill.getLoad_goods_county();
                        reverseGeocode(loadPoint);
                        // Load types 4 and 2 use the second unloading point, and 3 and 1 use the
                        // first; any other type shades only the loading district. For example,
                        // type 3 geocodes the load point and then unloading point 1, which gives
                        // up to two polygons.
                        int loadType = bill.getLoad_type();
                        if (loadType == 4) {
                            LatLonPoint downloadPoint =
                                    new LatLonPoint(NumberUtils.toDouble(bill.getUpload_goods_2_latitude()),
                                            NumberUtils.toDouble(bill.getUpload_goods_2_longitude()));
                            uploadCounty = bill.getUpload_goods_2_county();
                            reverseGeocode(downloadPoint);

                        } else if (loadType == 3) {
                            LatLonPoint uploadPoint =
                                    new LatLonPoint(NumberUtils.toDouble(bill.getUpload_goods_1_latitude()),
                                            NumberUtils.toDouble(bill.getUpload_goods_1_longitude()));
                            uploadCounty = bill.getUpload_goods_1_county();
                            reverseGeocode(uploadPoint);
                        } else if (loadType == 2) {
                            LatLonPoint downloadPoint =
                                    new LatLonPoint(NumberUtils.toDouble(bill.getUpload_goods_2_latitude()),
                                            NumberUtils.toDouble(bill.getUpload_goods_2_longitude()));
                            uploadCounty = bill.getUpload_goods_2_county();
                            reverseGeocode(downloadPoint);
                        } else if (loadType == 1) {
                            LatLonPoint uploadPoint =
                                    new LatLonPoint(NumberUtils.toDouble(bill.getUpload_goods_1_latitude()),
                                            NumberUtils.toDouble(bill.getUpload_goods_1_longitude()));
                            uploadCounty = bill.getUpload_goods_1_county();
                            reverseGeocode(uploadPoint);
                        }
                    }
                } catch (Exception e) {
                    // A failure is logged; any search already started still runs to completion.
                    LogUtil.logError(logTag, "startCoAreaLineQuery e==" + e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
