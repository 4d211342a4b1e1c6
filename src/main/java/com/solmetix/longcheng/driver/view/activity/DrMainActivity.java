/*
 * Hosts the driver's three main tabs (waybill orders, goods, my) in one container and also drives
 * location permission and track-service start. After onDone builds the fragment list,
 * loadTabFromIntent, tab clicks and the "event_dr_change_tab_0" event all follow the same path:
 * set currentTab, call updateTabUi, then call switchToTab, which hides the old fragment and shows
 * the new one. A LocationManager2 is created in initView4. setCurrentTag records a tag and starts
 * a background permission check, and a granted permission starts the track service only for the
 * order-list tag. EventBus messages about account changes ask the presenter for fresh user info,
 * and each received location is re-posted on EventBus.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.R2;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.MainBaseActivity;
import com.solmetix.longcheng.driver.view.fragment.BaseDrMainOrderFragment;
import com.solmetix.longcheng.driver.view.fragment.DrMainGoodsFragment;
import com.solmetix.longcheng.driver.view.fragment.DrMainMyFragment;

import app.driver.presenter3.UserInfoPresenter;
import driver.mainorder.DriverMainOrderFragment;
import app.event2.AMapLocationHolder;
import app.event2.ContentHolder;
import app.event2.LabelHolder;
import app.location2.LocationManager2;
import app.location2.TrackServiceManager;
import app.mvp.BaseFragment;
import app.util.LogUtil;
import app.util2.ConfigStore;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机主页
 */
public class DrMainActivity extends MainBaseActivity implements LocationManager2.PermissionCallback, LocationManager2.DialogCallback, LocationManager2.LocationCallback {

    /**
     * Log tag used by the LogUtil calls in this activity.
     */
    public static final String TAG2 = DrMainActivity.class.getName();

    @BindView(R2.id.iv_waybill)
    public ImageView ivWaybill;
    @BindView(R2.id.tv_waybill)
    public TextView tvWaybill;
    @BindView(R2.id.cl_waybill)
    public ConstraintLayout clWaybill;
    @BindView(R2.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R2.id.tv_goods)
    public TextView tvGoods;
    @BindView(R2.id.cl_goods)
    public ConstraintLayout clGoods;
    @BindView(R2.id.iv_my)
    public ImageView ivMy;
    @BindView(R2.id.tv_my)
    public TextView tvMy;
    @BindView(R2.id.cl_my)
    public ConstraintLayout clMy;
    @BindView(R2.id.fl_container)
    public FrameLayout flContainer;

    /**
     * Index of the selected tab: 0 waybill orders, 1 goods, 2 my. It is both the index into
     * fragments and the value updateTabUi highlights.
     */
    public int currentTab = 0;
    /**
     * Stays null until onDone first runs. Its insertion order (order, goods, my fragment) is what
     * every tab index refers to.
     */
    public List<BaseFragment> fragments;
    /**
     * Fragment shown in fl_container. swapFragment compares against it to skip redundant switches,
     * and onDone resets it to null after removing the old fragments.
     */
    public Fragment currentFragment;

