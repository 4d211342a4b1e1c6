/*
 * Stand-in for AMap navigation's AMapNaviListener (com.amap.api:navi-3dmap, not loadable on the
 * JVM): the navigation callbacks. Default no-op methods, so an implementer overrides those it
 * handles; AMapNavi calls them as the SDK does.
 */
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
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

/**
 * The AMapNavi stub only ever calls onCalculateRouteSuccess, onCalculateRouteFailure (both forms),
 * onStartNavi, onEndEmulatorNavi and onArriveDestination; the rest, such as onInitNaviSuccess,
 * onLocationChange and onNaviInfoUpdate, never fire here, unlike the SDK during navigation.
 */
public interface AMapNaviListener {
    default void onInitNaviFailure() { }
    default void onInitNaviSuccess() { }
    default void onStartNavi(int type) { }
    default void onTrafficStatusUpdate() { }
    default void onLocationChange(AMapNaviLocation location) { }
    default void onGetNavigationText(int type, String text) { }
    default void onGetNavigationText(String text) { }
    default void onEndEmulatorNavi() { }
    default void onArriveDestination() { }
    default void onCalculateRouteFailure(int errorCode) { }
    default void onReCalculateRouteForYaw() { }
    default void onReCalculateRouteForTrafficJam() { }
    default void onArrivedWayPoint(int wayID) { }
    default void onGpsOpenStatus(boolean enabled) { }
    default void onNaviInfoUpdate(NaviInfo naviInfo) { }
    default void updateCameraInfo(AMapNaviCameraInfo[] infos) { }
    default void updateIntervalCameraInfo(AMapNaviCameraInfo a, AMapNaviCameraInfo b, int status) { }
    default void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) { }
    default void showCross(AMapNaviCross cross) { }
    default void hideCross() { }
    default void showModeCross(AMapModelCross cross) { }
    default void hideModeCross() { }
    default void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) { }
    default void showLaneInfo(AMapLaneInfo laneInfo) { }
    default void hideLaneInfo() { }
    default void onCalculateRouteSuccess(int[] routeIds) { }
    default void notifyParallelRoad(int parallelRoadType) { }
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) { }
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) { }
    default void updateAimlessModeStatistics(AimLessModeStat stat) { }
    default void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) { }
    default void onPlayRing(int type) { }
    default void onCalculateRouteSuccess(AMapCalcRouteResult result) { }
    default void onCalculateRouteFailure(AMapCalcRouteResult result) { }
    default void onNaviRouteNotify(AMapNaviRouteNotifyData data) { }
    default void onGpsSignalWeak(boolean weak) { }
}
