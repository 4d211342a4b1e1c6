/*
 * Hosts the driver's fleet screen and swaps in one of two fragments based on the cached role code
 * and user info. reloadData asks FleetSettingPresenter to load user info, and the presenter's
 * hideLoading callback then runs loadFleetFragment. That method reads the cache and chooses both
 * the fragment and the right-hand title action. Fleet-change EventBus events and onNewIntent also
 * lead back to it. The title action opens a confirm dialog, and confirming calls the presenter's
 * deleteMotorcade.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.fragment.DrMyFleetFragment;
import com.solmetix.logistics.driver.view.fragment.DrNoFleetFragment;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.driver.contract.LoadingStateView;
import app.driver.presenter.FleetSettingPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.UserRoleUtils;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: (司机)我的车队
 */

public class DrMyFleetActivity extends BaseActivity implements LoadingStateView, CoConfirmDialog.DialogCallback {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    /**
     * The fragment currently in fl_container. It is removed in the same transaction that adds its
     * replacement, so only one fragment sits in the container.
     */
    public BaseFragment currentFragment;
    /**
     * Role code read from UserRoleUtils on each fragment load, where "2" selects the leader
     * branch. showConfirmDialog relies on an earlier load having set it.
     */
    public String fleetRole;
    public UserInfoBean userInfo;// 用户信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void initViews() {
        setTitle(R.string.feet_my);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FleetSettingPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ((FleetSettingPresenter) presenter).loadUserInfo();
    }

    /**
     * Serves as the signal that user info has finished loading; the fragment is built from the
     * cache at this point.
     */
    @Override
    public void hideLoading() {
        // 加载车队Fragment
        loadFleetFragment();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in so that refreshData receives CodeHolder events.
        return true;
    }

    /**
     * 处理eventbus事件
     *
     * @param codeHolder eventbus响应事件类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        // 车队变动后刷新
        if ("event_dr_create_fleet_success".equals(codeHolder.getCode())
                || "event_dr_leave_fleet_success".equals(codeHolder.getCode())
                || "event_PUSH_fleet_leader_agree_add_fleet_success".equals(codeHolder.getCode())
                || "event_driver_agree_leader_invite_success".equals(codeHolder.getCode())) {
            // Rebuilds the fragment from the cached user and role rather than from the event's
            // data, and makes no presenter call.
            loadFleetFragment();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadData();
    }

    /**
     * 加载车队Fragment
     */
    public final void loadFleetFragment() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        fleetRole = UserRoleUtils.getRoleTypeCode();
        // With no role or no cached user, the current fragment and the title action are left as
        // they were.
        if (TextUtils.isEmpty(fleetRole) || userInfo == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.remove(currentFragment);
        }
        if ("2".equals(fleetRole)) {
            // 车队长
            currentFragment = new DrMyFleetFragment();
            setRightTextResWithColor(R.string.feet_manage_dissolve_title, R.color.color_333333, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmDialog();
                }
            });
        } else {
            // A parent_id of 0 means the driver belongs to no fleet, so the no-fleet page is shown
            // and the leave action is hidden.
            if (userInfo.getParent_id() == 0) {
                // 尚未加入车队
                currentFragment = new DrNoFleetFragment();
                hideRightText();
            } else {
                // 普通司机
                currentFragment = new DrMyFleetFragment();
                setRightTextResWithColor(R.string.feet_manage_leave_title, R.color.color_333333, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showConfirmDialog();
                    }
                });
            }
        }
        fragmentTransaction.add(R.id.fl_container, currentFragment);
        // Caps the new fragment at RESUMED. commitAllowingStateLoss lets the swap go through even
        // after the activity's state has been saved, for example when an event arrives while the
        // screen is in the background.
        fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED).commitAllowingStateLoss();
    }

    /**
     * Runs for both the dissolve and the leave dialog; the request code, always 0 from
     * showConfirmDialog, is not checked.
     */
    @Override
    public void onDialogConfirm(int requestCode) {
        ((FleetSettingPresenter) presenter).deleteMotorcade();
    }

    @Override
    public void onDialogCancel(int requestCode) {

    }

    /**
     * 显示解散或离开车队的确认对话框
     */
    public final void showConfirmDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(DrMyFleetActivity.this, 0, DrMyFleetActivity.this);
        // Picks the dissolve or leave wording with the same "2" test that loadFleetFragment uses.
        // fleetRole is non-null here, because the button that opens this dialog is set only after
        // a load has passed the empty-role check.
        if (fleetRole.equals("2")) {
            dialog.setContent(getResources().getString(R.string.feet_manage_dissolve_confirm));
        } else {
            dialog.setContent(getResources().getString(R.string.feet_manage_leave_confirm));
        }
        dialog.setCancelText(getResources().getString(R.string.feet_manage_negative));
        dialog.setCancelBackground(R.drawable.ctc_rv_qymc_normal);
        dialog.show();
    }
}
