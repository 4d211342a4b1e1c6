/*
 * Runs turn-by-turn guidance in a full-screen navigation view. initViews hands the saved state in
 * savedBundle to the view, registers this activity as listener on the shared navigator and starts
 * guidance in GPS or emulator mode depending on the launching intent. The view receives the
 * activity's pause, resume and destroy calls, and on destroy guidance stops and the listener is
 * removed. Apart from onNaviCancel, which finishes the activity, the callbacks have empty bodies
 * or, for the back button, return false.
 */
package com.solmetix.logistics.location;

import butterknife.BindView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.base.BasePresenter;

public class RouteNaviActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {

    @BindView(R.id.navi_view)
    public AMapNaviView naviView;

    public AMapNavi navi;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this screen drives the navigator directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_navi;
    }

    @Override
    public void initViews() {
        hideTitleBar();

        // The navigation view needs the activity's lifecycle calls; this onCreate pairs with the
        // onResume, onPause and onDestroy forwarding below.
        naviView.onCreate(savedBundle);
        naviView.setAMapNaviViewListener(this);

        // getInstance with the application context gives a navigator that can outlive this screen,
        // which is why onDestroy removes this listener.
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.addAMapNaviListener(this);
        // Voice prompts come from the navigator's built-in speech, so the empty
        // onGetNavigationText callbacks lose nothing.
        navi.setUseInnerVoice(true);

        //设置模拟导航速度
        navi.setEmulatorNaviSpeed(60);

        // A missing gps extra defaults to false, so guidance is simulated at the emulator speed
        // set above unless the caller passes gps as true.
        if(getIntent().getBooleanExtra("gps",false)){
            navi.startNavi(AMapNavi.GPSNaviMode);
        }else {
            navi.startNavi(AMapNavi.EmulatorNaviMode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null checks cover destruction before the view was bound or the navigator obtained.
        if (naviView != null) {
            naviView.onDestroy();
        }

        if (navi != null) {
            // Stopping ends the guidance session; removing the listener then keeps the shared
            // navigator from calling back into this finished activity.
            navi.stopNavi();
            navi.removeAMapNaviListener(this);
        }
    }

    @Override
    public void onNaviCancel() {
        // With the back key disabled below, cancelling from the navigation view is how this screen
        // closes itself.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    /**
     * From here on the view and navigation callbacks have empty bodies; they exist to satisfy the
     * two listener interfaces.
     */
    @Override
    public void onNaviMapMode(int i) {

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
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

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
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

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
    public void onNaviSetting() {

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

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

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
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * super is not called, so the hardware back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the navigation view after the base activity's own handling.
        if (naviView != null) {
            naviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (naviView != null) {
            naviView.onResume();
        }
    }
}
