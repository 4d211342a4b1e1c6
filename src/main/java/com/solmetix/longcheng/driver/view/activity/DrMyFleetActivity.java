/*
 * Hosts a single fleet fragment in fl_container and swaps it whenever stored user data or a fleet
 * event may have changed the driver's fleet status. loadFleetFragment reads the cached user info
 * and role, picks the fleet or no-fleet fragment, and sets or hides the right title action to
 * match. That action opens a confirmation dialog, and its confirm path asks MotorcadePresenter to
 * delete the fleet. onRetry and onNewIntent make the presenter reload user info, while
 * onResetEmpty and four EventBus content strings rebuild the fragment.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetFragment;
import com.solmetix.longcheng.driver.view.fragment.DrNoFleetFragment;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.ResetView;
import app.driver.presenter3.MotorcadePresenter;
import app.event2.ContentHolder;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 车队管理
 */
public class DrMyFleetActivity extends BaseActivity implements ResetView, CoConfirmDialog.ConfirmListener {


    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    /**
     * Both userInfo and userType are refreshed on each loadFleetFragment call. showFleetDialog
     * reads userType, so the dialog text follows the role seen at the last rebuild.
     */
    public UserInfoBean userInfo;
    /**
     * Kept so the next rebuild can remove this fragment in the same transaction that adds its
     * replacement.
     */
    public BaseFragment currentFragment;
    public String userType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_container;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MotorcadePresenter();
    }

    @Override
    public void initView4() {
        setTitle(R.string.str_my_fleet_title);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        ((MotorcadePresenter) presenter).loadUserInfo();
    }

    /**
     * Reloading through onRetry makes a relaunch of this running activity show fresh user data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onRetry();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread because the handler commits a fragment transaction and changes title
     * views. Content strings other than the four listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        if ("event_dr_create_fleet_success".equals(contentHolder.getContent())
                || "event_dr_leave_fleet_success".equals(contentHolder.getContent())
                || "event_PUSH_fleet_leader_agree_add_fleet_success".equals(contentHolder.getContent())
                || "event_driver_agree_leader_invite_success".equals(contentHolder.getContent())) {
            loadFleetFragment();
        }
    }

    @Override
    public void onResetEmpty() {
        loadFleetFragment();
    }

    @Override
    public void onResetDone() {

    }

    /**
     * Does nothing when the role is empty or no user info is stored. Role "2" always gets
     * DrMyFleetFragment. Other roles get DrNoFleetFragment and no right action when parent_id is
     * 0: parent_id 0 gives the no-fleet view, and parent_id 15 gives the fleet view with its menu.
     */
    public final void loadFleetFragment() {
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        userType = RoleUtils.getRoleType();
        if (!TextUtils.isEmpty(userType) && userInfo != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.remove(currentFragment);
            }
            if (userType.equals("2")) {
                currentFragment = new DrMyFleetFragment();
                setRightTextResWithColor(R.string.str_my_fleet_leader_menu, R.color.black_333, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFleetDialog();
                    }
                });
            } else {
                if (userInfo.getParent_id() == 0) {
                    // 没有车队
                    currentFragment = new DrNoFleetFragment();
                    hideRightText();
                } else {
                    // 有车队
                    currentFragment = new DrMyFleetFragment();
                    setRightTextResWithColor(R.string.str_my_fleet_menu, R.color.black_333, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFleetDialog();
                        }
                    });
                }
            }
            transaction.add(R.id.fl_container, currentFragment);
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
            // commitAllowingStateLoss lets the swap run even after state has been saved, though
            // such a swap may be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void showFleetDialog() {
        // Uses dialog type 0 with this activity as listener. Only the content text depends on the
        // role; the cancel label and background are the same for every role.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(this, 0, this);
        if (userType.equals("2")) {
            confirmDialog.setContent(getResources().getString(R.string.str_my_fleet_leader_menu_dialog_title));
        } else {
            confirmDialog.setContent(getResources().getString(R.string.str_my_fleet_menu_dialog_title));
        }
        confirmDialog.setCancelText(getResources().getString(R.string.str_my_fleet_menu_dialog_text));
        confirmDialog.setCancelBackground(R.drawable.dialog_btn_blue_cri_30_selector);
        confirmDialog.show();
    }

    /**
     * dialogType is not checked, so every confirm reaching this listener deletes the fleet.
     */
    @Override
    public void onDialogConfirm(int dialogType) {
        ((MotorcadePresenter) presenter).deleteMotorcade();
    }

    @Override
    public void onDialogCancel(int dialogType) {

    }
}
