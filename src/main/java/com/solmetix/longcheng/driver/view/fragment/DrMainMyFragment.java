/*
 * Runs the driver's profile tab. On initView it reads the cached user and config objects from
 * ConfigStore, sizes the status-bar spacer, and fills the avatar, name, accept-status switch and
 * certification badge through showUserInfo. loadData asks DriverHomePresenter for the home data,
 * and onMoneyLoaded writes the revenue and rating. EventBus messages either make the presenter
 * reload or re-read the cached user and redraw. Taps go through onViewClicked to other screens or
 * the phone dialer, and WebViewPresenter calls back through the four step methods. The switch
 * listener and showUserInfo share the applyingAcceptStatus flag, so redrawing from the cache never
 * sends a status change.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.UserMoneyInfoBean;
import com.solmetix.longcheng.common.view.activity.CommonEditPersonalInfoActivity;
import com.solmetix.longcheng.common.view.activity.CommonMessageActivity;
import com.solmetix.longcheng.common.view.activity.CommonMyBankCardActivity;
import com.solmetix.longcheng.common.view.activity.CommonSettingActivity;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.UserMoneyView;
import app.driver.presenter2.WebViewPresenter;
import app.driver.presenter3.DriverHomePresenter;
import app.event2.ContentHolder;
import app.home.presenter2.WalletStatusPresenter;
import app.dialog.AuthChoiceDialog;
import app.util2.CallHelper;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UserMoneyView to receive the wallet figures and StepListener to receive the web-view
 * presenter's step callbacks.
 */
