/*
 * Runs the station operator's main screen: a two-tab shell (home and "my") whose fragments are
 * rebuilt whenever the view is told the user was updated, plus QR-scan handling, a background
 * version check and a double-press back exit. reloadData starts the user fetch and the update
 * check; onUserUpdated then builds the fragment list and applies the tab from the intent's
 * "position" extra. Tab selection always goes through currentPosition, updateTabState and
 * switchTab, and switchTab relies on currentFragment to decide whether anything changes. EventBus
 * codes trigger a user refetch or an APK install.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.bean.OSScanUserBean;
import com.solmetix.logistics.ralsara.view.fragment.OSMainHomeFragment;
import com.solmetix.logistics.ralsara.view.fragment.OSMainMyFragment;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.download.DownloadManager;
import app.event.CodeHolder;
import contract.ScanView;
import app.ralsara.presenter.ScanPresenter;
import app.push.PushRouter;
import app.util.ActivityStack;
import app.util.ApkInstaller;
import app.util.AppUpdateManager;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.ToastUtils;
import com.king.zxing.CameraScan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OsMainActivity extends BaseActivity implements ScanView {


    public static final String TAG = OsMainActivity.class.getName();

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.ll_home)
    public LinearLayout llHome;
    @BindView(R.id.iv_my)
    public ImageView ivMy;
    @BindView(R.id.tv_my)
    public TextView tvMy;
    @BindView(R.id.ll_my)
    public LinearLayout llMy;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    /**
     * Index 0 is the home fragment and index 1 the "my" fragment; the list stays null until
     * onUserUpdated first runs.
     */
    public List<BaseFragment> fragments;

    /**
     * 是否允许安装
     */
    public static boolean isGrantedAppPermission = false;

    /**
     * 当前展示的fragment
     */
    public Fragment currentFragment;
    /**
     * 当前展示的位置
     */
    public int currentPosition = 0;

    @Override
    public void reloadData() {
        // The loading indicator is shown here, before the user fetch; the version check runs in
        // parallel on an IO thread.
        showLoading();
        ((ScanPresenter) presenter).fetchUserInfo(null);
        postApkInstallEvent();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ScanPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_main_activity;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only request code 1 is handled. A result must be longer than 4 characters and start
            // with "ahy_", so a non-empty code always remains once the prefix is stripped, e.g.
            // "ahy_ABC" becomes "ABC".
            if (requestCode == 1) {
                String result = CameraScan.parseScanResult(data);
                if (!TextUtils.isEmpty(result) && result.length() > 4) {
                    if (result.startsWith("ahy_")) {
                        String qrcode = result.substring("ahy_".length());
                        // The cached station id defaults to an empty string when nothing is
                        // cached, and it is sent with the code.
                        String myStationId = (String) CacheUtil.getCacheValue("cache_my_oil_station_id", "");

                        showLoading();
                        ((ScanPresenter) presenter).decryptQr(qrcode, myStationId);
                        return;
                    }
                }
                // Reached for any OK result on request 1 that failed the prefix or length checks,
                // including an empty scan.
                ToastUtils.showToast(activity, getResources().getString(R.string.os_unrecognized_qr_code));
            }
        }
    }


    @Override
    public void onBackPressed() {
        handleBackExit();
    }

    /**
     * Time of the last accepted back press in milliseconds; it starts at 0, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime = 0;


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(TAG, "onNewIntent()");
        // Stores the new intent, then re-reads its "position" extra and reapplies the tab.
        setIntent(intent);
        initTabFromIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "升级 onResume isGrantedAppPermission==" + isGrantedAppPermission);
        // When the flag is set, the downloaded APK at the temp path is handed to the installer
        // once, and the flag is cleared so the next resume does nothing.
        if (isGrantedAppPermission) {
            String fileUrl = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, fileUrl, isGrantedAppPermission);
            isGrantedAppPermission = false;
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_my})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cases follow the same order: store the position, restyle the tab bar, then swap
            // the fragment.
            case R.id.ll_home: {
                currentPosition = 0;
                updateTabState(currentPosition);
                switchTab(currentPosition);
            }
            break;
            case R.id.ll_my: {
                currentPosition = 1;
                updateTabState(currentPosition);
                switchTab(currentPosition);
            }
            break;
            default:
                break;
        }
    }


    /***
     * 刷新用户信息
     *
     * @see CodeHolder
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(CodeHolder event) {
        // Only these two codes trigger a refetch; the code is passed on so the fetch can tell
        // which event caused it.
        if ("event_change_user_info".equals(event.getCode()) || "event_open_wallet".equals(event.getCode())) {
            ((ScanPresenter) presenter).fetchUserInfo(event.getCode());
        }
    }

    @Override
    public void onUserUpdated() {
        UserInfoBean user = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // On the first call the list is created. On later calls every old fragment is removed in a
        // single transaction and the list is cleared, so the tabs always hold fresh instances.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseFragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            currentFragment = null;
            fragments.clear();
        }

        fragments.add(new OSMainHomeFragment());
        fragments.add(new OSMainMyFragment());

        // currentFragment is null here, so switchFragment sees a different target and shows the
        // new one.
        initTabFromIntent();

        // The push payload is routed only after the tabs exist, so navigation it triggers happens
        // on top of a ready main screen.
        String pushNotifyExtras = getIntent().getStringExtra("notify_extras");
        new PushRouter(this).routeNotification(pushNotifyExtras);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder event) {
        // Matches the tag that postApkInstallEvent gives the update manager. Unlike onResume, this
        // path leaves the permission flag unchanged.
        if ("event_apk_install_main".equals(event.getCode())) {
            String fileUrl = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, fileUrl, isGrantedAppPermission);
        }
    }

    /***
     * 在后台检查版本更新
     */
    public final void postApkInstallEvent() {
        // The work runs on Schedulers.io() so the version check stays off the main thread. The
        // emitter never emits, so the subscriber has nothing to receive.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                AppUpdateManager updateManager = AppUpdateManager.getInstance(OsMainActivity.this);
                updateManager.setContext(OsMainActivity.this);
                updateManager.setEventTag("event_apk_install_main");
                updateManager.checkVersion();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 返回退出
     */
    public void handleBackExit() {
        // The window is 2000 ms. For example, a press at 10000 shows the hint and stores 10000; a
        // press at 11500 (difference 1500) finishes every activity in the stack; a press at 12500
        // would show the hint again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.showToast(activity, getString(R.string.exit_check_tip));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAllActivities();
        }
    }

    /***
     * 获取展示的fragment
     */
    @Nullable
    public final BaseFragment getFragment(int position) {
        // Returns null until the list is built. After that, position must be 0 or 1, because get()
        // is called without a bounds check.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 从intent开始获取当前展示的位置
     */
    public final void initTabFromIntent() {
        // Defaults to tab 0 when the intent has no "position" extra.
        currentPosition = getIntent().getIntExtra("position", 0);
        updateTabState(currentPosition);
        switchTab(currentPosition);
    }

    /**
     * 更新tab状态
     *
     * @param currentPosition 当前显示的位置
     */
    public final void updateTabState(int currentPosition) {
        ivHome.setEnabled(false);
        ivMy.setEnabled(false);
        tvHome.setSelected(false);
        tvMy.setSelected(false);
        // Position 1 highlights "my"; any other value, including out-of-range ones, highlights
        // home.
        switch (currentPosition) {
            case 1: {
                ivMy.setEnabled(true);
                tvMy.setSelected(true);
            }
            break;
            default: {
                ivHome.setEnabled(true);
                tvHome.setSelected(true);
            }
            break;
        }
    }

    @Override
    public void showScanUser(OSScanUserBean bean) {
        dismissLoading();
        Intent intent = new Intent(this, OsScanAddOilActivity.class);
        intent.putExtra("intent_data", bean);
        startActivity(intent);
    }

    /**
     * 根据Position位置切换tab
     */
    public final void switchTab(int position) {
        BaseFragment targetFragment = getFragment(position);
        switchFragment(currentFragment, targetFragment);
    }


    /**
     * 切换底部导航Fragment
     */
    public final void switchFragment(Fragment CurFragment, BaseFragment targetFragment) {
        // The comparison is against the currentFragment field, not the parameter, so choosing the
        // already-shown tab is a no-op.
        if (currentFragment != targetFragment) {
            currentFragment = targetFragment;

            if (targetFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                if (!targetFragment.isAdded()) {
                    if (CurFragment != null) {
                        transaction.hide(CurFragment);
                        // The hidden fragment is capped at STARTED and the shown one at RESUMED,
                        // so only the visible tab is resumed.
                        transaction.setMaxLifecycle(CurFragment, Lifecycle.State.STARTED);
                    }
                    // A fragment that has never been added is attached to fl_container here; later
                    // switches only show and hide it.
                    transaction.add(R.id.fl_container, targetFragment);
                    transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
                    transaction.commitAllowingStateLoss();
                } else {
                    if (CurFragment != null) {
                        transaction.hide(CurFragment);
                        transaction.setMaxLifecycle(CurFragment, Lifecycle.State.STARTED);
                    }
                    transaction.show(targetFragment);
                    transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

}
