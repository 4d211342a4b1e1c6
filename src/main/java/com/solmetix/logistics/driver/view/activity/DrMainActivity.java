/*
 * Runs the driver's main screen. A three-tab bar (waybill, goods, my) swaps fragments inside
 * fl_container, and location and permission callbacks start tracking and province services.
 * hideWayBillDialog builds the fragment list and then calls handleIntentTab. Tab clicks,
 * onNewIntent and the change-tab event all go through the same updateTabSelection then switchToTab
 * pair. Order screens report through onOrderStatusChanged or onOrderListUpdated, which store a
 * code in logFlag and ask presenter13 for location or permission. onPermissionReady later checks
 * that code before it starts services. Several callbacks also resume mMainLocationCode if it has
 * not run yet.
 */
package com.solmetix.logistics.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.MainBaseActivity;
import com.solmetix.logistics.driver.view.fragment.BaseDrMainOrderFragment;
import com.solmetix.logistics.driver.view.fragment.DrMainGoodsFragment;
import com.solmetix.logistics.driver.view.fragment.DrMainMyFragment;
import com.solmetix.logistics.service.ProvincePlatFromService;

import com.solmetix.logistics.base.BaseFragment;
import app.dialog.DialogManager;
import app.driver.order.ui.DrMainOrderFragment;
import app.driver.presenter.UserInfoPresenter;
import app.event.CodeHolder;
import app.event.LabelHolder;
import app.event.LocationHolder;
import app.event.SpacerHolder;
import app.location.LocationManager2;
import app.location.TrackServiceManager;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.UmengUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrMainActivity extends MainBaseActivity implements LocationManager2.LocationCallback, LocationManager2.PermissionListener, LocationManager2.DialogCallback {

    public static final String TAG = DrMainActivity.class.getName();

    @BindView(R.id.iv_waybill)
    public ImageView ivWaybill;
    @BindView(R.id.tv_waybill)
    public TextView tvWaybill;
    @BindView(R.id.cl_waybill)
    public ConstraintLayout clWaybill;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.cl_goods)
    public ConstraintLayout clGoods;
    @BindView(R.id.iv_my)
    public ImageView ivMy;
    @BindView(R.id.tv_my)
    public TextView tvMy;
    @BindView(R.id.cl_my)
    public ConstraintLayout clMy;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * Only the value 1 is tested. With 1, onOrderStatusChanged requests location access and
     * onPermissionReady may start the track and province services.
     */
    public int fromType;
    /**
     * Written to the cache as text and passed to the track service by startTrackService2.
     */
    public long trackId;
    /**
     * 0 is waybill, 1 is goods and 2 is my. switchToTab uses it directly as an index into
     * fragments.
     */
    public int tabIndex = 0;
    /**
     * Filled from outside through setWayBill. startProvinceService sends it only when it is
     * non-null.
     */
    public DrWayBillBean wayBill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_main;
    }

    @Override
    public void showWayBillUpdate(String code, DrWayBillBean bean) {

    }

    /**
     * Each call rebuilds the fragment list. Old fragments are removed in one transaction and new
     * instances are created, so tab positions always map to order, goods and my.
     */
    @Override
    public void hideWayBillDialog() {
        super.hideWayBillDialog();
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseFragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // commitAllowingStateLoss keeps the commit from throwing if the activity state has
            // already been saved.
            transaction.commitAllowingStateLoss();
            fragments.clear();
        }
        // This order must match the indexes used by onViewClicked, updateTabSelection and the
        // "position" extra.
        fragments.add(new DrMainOrderFragment());
        fragments.add(new DrMainGoodsFragment());
        fragments.add(new DrMainMyFragment());
        handleIntentTab();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ((UserInfoPresenter) presenter).loadAmapServices();
    }

    /**
     * Stays null until hideWayBillDialog first runs.
     */
    public List<BaseFragment> fragments;
    /**
     * The fragment that showFragment last switched to. It is null when a switch went to a missing
     * fragment.
     */
    public Fragment currentFragment;

    /**
     * Receives this activity as its location, permission and dialog callback. onDestroy nulls it,
     * after which onOrderListUpdated only resumes the pending location code.
     */
    public LocationManager2 presenter13;
    @Override
    public void initViews() {
        LogUtil.logInfo(TAG,"initView()");
        super.initViews();
        hideTitleBar();
        presenter13 = new LocationManager2(this, this);
        presenter13.setPermissionListener(this);
        presenter13.setDialogCallback(this);
    }

    /**
     * Returns null while the list is null or empty. Otherwise the index must be from 0 to size
     * minus 1, because get is called with no range check.
     */
    public final BaseFragment getFragmentAt(int index) {
        if (fragments != null && fragments.size() > 0)
            return fragments.get(index);
        return null;
    }

    public DrWayBillBean getWayBill() {
        return wayBill;
    }

    /**
     * Releases mMainLocationCode and presenter13 before super.onDestroy, so neither can call back
     * into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        UmengUtils.onAppKill();
        DialogManager.getInstance().trackEvent("AppEnd");
        if (mMainLocationCode != null) {
            mMainLocationCode.release();
            mMainLocationCode = null;
        }

        if (presenter13 != null) {
            presenter13.release();
            presenter13 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationError(String error) {
        showToast(error);
    }

    @OnClick({R.id.cl_waybill, R.id.cl_goods, R.id.cl_my})
    public void onViewClicked(View view) {
        // Every case sets tabIndex, then the highlight, then the shown fragment. The goods tab
        // also logs the click.
        switch (view.getId()) {
            case R.id.cl_waybill:
                tabIndex = 0;
                updateTabSelection(tabIndex);
                switchToTab(tabIndex);
                break;
            case R.id.cl_goods:
                LogUtil.logInfo(TAG,"click cl_goods");
                tabIndex = 1;
                updateTabSelection(tabIndex);
                switchToTab(tabIndex);
                break;
            case R.id.cl_my:
                tabIndex = 2;
                updateTabSelection(tabIndex);
                switchToTab(tabIndex);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(TAG,"onNewIntent()");
        // setIntent makes handleIntentTab read the new extras instead of the ones from the launch
        // intent.
        setIntent(intent);
        handleIntentTab();
    }

    public final void handleIntentTab() {
        // A missing extra means tab 0. For example, an intent with position 2 highlights and shows
        // the "my" fragment.
        tabIndex = getIntent().getIntExtra("position", 0);
        updateTabSelection(tabIndex);
        switchToTab(tabIndex);
    }

    public final void switchToTab(int index) {
        BaseFragment fragment = getFragmentAt(index);
        showFragment(currentFragment, fragment);
    }

    /**
     * Does nothing when the target is already current. The outgoing fragment is hidden and held at
     * STARTED, and the incoming one runs up to RESUMED. Fragments not yet added are added into
     * fl_container; the rest are shown. When the target is null, only currentFragment changes and
     * no transaction runs.
     */
    public final void showFragment(Fragment from, BaseFragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!to.isAdded()) {    // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from).setMaxLifecycle(from, Lifecycle.State.STARTED);
                    }
                    transaction.add(R.id.fl_container, to).setMaxLifecycle(to, Lifecycle.State.RESUMED).commitAllowingStateLoss();
                } else {
                    if (from != null) {
                        transaction.hide(from).setMaxLifecycle(from, Lifecycle.State.STARTED);
                    }
                    transaction.show(to).setMaxLifecycle(to, Lifecycle.State.RESUMED).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Resets all three tabs to unselected grey and then marks one in red. Any index other than 1
     * or 2 marks the waybill tab.
     */
    public final void updateTabSelection(int index) {
        ivWaybill.setSelected(false);
        ivGoods.setSelected(false);
        ivMy.setSelected(false);
        tvWaybill.setTextColor(ContextCompat.getColor(this, R.color.color_707070));
        tvGoods.setTextColor(ContextCompat.getColor(this, R.color.color_707070));
        tvMy.setTextColor(ContextCompat.getColor(this, R.color.color_707070));
        if (index == 1) {
            ivGoods.setSelected(true);
            tvGoods.setTextColor(ContextCompat.getColor(this, R.color.color_c90808));
        } else if (index == 2) {
            ivMy.setSelected(true);
            tvMy.setTextColor(ContextCompat.getColor(this, R.color.color_c90808));
        } else {
            ivWaybill.setSelected(true);
            tvWaybill.setTextColor(ContextCompat.getColor(this, R.color.color_c90808));
        }
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void setWayBill(DrWayBillBean wayBill) {
        this.wayBill = wayBill;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(LabelHolder label) {
        // Only this label is handled, and it always switches to tab 0.
        if ("event_dr_change_tab_0".equals(label.getLabel())) {
            tabIndex = 0;
            updateTabSelection(tabIndex);
            switchToTab(tabIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(CodeHolder code) {
        // Any of these codes reloads user info and passes the code on. Other codes are ignored.
        if ("event_authentication".equals(code.getCode())
                || "event_dr_leave_fleet".equals(code.getCode())
                || "event_dr_create_fleet".equals(code.getCode())
                || "event_change_user_info".equals(code.getCode())
                || "event_PUSH_fleet_leader_agree_add_fleet".equals(code.getCode())
                || "event_driver_agree_leader_invite".equals(code.getCode())
                || "event_sign_contract".equals(code.getCode())
                || "event_open_wallet".equals(code.getCode())
                || "event_vehicle_verify".equals(code.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(code.getCode());
        }
    }

    /**
     * With sticky set, a SpacerHolder posted before this subscriber registered is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void checkUpdate(SpacerHolder code) {
        downloadApkSuccess = true;
        if (mMainLocationCode != null && !mMainLocationCodeIsExecuted) resumeLocationCode();
    }

    @Override
    public void onLocationSuccess2(AMapLocation location) {
        LogUtil.logInfo(TAG,"onLocationSuccess()");
        // Sends the fix to other subscribers as a LocationHolder before resuming the pending
        // location code.
        EventBus.getDefault().post(new LocationHolder(location));
        if (mMainLocationCode != null && !mMainLocationCodeIsExecuted) resumeLocationCode();
    }

    @Override
    public void onPermissionReady() {
        // Services start only when the last order callback passed BaseDrMainOrderFragment's class
        // name as its code and fromType is 1.
        if (BaseDrMainOrderFragment.class.getName().equals(logFlag)) {
            if (fromType == 1) {
                startTrackService2();
                startProvinceService();
            }
        }
    }

    @Override
    public void onPermissionRationale() {

    }

    @SuppressLint("CheckResult")
    public void onOrderStatusChanged(int requestCode, String code) {
        logFlag = code;
        // Location access is requested only when fromType is 1. Otherwise the permission step is
        // skipped and the pending location code resumes directly.
        if (presenter13 != null && fromType == 1) {
            presenter13.requestLocationAccess(requestCode);
        }
        else {
            if (mMainLocationCode != null && !mMainLocationCodeIsExecuted) resumeLocationCode();
        }
    }

    @SuppressLint("CheckResult")
    public void onOrderListUpdated(int requestCode, String code) {
        logFlag = code;
        if (presenter13 != null) {
            // Unlike onOrderStatusChanged, this requests a location whatever fromType is.
            presenter13.requestLocation(requestCode);
        } else {
            if (mMainLocationCode != null && !mMainLocationCodeIsExecuted) resumeLocationCode();
        }
    }

    public void startProvinceService() {
        // Does nothing without a waybill. Otherwise it sends a one-item list under "beans" with
        // type 1.
        if (this.wayBill != null) {
            LogUtil.logInfo(TAG, "startProvincePlayFromTruckService");
            Intent serviceIntent = new Intent(this, ProvincePlatFromService.class);
            serviceIntent.putExtra("type", 1);
            ArrayList<DrWayBillBean> beans = new ArrayList<>();
            beans.add(this.wayBill);
            serviceIntent.putExtra("beans", beans);
            startService(serviceIntent);
        }
    }

    public void startTrackService2() {
        // The id is stored as a string; for example 42 becomes "42" under cache_track_id.
        CacheUtil.putCacheValue("cache_track_id", "" + trackId);
        LogUtil.logInfo(TAG, "startTrackService()");
        TrackServiceManager.getInstance().startTrackService(activity, activity.getClass().getName(), trackId, null);
    }

    @Override
    public void onDialogCancel() {
        LogUtil.logInfo(TAG, "onClickCancel()");
        // Cancelling the dialog still resumes the pending location code.
        if (mMainLocationCode != null && !mMainLocationCodeIsExecuted) resumeLocationCode();
    }
}