public class DrMainMyFragment extends BaseFragment implements UserMoneyView, WebViewPresenter.StepListener {
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.iv_msg)
    public ImageView ivMsg;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_person_info_arrow)
    public ImageView ivPersonInfoArrow;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_prove_status)
    public TextView tvProveStatus;
    @BindView(R.id.tv_complete_info)
    public TextView tvCompleteInfo;
    @BindView(R.id.cl_my_info)
    public ConstraintLayout clMyInfo;
    @BindView(R.id.text_revenue)
    public TextView textRevenue;
    @BindView(R.id.text_evaluate)
    public TextView textEvaluate;
    @BindView(R.id.tv_revenue)
    public TextView tvRevenue;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.cl_person_info)
    public ConstraintLayout clPersonInfo;
    @BindView(R.id.st_receive_status)
    public Switch stReceiveStatus;
    @BindView(R.id.rl_receive_status)
    public RelativeLayout rlReceiveStatus;
    @BindView(R.id.text_census)
    public TextView textCensus;
    @BindView(R.id.cl_census)
    public RelativeLayout clCensus;
    @BindView(R.id.cl_driver_bank_card)
    public RelativeLayout clDriverBankCard;
    @BindView(R.id.ll_function)
    public LinearLayout llFunction;
    @BindView(R.id.text_tontact)
    public TextView textTontact;
    @BindView(R.id.tv_tontact_phone)
    public TextView tvTontactPhone;


    // 用户信息
    public UserInfoBean userInfo;
    // 完善信息弹窗是否显示
    public boolean completeInfoShown;
    // 配置信息
    public CommonConfigBean commonConfig;
    /**
     * Created in initView with this fragment as its step listener and nulled in onDestroy, which
     * is why onStepTwo and onStepThree check it before use.
     */
    public WebViewPresenter statusPresenter;
    /**
     * Null until initView runs; the phone click checks for that before dialing.
     */
    public CallHelper phoneDialer;
    // True while showUserInfo sets the switch from the cached status
    private boolean applyingAcceptStatus;

    /**
     * Delivered on the main thread. Fleet leave/create and settlement events reload through the
     * presenter, profile-change and authentication events only re-read the cache, and any other
     * content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserMoneyInfo(ContentHolder content) {
        // The constant is the receiver of equals, so a null content matches nothing instead of
        // throwing.
        if ("event_dr_leave_fleet_success".equals(content.getContent())
                || "event_dr_create_fleet_success".equals(content.getContent())
                || "event_shipper_settle".equals(content.getContent())) {
            LogUtil.logInfo("DriverMainMyFragment", "refreshUserMoneyInfo()");
            ((DriverHomePresenter) presenter).loadDriverHome();
        } else if ("event_change_user_info_success".equals(content.getContent()) || "event_authentication_success".equals(content.getContent())) {
            // If the store yields null here, showUserInfo returns early and the views keep their
            // previous values.
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            showUserInfo();
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_dr_main_my_2;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverHomePresenter();
    }

    @Override
    public void initView() {
        // The spacer gets the system status-bar height so the content starts below the transparent
        // status bar set in onResume.
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        commonConfig = ConfigStore.getObject("common_config", CommonConfigBean.class);
        // Each link of the chain is checked; if any is missing the phone text keeps its layout
        // value, and the click handler refuses to dial when that text is empty.
        if (commonConfig != null && commonConfig.getCs_telephone() != null && commonConfig.getCs_telephone().getValue() != null) {
            tvTontactPhone.setText(commonConfig.getCs_telephone().getValue());
        }
        new WalletStatusPresenter(activity);
        statusPresenter = new WebViewPresenter(activity);
        // Registering this fragment routes the presenter's step callbacks to onStepOne through
        // onStepFour below.
        statusPresenter.setStepListener(this);
        phoneDialer = new CallHelper(activity);
        // Runs last because it needs both the bound views and the freshly read userInfo.
        showUserInfo();
    }

    @Override
    public void loadData() {
        LogUtil.logInfo("DriverMainMyFragment", "loadData()");
        ((DriverHomePresenter) presenter).loadDriverHome();
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // setChecked in showUserInfo also fires this listener whenever it changes the state. A
        // changed cached accept_status is not passed to changeAcceptStatus.
        stReceiveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (applyingAcceptStatus) {
                    return;
                }
                ((DriverHomePresenter) presenter).changeAcceptStatus(isChecked);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMoneyLoaded(UserMoneyInfoBean data) {
        tvRevenue.setText(data.getIncome());
        // Concatenating with an empty string makes the rating a String, so setText treats it as
        // text; an int passed directly would be taken as a string resource id.
        tvEvaluate.setText(data.getEvaluate() + "");
    }

    /**
     * These six ids match the six views that the binding class wires to this method.
     */
    @OnClick({R.id.iv_msg, R.id.iv_setting, R.id.cl_my_info, R.id.cl_census, R.id.cl_driver_bank_card, R.id.tv_tontact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                // 消息
                startActivity(new Intent(activity, CommonMessageActivity.class));
                break;
            case R.id.iv_setting:
                // 设置
                startActivity(new Intent(activity, CommonSettingActivity.class));
                break;
            case R.id.cl_my_info:
                // 我的信息
                if(userInfo.isVehicleCertification()){
                    startActivity(new Intent(activity, CommonEditPersonalInfoActivity.class));
                }else{
                    Intent intent = new Intent(activity, DrAuthenticationActivity.class);
                    intent.putExtra("from", "tag_auth_create");
                    startActivity(intent);
                }
                break;

            case R.id.cl_census:
                // 运费统计
                startActivity(new Intent(activity, DrFreightStatisticsActivity.class));
                break;
            case R.id.cl_driver_bank_card:
                // 我的银行卡
                startActivity(new Intent(activity, CommonMyBankCardActivity.class));
                break;
            case R.id.tv_tontact_phone:
                // Skips when initView has not yet created the dialer or when no phone number was
                // filled in.
                if (phoneDialer == null || TextUtils.isEmpty(tvTontactPhone.getText())) {
                    return;
                }
                phoneDialer.callPhone(tvTontactPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 刷新认证信息
     */
    public final void refreshProveStatus() {
        // Certified means a yellow badge and a hidden complete-info hint; otherwise the badge is
        // grey, the hint is shown and the choice dialog may open.
        if (userInfo.isVehicleCertification()) {
            tvProveStatus.setText(getResources().getString(R.string.prove_status));
            tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_11_yellow, null));
            tvCompleteInfo.setVisibility(View.GONE);
        } else {
            tvProveStatus.setText(getResources().getString(R.string.authstatus_tv));
            tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_11_grey_c4c4c4, null));
            tvCompleteInfo.setVisibility(View.VISIBLE);
            // completeInfoShown is set after the first dialog and never cleared here, so the
            // dialog appears at most once per fragment instance, however often showUserInfo runs.
            if (!completeInfoShown) {
                showCompleteInfoDialog();
                completeInfoShown = true;
            }
        }
    }

    /**
     * 显示用户信息
     */
    public final void showUserInfo() {
        // With no cached user nothing is drawn, including the certification badge.
        if (userInfo == null)
            return;
        ImageLoader.loadImageDefault(activity, userInfo.getHeadimg_url(), ivHead);
        tvPersonName.setText(userInfo.getName());
        // The flag brackets both setChecked calls so the switch listener ignores them.
        applyingAcceptStatus = true;
        // Only 1 turns the switch on; any other value, such as 0, leaves it off.
        if (userInfo.getAccept_status() == 1) {
            stReceiveStatus.setChecked(true);
        } else {
            stReceiveStatus.setChecked(false);
        }
        applyingAcceptStatus = false;

        refreshProveStatus();
    }

    /**
     * 完善信息弹窗
     */
    public final void showCompleteInfoDialog() {
        AuthChoiceDialog dialog = new AuthChoiceDialog(activity);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy and nulled, so a step callback that arrives afterwards
        // is skipped.
        if (statusPresenter != null) {
            statusPresenter.destroy();
            statusPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, with a fully transparent colour.
        StatusBarUtil.initStatusBar(activity, "#00000000", true, false);
    }

    @Override
    public void onStepOne() {
        openFleet();
    }

    public final void openFleet() {
        Intent intent = new Intent(activity, DrMyFleetActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStepTwo() {
        if (statusPresenter != null) {
            statusPresenter.showConfirmDialog(2);
        }
    }

    @Override
    public void onStepThree() {
        if (statusPresenter != null) {
            statusPresenter.showConfirmDialog(3);
        }
    }

    @Override
    public void onStepFour() {
        openFleet();
    }
}