    public LocationManager2 locationHelper;
    /**
     * Set through setTrackId. startTrackService3 both caches it and passes it to the track
     * service.
     */
    public long trackId;
    /**
     * onPermissionGranted compares this with 1 to decide whether tracking starts.
     */
    public int orderPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_main;
    }

    @Override
    public void initView4() {
        LogUtil.logInfo(TAG2, "initView()");

        super.initView4();

        hideTitleBar();
        // Permission and dialog results come back through the callbacks registered on the next two
        // lines.
        locationHelper = new LocationManager2(this, this);
        locationHelper.setPermissionCallback(this);
        locationHelper.setDialogCallback(this);
    }

    @SuppressLint("CheckResult")
    public void setCurrentTag(int position, String tag) {
        // The tag is kept in apkPath so onPermissionGranted can later check which screen asked.
        // The position is passed on to the permission check.
        this.apkPath = tag;
        if (locationHelper != null) {
            locationHelper.checkBackgroundLocationPermission(position);
        }
    }

    @Override
    public void onDestroy() {
        // Both helpers are released and nulled before super.onDestroy. Clearing locationHelper's
        // callbacks detaches this activity from it.
        if (locationCodeHelper != null) {
            locationCodeHelper.destroy();
            locationCodeHelper = null;
        }
        if (locationHelper != null) {
            locationHelper.clearCallbacks();
            locationHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(TAG2, "onNewIntent()");
        // setIntent makes getIntent return the new intent, which loadTabFromIntent reads. Without
        // it, the tab from the launching intent would be reused.
        setIntent(intent);
        loadTabFromIntent();
    }

    /**
     * 加载Tab
     */
    public final void loadTabFromIntent() {
        // A missing "position" extra falls back to tab 0.
        currentTab = getIntent().getIntExtra("position", 0);
        updateTabUi(currentTab);
        switchToTab(currentTab);
    }

    /**
     * 切换TAB
     */
    public final void switchToTab(int position) {
        // getFragmentAt returns null while fragments is empty. In that case swapFragment only
        // clears currentFragment.
        BaseFragment show = getFragmentAt(position);
        swapFragment(currentFragment, show);

    }


    /**
     * 切换fragment
     *
     * @param hideFragment 隐藏的
     * @param showFragment 显示的
     */
    public final void swapFragment(Fragment hideFragment, BaseFragment showFragment) {
        // Reselecting the visible tab does nothing, so repeated clicks add no transactions.
        if (currentFragment == showFragment) {
            return;
        }
        // currentFragment is updated before the null check, so a null target leaves no fragment
        // recorded as current.
        currentFragment = showFragment;
        if (showFragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 旧页面最多到STARTED，新页面到RESUMED
        if (currentFragment.isAdded()) {
            if (hideFragment != null) {
                ft.hide(hideFragment);
                ft.setMaxLifecycle(hideFragment, Lifecycle.State.STARTED);
            }
            ft.show(showFragment);
            ft.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
            ft.commitAllowingStateLoss();
        } else {
            if (hideFragment != null) {
                ft.hide(hideFragment);
                ft.setMaxLifecycle(hideFragment, Lifecycle.State.STARTED);
            }
            ft.add(R.id.fl_container, showFragment);
            ft.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 获取相应位置fragment
     *
     * @param position 页面
     */
    public final BaseFragment getFragmentAt(int position) {
        // The position must lie in 0..size-1. An out-of-range value, e.g. 3 from the intent extra,
        // makes get throw IndexOutOfBoundsException.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    @OnClick({R2.id.cl_waybill, R2.id.cl_goods, R2.id.cl_my})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each container sets the tab index, then repaints the bar before swapping fragments.
        if (id == R.id.cl_waybill) {
            currentTab = 0;
            updateTabUi(currentTab);
            switchToTab(currentTab);
        } else if (id == R.id.cl_goods) {
            LogUtil.logInfo(TAG2, "click cl_goods");
            currentTab = 1;
            updateTabUi(currentTab);
            switchToTab(currentTab);
        } else if (id == R.id.cl_my) {
            currentTab = 2;
            updateTabUi(currentTab);
            switchToTab(currentTab);
        }
    }

    /**
     * 更新Tab
     */
    public final void updateTabUi(int position) {
        // All three tabs are reset to the hint colour first, then one is highlighted. Any position
        // other than 1 or 2 highlights the waybill tab.
        ivWaybill.setSelected(false);
        ivGoods.setSelected(false);
        ivMy.setSelected(false);
        tvWaybill.setTextColor(ContextCompat.getColor(this, R.color.text__dHint));
        tvGoods.setTextColor(ContextCompat.getColor(this, R.color.text__dHint));
        tvMy.setTextColor(ContextCompat.getColor(this, R.color.text__dHint));
        if (position == 1) {
            ivGoods.setSelected(true);
            tvGoods.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        } else if (position == 2) {
            ivMy.setSelected(true);
            tvMy.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        } else {
            ivWaybill.setSelected(true);
            tvWaybill.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        }
    }

    /**
     * 设置positon
     *
     * @param position 角标
     */
    public void setOrderPosition(int position) {
        orderPosition = position;
    }

    /**
     * 后台启动track服务
     */
    public void startTrackService3() {

        // The trackId is stored as a decimal string before the service starts, e.g. 42 is saved as
        // "42".
        ConfigStore.putString("cache_track_id", "" + trackId);

        LogUtil.logInfo(TAG2, "startTrackService()");
        TrackServiceManager.getInstance().startTrackService(currentActivity, currentActivity.getClass().getName(), trackId, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(LabelHolder labelHolder) {
        // Only this one label is handled, and it returns to the waybill tab.
        if ("event_dr_change_tab_0".equals(labelHolder.getLabel())) {
            currentTab = 0;
            updateTabUi(0);
            switchToTab(currentTab);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(ContentHolder contentHolder) {
        // The matched event string itself is passed as the argument to fetchUserInfo.
        if ("event_authentication".equals(contentHolder.getContent())
                || "event_dr_leave_fleet".equals(contentHolder.getContent())
                || "event_dr_create_fleet".equals(contentHolder.getContent())
                || "event_change_user_info".equals(contentHolder.getContent())
                || "event_PUSH_fleet_leader_agree_add_fleet".equals(contentHolder.getContent())
                || "event_driver_agree_leader_invite".equals(contentHolder.getContent())
                || "event_sign_contract".equals(contentHolder.getContent())  //签署运输协议
                || "event_open_wallet".equals(contentHolder.getContent())   //开通钱包
                || "event_bind_bank".equals(contentHolder.getContent()) //绑定银行卡
                || "event_un_bind_bank".equals(contentHolder.getContent()) //解除绑定银行卡
                || "event_vehicle_verify".equals(contentHolder.getContent())  //车辆认证
        ) {
            ((UserInfoPresenter) presenter).fetchUserInfo(contentHolder.getContent());
        }
    }

    /**
     * 重新获取数据
     */
    @Override
    public void onRetry() {
        // A retry reloads through the presenter's loadGdServices after the base handling.
        super.onRetry();
        ((UserInfoPresenter) presenter).loadGdServices();
    }

    @Override
    public void onDone() {
        super.onDone();

        // The first call creates the list. Later calls remove the previous fragments in one
        // transaction and reset currentFragment, so swapFragment neither hides a removed fragment
        // nor skips the switch as already shown.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (BaseFragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
            currentFragment = null;
            fragments.clear();
        }

        // Insertion order fixes tab indexes 0, 1 and 2.
        fragments.add(new DriverMainOrderFragment());
        DrMainGoodsFragment goodsFragment = new DrMainGoodsFragment();
        fragments.add(goodsFragment);
        fragments.add(new DrMainMyFragment());

        loadTabFromIntent();
    }

    /**
     * 请求权限
     */
    @Override
    public void onPermissionRequested() {
    }

    /**
     * 用户允许权限
     */
    @Override
    public void onPermissionGranted() {
        // Tracking starts only when the last setCurrentTag tag equals BaseDrMainOrderFragment's
        // class name and orderPosition is 1. Any other grant does nothing here.
        if (BaseDrMainOrderFragment.class.getName().equals(apkPath)
                && orderPosition == 1) {
            startTrackService3();
        }
    }

    /**
     * 用户拒绝授权或者点击拒绝
     */
    @Override
    public void onPermissionDenied() {
        LogUtil.logInfo(TAG2, "locationPermissionIsRationale()");
        // Like onDialogConfirmed and onLocationReceived, this calls restartLocationCode only while
        // locationCodeHelper exists and locationCodeExecuted is false.
        if (locationCodeHelper != null && !locationCodeExecuted) {
            restartLocationCode();
        }
    }

    @Override
    public void onDialogConfirmed() {
        LogUtil.logInfo(TAG2, "onClickCancel()");
        if (locationCodeHelper != null && !locationCodeExecuted) {
            restartLocationCode();
        }
    }

    /**
     * 接收高德定位成功返回的位置对象
     *
     * @param aMapLocation 定位对象
     */
    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        LogUtil.logInfo(TAG2, "onLocationSuccess()");

        // The location is re-posted on the default EventBus as an AMapLocationHolder for other
        // subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AMapLocationHolder(aMapLocation));

        if (locationCodeHelper != null && !locationCodeExecuted) {
            restartLocationCode();
        }
    }

    @Override
    public void onWayBillResult(String result, DrWayBillBean bean) {
    }

    @Override
    public void showError(String result) {
        //留给错误提示
        showToast(result);
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

}
