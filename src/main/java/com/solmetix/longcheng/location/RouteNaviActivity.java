/*
 * Runs a full-screen turn-by-turn navigation screen on the AMap navigation SDK. initView4 starts
 * navigation on the shared AMapNavi instance, in real GPS mode or in simulated mode depending on a
 * boolean intent extra, and registers this activity for both navigation and view callbacks. The
 * activity forwards its pause, resume and destroy steps to the navigation view and, on destroy,
 * stops navigation and unregisters itself from the shared instance. Cancelling from the view
 * closes the screen; most other callbacks have empty bodies.
 */
package com.solmetix.longcheng.location;

import butterknife.BindView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;

public class RouteNaviActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {


    @BindView(R.id.navi_view)
    public AMapNaviView naviView;

    public AMapNavi navi;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_route_navi;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        // The navigation view follows the activity's lifecycle, so it gets onCreate here and
        // onPause, onResume and onDestroy below; savedInstanceState is inherited from
        // BaseActivity.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);

        // getInstance returns an application-wide object that outlives this activity, which is why
        // the listener added next is removed in onDestroy.
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.addAMapNaviListener(this);
        navi.setUseInnerVoice(true);
        // The emulator speed applies only to simulated runs.
        navi.setEmulatorNaviSpeed(60);


        // A missing gps extra defaults to false, so callers must pass true to get real GPS
        // guidance instead of the simulation.
        if(getIntent().getBooleanExtra("gps",false)){
            // No route is calculated in this class; navigation follows the route already held by
            // the shared instance.
            navi.startNavi(NaviType.GPS);//GPS导航
        }else {
            navi.startNavi(NaviType.EMULATOR);//模拟导航
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(null != naviView){
            naviView.onDestroy();
        }

        if(null != navi){
            navi.stopNavi();
            // Removing the listener drops the shared instance's reference to this activity, so
            // later navigation events do not reach a destroyed screen.
            navi.removeAMapNaviListener(this);
        }
    }

    @Override
    public void onNaviCancel() {
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        if(null != naviView){
            naviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != naviView) {
            naviView.onResume();
        }
    }


    /**
     * The callbacks from here down have empty bodies, except onNaviBackClick returning false; they
     * only satisfy the two listener interfaces.
     */
    @Override
    public void onInitNaviFailure() {

    }
    @Override
    public void hideCross() {

    }
    @Override
    public void hideLaneInfo() {

    }
    @Override
    public void hideModeCross() {

    }
    @Override
    public void onArriveDestination() {

    }
    @Override
    public void onArrivedWayPoint(int wayPointIndex) {

    }
    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }
    @Override
    public void onEndEmulatorNavi() {

    }
    @Override
    public void onGetNavigationText(int type, String text) {

    }
    @Override
    public void onGetNavigationText(String text) {

    }
    @Override
    public void onInitNaviSuccess() {

    }
    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviSetting() {

    }
    @Override
    public void onReCalculateRouteForTrafficJam() {

    }
    @Override
    public void onReCalculateRouteForYaw() {

    }
    @Override
    public void onStartNavi(int naviType) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onNaviMapMode(int mapMode) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {

    }
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {

    }
    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }
    @Override
    public void showCross(AMapNaviCross cross) {

    }
    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }
    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void showModeCross(AMapModelCross modelCross) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat modeStat) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    /**
     * super is not called, so the back key does not close this activity; leaving goes through
     * onNaviCancel.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean locked) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int mapTypeIndex) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }
}
