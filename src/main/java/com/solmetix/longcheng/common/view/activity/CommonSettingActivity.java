/*
 * Settings screen. onRetry fills the profile header from the cached "user_info" object, and
 * initView4 picks the change-role row's look from the role category. Row clicks open other
 * screens. Logout goes through a confirm dialog: it creates a OneKeyLoginPresenter, then asks
 * LogoutPresenter to log out, and LogoutPresenter reports success through onListLoaded. EventBus
 * events reload the profile or install a downloaded APK after a version check. roleLevel is
 * written in initView4 and read in onRetry; while it is still 0, neither status branch runs.
 */
package com.solmetix.longcheng.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;
import com.solmetix.longcheng.login.view.PassWordMessageVerifyActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.callback3.ListResultCallback;
import app.download2.ApkDownloader;
import app.presenter.LogoutPresenter;
import app.util2.ActivityStack;
import app.util2.ApkInstaller;
import app.util2.ConfigStore;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.UserInfoCache;
import app.util2.RoleUtils;
import app.util2.VersionUpdateHelper;
import app.login.onekey.OneKeyLoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class CommonSettingActivity extends BaseActivity implements ListResultCallback {
    @BindView(R.id.iv_head_image)
    public ImageView ivHeadImage;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_user_arrow)
    public ImageView ivUserArrow;
    @BindView(R.id.iv_phone_arrow)
    public ImageView ivPhoneArrow;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.iv_register_arrow)
    public ImageView ivRegisterArrow;
    @BindView(R.id.iv_password_arrow)
    public ImageView ivPasswordArrow;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.iv_version_arrow)
    public ImageView ivVersionArrow;
    @BindView(R.id.iv_complaint_arrow)
    public ImageView ivComplaintArrow;
    @BindView(R.id.iv_agreement_arrow)
    public ImageView ivAgreementArrow;
    @BindView(R.id.iv_suggestion_arrow)
    public ImageView ivSuggestionArrow;
    @BindView(R.id.iv_share_arrow)
    public ImageView ivShareArrow;
    @BindView(R.id.iv_about_arrow)
    public ImageView ivAboutArrow;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.iv_cache_arrow)
    public ImageView ivCacheArrow;
    @BindView(R.id.iv_logout_arrow)
    public ImageView ivLogoutArrow;
    @BindView(R.id.ll_driver_info)
    public RelativeLayout llDriverInfo;
    @BindView(R.id.ll_modify_phone)
    public RelativeLayout llModifyPhone;
    @BindView(R.id.tv_to_set_password)
    public TextView tvToSetPassword;
    @BindView(R.id.ll_register)
    public RelativeLayout llRegister;
    @BindView(R.id.ll_feed_back)
    public RelativeLayout llFeedBack;
    @BindView(R.id.ll_check_version)
    public RelativeLayout llCheckVersion;
    @BindView(R.id.ll_complains_records)
    public RelativeLayout llComplainsRecords;
    @BindView(R.id.ll_agreement)
    public RelativeLayout llAgreement;
    @BindView(R.id.ll_share)
    public RelativeLayout llShare;
    @BindView(R.id.ll_about_we)
    public RelativeLayout llAboutWe;
    @BindView(R.id.ll_clear_cache)
    public RelativeLayout llClearCache;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.ll_logout_account)
    public RelativeLayout llLogoutAccount;
    @BindView(R.id.tv_pass_word_title)
    public TextView tvPassWordTitle;
    @BindView(R.id.ll_set_password)
    public RelativeLayout llSetPassword;
    /**
     * True when the cached user's is_reset_password is 1. It chooses both the password row's title
     * and the "type" extra sent when that row is clicked.
     */
    public boolean resetPassword;
    /**
     * Null until onRetry loads it. The driver-info click uses it without a null check.
     */
    public UserInfoBean userInfo;
    // 角色等级
    public int roleLevel;
    /**
     * Assigned only when logout is confirmed. onListLoaded dereferences it, so it must exist
     * before the logout result arrives.
     */
    public OneKeyLoginPresenter oneKeyLoginPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter gets this activity, which implements ListResultCallback, so a successful
        // logout lands in onListLoaded.
        return new LogoutPresenter(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // If nothing is stored under "user_info", the whole block is skipped and the header keeps
        // its layout defaults.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            // Role types "1", "2" and "3" get a rounded avatar; any other type, such as "6", gets
            // the plain default image.
            if (!RoleUtils.getRoleType().equals("2") && !RoleUtils.getRoleType().equals("1") && !RoleUtils.getRoleType().equals("3")) {
                ImageLoader.loadImageDefault(currentActivity, userInfo.getHeadimg_url(), ivHeadImage);
            } else {
                ImageLoader.loadRoundedImageDefault(currentActivity, userInfo.getHeadimg_url(), ivHeadImage);
            }
            tvName.setText(userInfo.getName());
            tvPhone.setText(PhoneFormatter.maskPhone(userInfo.getPhone()));
            //角色等级
            if (roleLevel == 1) {
                // Category 1 hides the type label and takes its certified state from
                // UserInfoCache, not from userInfo. Category 2 delegates both labels to
                // OrderFormatUtils. Any other value leaves the status untouched.
                tvType.setVisibility(View.GONE);
                if (UserInfoCache.isVehicleCertified()) {
                    tvStatus.setText(currentActivity.getResources().getString(R.string.has_certifying));
                    tvStatus.setBackground(currentActivity.getResources().getDrawable(R.drawable.order_list_status_yi));
                } else {
                    tvStatus.setText(currentActivity.getResources().getString(R.string.no_certifying));
                    tvStatus.setBackground(currentActivity.getResources().getDrawable(R.drawable.order_list_status_wei));
                }
            } else if (roleLevel == 2) {
                OrderFormatUtils.showAuthStatus(currentActivity, tvStatus, tvType, userInfo);
            }
            // For example, is_reset_password 1 hides the "set password" prompt and titles the row
            // as modify. Any other value shows the prompt and titles it as set.
            resetPassword = userInfo.getIs_reset_password() == 1;
            if (resetPassword) {
                tvToSetPassword.setVisibility(View.GONE);
                tvPassWordTitle.setText(getString(R.string.modify_password));
            } else {
                tvToSetPassword.setVisibility(View.VISIBLE);
                tvPassWordTitle.setText(getString(R.string.to_set_password));
            }
        }
    }

    @Override
    public void initView4() {
        setTitle(R.string.tv_setting);
        // Only categories 1 and 2 restyle the change-role row; other values keep the layout's
        // text, color and arrow.
        roleLevel = RoleUtils.getRoleCategory();
        if (roleLevel == 1) {
            tvRegister.setText(getString(R.string.owner_change_role));
            tvRegister.setTextColor(getResources().getColor(R.color.colorStatusText1));
            ivRegisterArrow.setImageDrawable(getDrawable(R.mipmap.common_arrow_right));
        } else if (roleLevel == 2) {
            tvRegister.setText(getString(R.string.user_change_role));
            tvRegister.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivRegisterArrow.setImageDrawable(getDrawable(R.mipmap.common_arrow_drone_right));
        }
        // Role type "6" has no change-role entry, so its row is hidden.
        if (RoleUtils.getRoleType().equals("6")) {
            llRegister.setVisibility(View.GONE);
        }
        tvVersion.setText(LogisticsApplication.getVersionName());
        // Runs after the category branch, so for individual users these colors and the arrow
        // override whatever the branch set.
        if (RoleUtils.isIndividualRole()) {
            tvToSetPassword.setTextColor(currentActivity.getResources().getColor(R.color.colorStatusText1));
            tvRegister.setTextColor(currentActivity.getResources().getColor(R.color.colorStatusText1));
            ivRegisterArrow.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.common_arrow_right));

        }
    }

    @OnClick({R.id.ll_driver_info, R.id.ll_modify_phone, R.id.ll_feed_back,
            R.id.ll_check_version, R.id.ll_agreement, R.id.ll_about_we,
            R.id.ll_clear_cache, R.id.ll_complains_records, R.id.tv_logout,
            R.id.ll_register, R.id.ll_logout_account, R.id.ll_share, R.id.ll_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_info:   //修改个人信息
                // Individual users go to edit their info if the vehicle is certified, or otherwise
                // to driver authentication tagged "tag_auth_create". Every other role is sent to
                // OrderFormatUtils.openAuthPage.
                if (RoleUtils.isIndividualRole()) {//个人用户
                    if (userInfo.isVehicleCertification()) {
                        startActivity(new Intent(currentActivity, CommonEditPersonalInfoActivity.class));
                    } else {//个人用户认证
                        Intent intentAuth = new Intent(currentActivity, DrAuthenticationActivity.class);
                        intentAuth.putExtra("from", "tag_auth_create");
                        startActivity(intentAuth);
                    }
                } else {
                    OrderFormatUtils.openAuthPage(currentActivity, userInfo);
                }
                break;
            case R.id.ll_modify_phone:   //更换手机号码
                startActivity(new Intent(currentActivity, CommonModifyPhoneActivity.class));
                break;
            case R.id.ll_feed_back:   //意见反馈
                startActivity(new Intent(currentActivity, CommonFeedBackActivity.class));
                break;
            case R.id.ll_check_version:  //版本检测
                // The helper is a shared instance, reconfigured on every click. Its event name
                // must match the "event_apk_install_setting" check in refreshData for the install
                // step to run.
                VersionUpdateHelper checkVersion = VersionUpdateHelper.getInstance(this);
                checkVersion.setEvent("event_apk_install_setting");
                checkVersion.setContext(this);
                checkVersion.requestLatestVersion();
                break;
            case R.id.ll_complains_records:    //投诉记录
                startActivity(new Intent(currentActivity, CommonComplainsRecordsActivity.class));
                break;
            case R.id.ll_agreement:     //用户协议
                startActivity(new Intent(currentActivity, CommonAgreementActivity.class));
                break;
            case R.id.ll_about_we:   //关于我们
                startActivity(new Intent(currentActivity, CommonAboutMeActivity.class));
                break;
            case R.id.ll_logout_account:   //注销账号
                startActivity(new Intent(currentActivity, CommonLogoutAccountActivity.class));
                break;
            case R.id.ll_register:       //更换角色
                startActivity(new Intent(currentActivity, CommonLogoutActivity.class));
                break;
            case R.id.ll_set_password:       //密码设置
                Intent intent = new Intent(currentActivity, PassWordMessageVerifyActivity.class);
                // resetPassword true sends "modify_password"; false sends "setting_password".
                intent.putExtra("type", resetPassword ? "modify_password" : "setting_password");
                startActivity(intent);
                break;
            case R.id.ll_share:
                startActivity(new Intent(currentActivity, CommonQRCodeActivity.class));
                break;
            case R.id.tv_logout:  //退出登录
                // Dialog mode 0; cancelling does nothing, and only confirming starts the logout.
                CoConfirmDialog coConfirmDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogCancel(int mode) {

                    }

                    @Override
                    public void onDialogConfirm(int mode) {
                        // Created before logout() so that onListLoaded can request a token from
                        // it.
                        oneKeyLoginPresenter = new OneKeyLoginPresenter(currentActivity, CommonSettingActivity.this, null);
                        ((LogoutPresenter) presenter).logout();

                    }
                });
                coConfirmDialog.setCancelText(getString(R.string.logout_cancel));
                coConfirmDialog.setThinkAgainText(getString(R.string.no_more));
                coConfirmDialog.setContent(getString(R.string.logout_check));
                // Individual users get the driver-styled confirm button; other roles keep the
                // dialog's default.
                if (RoleUtils.isIndividualRole()) {
                    coConfirmDialog.setConfirmBackground(R.drawable.login_button_driver);
                }
                coConfirmDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onListLoaded(List<String> list) {
        // 5 * 1000 gives a 5000 ms timeout for the one-key login token. finishAll then closes the
        // activities held in ActivityStack.
        oneKeyLoginPresenter.requestTokenWithTimeout(5 * 1000);
        ActivityStack.finishAll();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        // A profile change or an authentication success re-runs onRetry, which reloads "user_info"
        // from ConfigStore and redraws the header.
        if ("event_change_user_info_success".equals(contentHolder.getContent()) || "event_authentication_success".equals(contentHolder.getContent())) {
            onRetry();
        } else if ("event_apk_install_setting".equals(contentHolder.getContent())) {
            // The APK is installed from the downloader's temp file path.
            String tempApkFile = ApkDownloader.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(currentActivity, tempApkFile, false);
        }
    }

    /**
     * 版本检测的返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with RESULT_OK. It posts "event_apk_install_main" if the
        // temp APK file exists, or "event_apk_install_main_down" if it does not, for other
        // subscribers to handle.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            String tempApkFile = ApkDownloader.getInstance().getTempFilePath();
            File temp = new File(tempApkFile);
            if (temp.exists()) {
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main"));
            } else {
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main_down"));
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


}
