/*
 * Drives the settings screen. initViews styles rows by role and creates the wallet presenter.
 * reloadData fills avatar, name, phone, status and password wording from the cached user_info
 * object. onViewClicked routes each row tap to another screen or action. Logout goes through a
 * confirm dialog that creates logoutHandler and then calls LogoutPresenter; showPendingList, the
 * PendingListView callback, uses that handler, drops the cached token and finishes every activity
 * on the stack. CodeHolder events from EventBus either reload the profile or install a downloaded
 * APK.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverSearchActivity;
import com.solmetix.logistics.login.view.PassWordMessageVerifyActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.contract.PendingListView;
import app.logistics.track.LogoutPresenter;
import app.util.ActivityStack;
import app.util.ApkInstaller;
import app.util.OrderFormatter;
import app.util.DriverVerifyUtils;
import app.util.StringUtils;
import app.util.GlideUtils;
import app.util.AppUpdateManager;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;
import app.download.DownloadManager;
import app.home.presenter.WalletPresenter;
import app.login.onekey.OneKeyLoginPresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonSettingActivity extends BaseActivity implements PendingListView, WalletPresenter.WalletCallback {
    @BindView(R.id.iv_receiver_arrow)
    public ImageView ivReceiverArrow;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.iv_phone_arrow)
    public ImageView ivPhoneArrow;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_password_arrow)
    public ImageView ivPasswordArrow;
    @BindView(R.id.iv_version_arrow)
    public ImageView ivVersionArrow;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.iv_share_arrow)
    public ImageView ivShareArrow;
    @BindView(R.id.iv_register_arrow)
    public ImageView ivRegisterArrow;
    @BindView(R.id.tv_to_set_password)
    public TextView tvToSetPassword;
    @BindView(R.id.iv_user_arrow)
    public ImageView ivUserArrow;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.ll_modify_phone)
    public RelativeLayout llModifyPhone;
    @BindView(R.id.ll_feed_back)
    public RelativeLayout llFeedBack;
    @BindView(R.id.ll_check_version)
    public RelativeLayout llCheckVersion;
    @BindView(R.id.ll_agreement)
    public RelativeLayout llAgreement;
    @BindView(R.id.ll_about_we)
    public RelativeLayout llAboutWe;
    @BindView(R.id.iv_head_image)
    public ImageView ivHeadImage;
    @BindView(R.id.ll_receiver)
    public RelativeLayout llReceiver;
    @BindView(R.id.ll_register)
    public RelativeLayout llRegister;
    @BindView(R.id.iv_about_arrow)
    public ImageView ivAboutArrow;
    @BindView(R.id.iv_agreement_arrow)
    public ImageView ivAgreementArrow;
    @BindView(R.id.iv_suggestion_arrow)
    public ImageView ivSuggestionArrow;
    @BindView(R.id.ll_clear_cache)
    public RelativeLayout llClearCache;
    @BindView(R.id.iv_cache_arrow)
    public ImageView ivCacheArrow;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.ll_complains_records)
    public RelativeLayout llComplainsRecords;
    @BindView(R.id.iv_complaint_arrow)
    public ImageView ivComplaintArrow;
    @BindView(R.id.tv_log_out)
    public TextView tvLogout;
    @BindView(R.id.ll_driver_info)
    public RelativeLayout llDriverInfo;
    @BindView(R.id.iv_arrow)
    public ImageView ivLogoutArrow;
    @BindView(R.id.ll_logout_account)
    public RelativeLayout llLogoutAccount;
    @BindView(R.id.tv_pass_word)
    public TextView tvPassWordTitle;
    @BindView(R.id.ll_share)
    public RelativeLayout llShare;
    @BindView(R.id.ll_set_password)
    public RelativeLayout llSetPassword;
    @BindView(R.id.line_receiver)
    public TextView lineReceiver;
    @BindView(R.id.tv_receiver_name)
    public TextView tvReceiverName;

    /**
     * Role category read from UserRoleUtils in initViews. Only the values 1 and 2 change the
     * register and status rows.
     */
    public int userType;
    /**
     * True when the cached profile has is_reset_password equal to 1. It picks both the password
     * row title and the type extra sent when ll_set_password is tapped.
     */
    public boolean isPasswordReset;
    /**
     * Holds the last profile loaded by reloadData. If nothing is cached it stays null; reloadData
     * then leaves the views untouched and onWalletChecked opens nothing.
     */
    public UserInfoBean userInfo;
    /**
     * Created only in the logout dialog's confirm callback, just before logout is requested.
     * showPendingList relies on that order to find it non-null.
     */
    public OneKeyLoginPresenter logoutHandler;
    /**
     * Built once in initViews and reused for every tap on the receiver row.
     */
    public WalletPresenter receiverPresenter;

    /**
     * The presenter built here is cast back to LogoutPresenter in the logout dialog, so the two
     * must change together.
     */
    @Override
    public BasePresenter createPresenter() {
        return new LogoutPresenter(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The profile is re-read from the cache on every reload, so edits reported through
        // refreshData appear on screen.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            // Role type codes 1, 2 and 3 get the plain avatar load. Any other code, including 6,
            // gets the rounded one.
            if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("3")) {
                GlideUtils.loadPlainImageDefault(activity, userInfo.getHeadimg_url(), ivHeadImage);
            } else {
                GlideUtils.loadRoundedImageDefault(activity, userInfo.getHeadimg_url(), ivHeadImage);
            }
            tvName.setText(userInfo.getName());
            tvPhone.setText(PhoneFormatter.formatPhone(userInfo.getPhone()));
            // userType comes from initViews. When it is neither 1 nor 2, tvType and tvStatus keep
            // whatever state the layout gave them.
            if (userType == 1) {
                tvType.setVisibility(View.GONE);
                OrderFormatter.setAuthStatusView(DriverVerifyUtils.getDriverVerifyStatus(), tvStatus, activity);
                // A null driver_receiver blanks the receiver name instead of leaving an earlier
                // value. A null name inside it is turned into an empty string by nullToEmpty.
                if (userInfo.getDriver_receiver() != null) {
                    tvReceiverName.setText(StringUtils.nullToEmpty(userInfo.getDriver_receiver().getReceiver_name()));
                }else {
                    tvReceiverName.setText("");
                }
            } else if (userType == 2) {
                OrderFormatter.updateAuthStatusViews(activity, tvStatus, tvType, userInfo);
            }
            // Example: is_reset_password 1 hides the set-password hint and shows the modify title.
            // A value of 0, or any other value, shows the hint and the set title.
            isPasswordReset = userInfo.getIs_reset_password() == 1;
            if (isPasswordReset) {
                tvToSetPassword.setVisibility(View.GONE);
                tvPassWordTitle.setText(getString(R.string.modify_transactions__));
            } else {
                tvToSetPassword.setVisibility(View.VISIBLE);
                tvPassWordTitle.setText(getString(R.string.set_transactions__));
            }
        }
    }

    @Override
    public void showPendingList(List<String> list) {
        // The list is ignored, and the callback only ends the session. logoutHandler must already
        // exist, which the logout dialog ensures by creating it before calling logout.
        logoutHandler.requestTokenWithTimeout(5000);
        CacheUtil.removeCache("token");
        ActivityStack.finishAllActivities();
    }

    @Override
    public void initViews() {
        setTitle(R.string.settings);
        // Category 1 gets the red auth-status label and arrow, and category 2 gets the blue
        // register label and arrow. Any other value keeps the layout defaults.
        userType = UserRoleUtils.getRoleCategory();
        if (userType == 1) {
            tvRegister.setText(getString(R.string.auth_status));
            tvRegister.setTextColor(getResources().getColor(R.color.for_1f0b));
            ivRegisterArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_red));
        } else if (userType == 2) {
            tvRegister.setText(getString(R.string.register));
            tvRegister.setTextColor(getResources().getColor(R.color.blue_0078));
            ivRegisterArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_blue));
        }
        // Role type code 6 hides the register row whatever the category.
        if (UserRoleUtils.getRoleTypeCode().equals("6")) {
            llRegister.setVisibility(View.GONE);
        }
        tvVersion.setText(LogisticsApplication.getVersionName());
        // This runs after the category branch, so driver roles end up with red styling even when
        // category 2 set blue. The receiver row and its divider are shown only for driver roles.
        if (UserRoleUtils.isDriverRole()) {
            tvToSetPassword.setTextColor(activity.getResources().getColor(R.color.for_1f0b));
            tvRegister.setTextColor(activity.getResources().getColor(R.color.for_1f0b));
            ivRegisterArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_red));
            llReceiver.setVisibility(View.VISIBLE);
            lineReceiver.setVisibility(View.VISIBLE);
        } else {
            llReceiver.setVisibility(View.GONE);
            lineReceiver.setVisibility(View.GONE);
        }
        // The receiver click uses this presenter only when it is non-null.
        receiverPresenter = new WalletPresenter(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only request code 100 is handled: it posts the install event
        // when the downloader's temp file exists and a different event when it does not.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 100:
                    String apkPath = DownloadManager.getInstance().getTempFilePath();
                    File apkFile = new File(apkPath);
                    if (apkFile.exists()) {
                        EventBus.getDefault().post(new CodeHolder("event_apk_install_main"));
                    } else {
                        EventBus.getDefault().post(new CodeHolder("event_apk_install_main_down"));
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to this activity's views. Until
        // this runs, the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_setting;
    }


    @OnClick({R.id.ll_driver_info, R.id.ll_modify_phone, R.id.ll_feed_back, R.id.ll_check_version, R.id.ll_agreement,
            R.id.ll_about_we, R.id.ll_clear_cache, R.id.ll_complains_records, R.id.ll_receiver, R.id.tv_log_out, R.id.ll_register,R.id.ll_logout_account,R.id.ll_share,R.id.ll_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_info:
                // 资料编辑
                if (UserRoleUtils.isDriverRole()) {
                    // Drivers whose verify status is 2 go to profile editing, and any other status
                    // opens the auth status screen. Non-drivers are routed by navigateToAuth with
                    // the cached profile, which may be null.
                    if (DriverVerifyUtils.getDriverVerifyStatus() == 2) {
                        startActivity(new Intent(activity, CommonEditPersonalInfoActivity.class));
                    } else {
                        startActivity(new Intent(activity, AuthStatusActivity.class));
                    }
                } else {
                    OrderFormatter.navigateToAuth(activity, userInfo);
                }
                break;
            case R.id.ll_modify_phone:
                // 修改手机号
                startActivity(new Intent(activity, CommonModifyPhoneActivity.class));
                break;
            case R.id.ll_feed_back:
                // 意见反馈
                startActivity(new Intent(activity, CommonHelpAndFeedBackActivity.class));
                break;
            case R.id.ll_check_version:
                // 检查版本
                AppUpdateManager manager = AppUpdateManager.getInstance(this);
                // This tag is the same code that refreshData matches in order to install the
                // downloaded APK from this screen.
                manager.setEventTag("event_apk_install_setting");
                manager.setContext(this);
                manager.checkVersion();
                break;
            case R.id.ll_agreement:
                // 服务协议
                startActivity(new Intent(activity, CommonAgreementActivity.class));
                break;
            case R.id.ll_about_we:
                // 关于我们
                startActivity(new Intent(activity, CommonAboutMeActivity.class));
                break;
            case R.id.ll_clear_cache:
                break;
            case R.id.ll_complains_records:
                // 投诉记录
                startActivity(new Intent(activity, CommonComplainsRecordsActivity.class));
                break;
            case R.id.ll_receiver:
                // 账户
                if (OrderFormatter.isNotRapidClick() && receiverPresenter != null) {
                    receiverPresenter.setWalletCallback(this);
                    receiverPresenter.checkWalletWithoutCard();
                }
                break;
            case R.id.tv_log_out:
                // Only the confirm callback logs out: it creates logoutHandler first because
                // showPendingList uses it. The cancel callback does nothing.
                CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int type) {
                        logoutHandler = new OneKeyLoginPresenter(activity, CommonSettingActivity.this, null);
                        ((LogoutPresenter) presenter).logout();
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });
                confirmDialog.setThinkAgainText(getString(R.string.cancel));
                confirmDialog.setCancelText(getString(R.string.sure));
                confirmDialog.setContent(getString(R.string.sure_log_out));
                if (UserRoleUtils.isDriverRole()) {
                    //司机或挂靠修改删除按钮为红色
                    confirmDialog.setCancelBackground(R.drawable.for_1f0b_bg_2);
                }
                confirmDialog.show();
                break;
            case R.id.ll_register:
                    startActivity(new Intent(activity, CommonLogoutActivity.class));
                break;
            case R.id.ll_logout_account:
                //注销账号
                startActivity(new Intent(activity, CommonLogoutAccountActivity.class));
                break;
            case R.id.ll_share:
                //分享
                startActivity(new Intent(activity, CommonQRCodeActivity.class));
                break;
            case R.id.ll_set_password:
                //设置密码
                Intent intent=new Intent(activity, PassWordMessageVerifyActivity.class);
                // Sends modify_password when isPasswordReset is true and setting_password
                // otherwise. The flag reflects the profile from the most recent reloadData.
                if (isPasswordReset) {
                    intent.putExtra("type", "modify_password");
                } else {
                    intent.putExtra("type", "setting_password");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWalletChecked(boolean isChecked) {
        // Example: a true result with a receiver name in the profile opens the receiver info
        // screen. A missing receiver or an empty name opens the search screen. A false result or a
        // null profile opens nothing.
        if (isChecked && userInfo != null) {
            Intent intent;
            if (userInfo.getDriver_receiver() != null && !TextUtils.isEmpty(userInfo.getDriver_receiver().getReceiver_name())) {
                intent = new Intent(activity, DrMyReceiverInfoActivity.class);
            } else {
                intent = new Intent(activity, DrMyReceiverSearchActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * Events arrive on the main thread, so reloadData can update views directly. Profile-change
     * and authentication-success codes reload the screen, and the settings install tag passes the
     * downloader's temp path to checkAndInstall.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_change_user_info_success".equals(codeHolder.getCode()) || "event_authentication_success".equals(codeHolder.getCode())) {
            reloadData();
        } else if ("event_apk_install_setting".equals(codeHolder.getCode())) {
            String apkPath = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, apkPath, false);
        }
    }
}
