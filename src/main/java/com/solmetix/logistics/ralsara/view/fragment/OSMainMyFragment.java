/*
 * Runs the oil-station "mine" tab. initData fills the name and avatar from the cached user and
 * shows the wallet and staff rows only for station type 1. Logout runs in two steps: the dialog's
 * confirm stores a OneKeyLoginPresenter in loadingDialog and calls logout, then showPendingList
 * uses that stored object to request a login token, clears the token and station caches, and
 * finishes every activity. showPendingList depends on the confirm step having run before it.
 */
package com.solmetix.logistics.ralsara.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.view.activity.OsSetPasswordActivity;
import com.solmetix.logistics.ralsara.view.activity.OsStaffManageActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.contract.PendingListView;
import app.login.onekey.OneKeyLoginPresenter;
import app.logistics.track.LogoutPresenter;
import app.ralsara.wallet.helper.WalletInfoHelper;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.ScreenUtils;
import app.util.UserRoleUtils;

import java.util.List;

/**
 * "Mine" tab for oil-station users, covering profile, password, staff, wallet and logout. Here
 * mPresenter is a LogoutPresenter, as created in createPresenter.
 */
public class OSMainMyFragment extends BaseFragment implements PendingListView {

    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.ll_os_wallet)
    public LinearLayout llOsWallet;
    @BindView(R.id.ll_os_staff)
    public LinearLayout llOsStaff;

    public WalletInfoHelper stationPresenter;
    public UserInfoBean userInfo;
    /**
     * Set only in the logout confirm callback and read in showPendingList.
     */
    public OneKeyLoginPresenter loadingDialog;

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        stationPresenter = new WalletInfoHelper(activity);
    }

    @Override
    public void initData() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (null != userInfo) {
            // Type 1 shows both the wallet and staff rows; any other value hides both.
            if (userInfo.getOil_station_type() == 1) {
                llOsWallet.setVisibility(View.VISIBLE);
                llOsStaff.setVisibility(View.VISIBLE);
            } else {
                llOsWallet.setVisibility(View.GONE);
                llOsStaff.setVisibility(View.GONE);
            }
            tvUserName.setText(userInfo.getName());
            // The fragment's own default head image is used while the avatar loads or when it is
            // missing.
            GlideUtils.loadPlainImage(activity, userInfo.getHeadimg_url(), ivHead, R.mipmap.img_os_my_head);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_os_main_my;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LogoutPresenter(activity);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_logout, R.id.ll_set_password, R.id.ll_os_staff, R.id.ll_os_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int tag) {
                        // Created before logout is called, so it exists by the time the success
                        // callback showPendingList runs.
                        loadingDialog = new OneKeyLoginPresenter(activity, activity, null);
                        ((LogoutPresenter) mPresenter).logout();
                    }

                    @Override
                    public void onDialogCancel(int tag) {

                    }
                });
                dialog.setCancelText(getString(R.string.add_address));
                dialog.setConfirmText(getString(R.string.co_load_up_load_info_text));
                dialog.setContent(getString(R.string.os_main_my_content));
                // Users in the driver role get a red background on the cancel button.
                if (UserRoleUtils.isDriverRole()) {
                    dialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
                }
                dialog.show();
                break;
            case R.id.ll_set_password:
                startActivity(new Intent(activity, OsSetPasswordActivity.class));
                break;
            case R.id.ll_os_staff:
                startActivity(new Intent(activity, OsStaffManageActivity.class));
                break;
            case R.id.ll_os_wallet:
                // The wallet row calls clearStation, which loads wallet info for -1 and not for a
                // station id.
                clearStation();
                break;
        }
    }

    @Override
    public void showPendingList(List<String> data) {
        // The token request starts before the caches are cleared and the activity stack is
        // finished.
        loadingDialog.requestTokenWithTimeout(5000);
        CacheUtil.removeCaches(new String[]{"token", "cache_my_oil_station_id", "cache_my_oil_station_name"});
        ActivityStack.finishAllActivities();
    }

    public final void clearStation(){
        if (null != stationPresenter) {
            // Passes -1 as the station id, where the home tab passes its selected stationId.
            stationPresenter.loadWalletInfo(-1L);
        }
    }
}
