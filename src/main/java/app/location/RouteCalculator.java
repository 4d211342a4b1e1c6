/*
 * Plans driving routes with the AMap navigation SDK from order data and hands the outcome to one
 * registered callback. Callers pick an entry point: `planRouteFromBean` builds a multi-stop route
 * from the order's load and unload flags, and `planRouteToUpload` routes from a given position to
 * one unload point. Both build `NaviPoi` values through `buildPoi`. They apply car settings,
 * register this object as the navigator's listener and start a drive calculation. Of the many
 * `AMapNaviListener` callbacks, only the two `AMapCalcRouteResult` overloads reach the shared
 * `listener` field.
 */
package app.location;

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
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide route planner that also serves as the navigation listener, so every result comes
 * back through the overrides below.
 */
public class RouteCalculator implements AMapNaviListener {
    public static RouteCalculator instance;
    /**
     * Lazily creates the single planner with a double null check, so all callers share one
     * `listener`.
     */
    public static RouteCalculator getInstance() {
        if (instance == null) {
            synchronized (LocationPlaceholder.class) {
                if (instance == null) {
                    instance = new RouteCalculator();
                }
            }
        }
        return instance;
    }

    /** 路径规划回调接口 */
    public interface RouteCallback {
        /**
         * 路线计算成功回调
         * @param aMapCalcRouteResult 路线计算结果
         */
        void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult);
        /**
         * 路线计算失败回调
         */
        void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult);
    }

    /**
     * One callback shared by all callers; `setListener` replaces it, and while it is null route
     * results are dropped.
     */
    public RouteCallback listener;

    /**
     * 路径规划
     *
     * @param mStartPoint 起点位置
     * @param mEndPoint 终点位置
     * @param mWayPointList 途经点
     */
    public final void planRoute(NaviPoi mStartPoint, NaviPoi mEndPoint, List<NaviPoi> mWayPointList){
        // Gets the navigator with the application context, sets the default truck car info and
        // registers this object before calculating, so the result callbacks can reach it. The
        // final argument 10 is the strategy value named in the existing comment.
        AMapNavi mAMapNavi = AMapNavi.getInstance(LogisticsApplication.getContext());
        applyDefaultCarInfo(mAMapNavi);
        // 设置回调
        mAMapNavi.addAMapNaviListener(this);

        // 开始规划路线，10为算路策略
        mAMapNavi.calculateDriveRoute(mStartPoint, mEndPoint, mWayPointList, 10);
    }

    /**
     * Same as `planRoute`, but the car info comes from the order, and the plate is included when
     * the order has one.
     */
    public final void planRouteWithCar(NaviPoi mStartPoint, NaviPoi mEndPoint, List<NaviPoi> mWayPointList, CoOrderBean.DataBean data){
        AMapNavi mAMapNavi = AMapNavi.getInstance(LogisticsApplication.getContext());
        applyCarInfo(mAMapNavi, data);
        // 设置回调
        mAMapNavi.addAMapNaviListener(this);

        // 开始规划路线，10为算路策略
        mAMapNavi.calculateDriveRoute(mStartPoint, mEndPoint, mWayPointList, 10);
    }

    /**
     * Always starts at load point 1 and picks stops from the four flags. With load1, load2 and
     * upload1 true and upload2 false, the route is load 1, then load 2 as a way point, ending at
     * unload 1.
     */
    public void planRouteFromBean(CoOrderBean.DataBean data){
        boolean load1 = data.isIs_has_load_goods_1();
        boolean load2 = data.isIs_has_load_goods_2();
        boolean upload1 = data.isIs_has_upload_goods_1();
        boolean upload2 = data.isIs_has_upload_goods_2();

        List<NaviPoi> mWayPointList = new ArrayList<>();
        NaviPoi mStartPoint, mEndPoint;

        // All four stops: way points load 2 then unload 1, ending at unload 2, so pickups come
        // before drops.
        if (load1 && load2 && upload1 && upload2) {
            mEndPoint = buildPoi(data.getUpload_goods_2_location(),
                    data.getUpload_goods_2_latitude(),
                    data.getUpload_goods_2_longitude());
            mWayPointList.add(buildPoi(data.getLoad_goods_2_location(),
                    data.getLoad_goods_2_latitude(),
                    data.getLoad_goods_2_longitude()));
            mWayPointList.add(buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude()));
        } else if (load1 && load2 && upload1) {
            // Two pickups and one drop: load 2 is the only way point, and the route ends at unload
            // 1.
            mEndPoint = buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude());
            mWayPointList.add(buildPoi(data.getLoad_goods_2_location(),
                    data.getLoad_goods_2_latitude(),
                    data.getLoad_goods_2_longitude()));
        } else if (load1 && upload1 && upload2) {
            // One pickup and two drops: unload 1 is a way point, and the route ends at unload 2.
            mEndPoint = buildPoi(data.getUpload_goods_2_location(),
                    data.getUpload_goods_2_latitude(),
                    data.getUpload_goods_2_longitude());
            mWayPointList.add(buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude()));
        } else if (load1 && upload1) {
            // A single pickup and drop leave the way-point list empty.
            mEndPoint = buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude());
        } else {
            // Any other flag mix, including load1 or upload1 false, plans nothing and fires no
            // callback.
            return;
        }
        // The start is built after the branches so it is only parsed when a route will be planned.
        mStartPoint = buildPoi(data.getLoad_goods_1_location(),
                data.getLoad_goods_1_latitude(),
                data.getLoad_goods_1_longitude());
        planRoute(mStartPoint, mEndPoint, mWayPointList);
    }

    public void planRouteToUpload(String startLocation, String startLatitude, String startLongitude, CoOrderBean.DataBean data){

        // Picks only the destination. Types 4 and 2 go to unload 2, types 3 and 1 go to unload 1,
        // and other values return without planning.
        int load_type = data.getLoad_type();
        NaviPoi mStartPoint, mEndPoint;
        if (load_type == 4) {
            mEndPoint = buildPoi(data.getUpload_goods_2_location(),
                    data.getUpload_goods_2_latitude(),
                    data.getUpload_goods_2_longitude());
        } else if (load_type == 3) {
            mEndPoint = buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude());
        } else if (load_type == 2) {
            mEndPoint = buildPoi(data.getUpload_goods_2_location(),
                    data.getUpload_goods_2_latitude(),
                    data.getUpload_goods_2_longitude());
        } else if (load_type == 1) {
            mEndPoint = buildPoi(data.getUpload_goods_1_location(),
                    data.getUpload_goods_1_latitude(),
                    data.getUpload_goods_1_longitude());
        } else {
            return;
        }
        // The start comes from the caller, such as the current position, and the route has no way
        // points.
        mStartPoint = buildPoi(startLocation, startLatitude, startLongitude);
        // Uses `planRouteWithCar`, so the navigator gets this order's plate.
        planRouteWithCar(mStartPoint, mEndPoint, null, data);
    }

    /**
     * Parses both coordinate strings through `NumberUtils.parseDoubleSafe` and passes null for the
     * third `NaviPoi` argument.
     */
    public final NaviPoi buildPoi(final String location, String latitude, String longitude) {
        return new NaviPoi(location, new LatLng(NumberUtils.parseDoubleSafe(latitude), NumberUtils.parseDoubleSafe(longitude)), null);
    }

    public void setListener(RouteCallback listener) {
        this.listener = listener;
    }

    /**
     * 给导航设置车辆信息
     * @param aMapNavi AMapNavi
     */
    public final void applyDefaultCarInfo(AMapNavi aMapNavi) {
        // Car type "1" with the load switch on. `applyCarInfo` uses the same two settings, so the
        // two entry points differ only in the plate.
        AMapCarInfo carInfo = new AMapCarInfo();
        carInfo.setCarType("1");
        carInfo.setVehicleLoadSwitch(true);
        aMapNavi.setCarInfo(carInfo);
    }

    /**
     * 使用订单中的车辆信息设置导航车辆
     * @param aMapNavi AMapNavi
     */
    public final void applyCarInfo(AMapNavi aMapNavi, CoOrderBean.DataBean data) {
        // With no order data, `setCarInfo` is never called here, so the navigator keeps its
        // current car settings.
        if (data == null) return;
        AMapCarInfo aMapCarInfo = new AMapCarInfo();
        //设置车牌
        if(!StringUtils.isEmpty(data.getNumber_license())) aMapCarInfo.setCarNumber(data.getNumber_license());
        // The plate is set above only when it is non-empty, so an order without a plate still
        // plans as the same car type.
        aMapCarInfo.setCarType("1");
        aMapCarInfo.setVehicleLoadSwitch(true);
        aMapNavi.setCarInfo(aMapCarInfo);
    }

    /**
     * Forwards the result-object form of a failure to the registered callback, if any.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        if (listener != null) listener.onCalculateRouteFailure(aMapCalcRouteResult);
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
     * The integer-code failure overload is not forwarded; callers only see failures through the
     * result-object overload.
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    /**
     * Only logs; the success that callers receive comes through the result-object overload below.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        LogUtil.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteSuccess ints");
    }

    /**
     * Passes the full calculation result to the callback, which reads the routes from it.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        if (listener != null) listener.onCalculateRouteSuccess(aMapCalcRouteResult);
    }

    /**
     * This and the remaining guidance callbacks are left empty, since this class only plans routes
     * and does not run guidance.
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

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

    @Override
    public void notifyParallelRoad(int i) {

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

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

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

}
