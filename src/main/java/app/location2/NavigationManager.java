/*
 * Plans driving routes with the AMap navigation engine for a logistics order. planRoute turns the
 * order's loading and unloading flags into a start point, optional way points and an end point.
 * calculateRoute then applies car settings, registers this object as a listener and starts the
 * calculation. Results return asynchronously, and only the AMapCalcRouteResult success and failure
 * callbacks are passed on to the single routeListener; the other listener methods are empty or
 * only log. One shared instance is created lazily by getInstance, so every caller shares the route
 * listener.
 */
package app.location2;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPoi;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.LogUtils;
import app.util2.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationManager implements AMapNaviListener {

    public static NavigationManager instance;
    /**
     * Only one listener is kept, and a later setRouteListener replaces the earlier one for every
     * route calculated afterwards.
     */
    public RouteCallback routeListener;

    /**
     * Checks once without the lock and again inside it, so only the first caller that finds
     * instance null creates it while holding the NavigationLock monitor.
     */
    public static NavigationManager getInstance() {
        if (instance == null) {
            synchronized (NavigationLock.class) {
                if (instance == null) {
                    instance = new NavigationManager();
                }
            }
        }
        return instance;
    }

    /**
     * The engine instance comes from the application context, not from any screen. The listener is
     * added on every call before calculateDriveRoute, so the result callbacks reach this object.
     * The fixed strategy value 10 is passed for every route.
     */
    public final void calculateRoute(NaviPoi startPoi, NaviPoi endPoi, List<NaviPoi> wayPoints) {
        AMapNavi aMapNavi = AMapNavi.getInstance(LogisticsApplication.getContext());
        applyCarSettings(aMapNavi);
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.calculateDriveRoute(startPoi, endPoi, wayPoints, 10);
    }

    /**
     * The branches go from most to fewest points, so the first match wins. With all four flags
     * set, for example, the route runs from the load point through the second load point and first
     * unload point to the second unload point. The start is always built from the load_goods
     * fields. When the first load or first unload flag is false, no route is calculated.
     */
    public void planRoute(CoOrderBean.DataBean bean) {
        boolean bLoading = bean.isIs_has_load_goods_1();
        boolean bLoading2 = bean.isIs_has_load_goods_2();
        boolean bUnloading = bean.isIs_has_upload_goods_1();
        boolean bUnloading2 = bean.isIs_has_upload_goods_2();
        List<NaviPoi> wayPoints = new ArrayList<>();
        NaviPoi endPoi;
        if (bLoading && bLoading2 && bUnloading && bUnloading2) {
            endPoi = buildPoi(bean.getUpload_goods_2_location(), bean.getUpload_goods_2_latitude(), bean.getUpload_goods_2_longitude());
            wayPoints.add(buildPoi(bean.getLoad_goods_2_location(), bean.getLoad_goods_2_latitude(), bean.getLoad_goods_2_longitude()));
            wayPoints.add(buildPoi(bean.getUpload_goods_1_location(), bean.getUpload_goods_1_latitude(), bean.getUpload_goods_1_longitude()));
        } else if (bLoading && bLoading2 && bUnloading) {
            endPoi = buildPoi(bean.getUpload_goods_1_location(), bean.getUpload_goods_1_latitude(), bean.getUpload_goods_1_longitude());
            wayPoints.add(buildPoi(bean.getLoad_goods_2_location(), bean.getLoad_goods_2_latitude(), bean.getLoad_goods_2_longitude()));
        } else if (bLoading && bUnloading && bUnloading2) {
            endPoi = buildPoi(bean.getUpload_goods_2_location(), bean.getUpload_goods_2_latitude(), bean.getUpload_goods_2_longitude());
            wayPoints.add(buildPoi(bean.getUpload_goods_1_location(), bean.getUpload_goods_1_latitude(), bean.getUpload_goods_1_longitude()));
        } else if (bLoading && bUnloading) {
            endPoi = buildPoi(bean.getUpload_goods_1_location(), bean.getUpload_goods_1_latitude(), bean.getUpload_goods_1_longitude());
        } else {
            return;
        }
        NaviPoi startPoi = buildPoi(bean.getLoad_goods_location(), bean.getLoad_goods_latitude(), bean.getLoad_goods_longitude());
        calculateRoute(startPoi, endPoi, wayPoints);
    }

    public final NaviPoi buildPoi(String location, String latitude, String longitude) {
        return new NaviPoi(location, new LatLng(NumberUtils.toDouble(latitude), NumberUtils.toDouble(longitude)), null);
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
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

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
     * This int[] overload only logs; the AMapCalcRouteResult overload below is the one forwarded
     * to routeListener.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        LogUtils.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteSuccess ints");
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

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
     * Forwarded only when routeListener is set; with no listener the failure goes nowhere.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        if (routeListener != null) {
            routeListener.onCalculateRouteFailure(aMapCalcRouteResult);
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        if (routeListener != null) {
            routeListener.onCalculateRouteSuccess(aMapCalcRouteResult);
        }
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    public void setRouteListener(RouteCallback routeListener) {
        this.routeListener = routeListener;
    }

    //path planning param setting
    public final void applyCarSettings(AMapNavi aMapNavi) {
        AMapCarInfo carInfo = new AMapCarInfo();
        carInfo.setCarType("1");
        carInfo.setVehicleLoadSwitch(true);
        aMapNavi.setCarInfo(carInfo);
    }

    //路径规划
    public interface RouteCallback {
        void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult);

        void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult);
    }

}
