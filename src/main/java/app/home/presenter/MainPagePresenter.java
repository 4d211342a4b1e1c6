/*
 * Runs the one-time startup sequence of the main page as a chain of steps: first-open guide
 * dialog, notification-setting dialog, home notice from the banner list, contract status dialog,
 * install data with a shared waybill, and finally routing of the launch notification. Each step
 * begins with the same guard, returning while the activity is finishing or isBlocked reports
 * something in front. It then hands on to the next step either directly or from a dialog callback.
 * The done-flags record progress, so continueStartup can resume the chain at the first unfinished
 * step after a guard stopped it.
 */
package app.home.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.base.Releasable;
import app.contract.BannerView;
import app.event.PlaceholderHolder;
import app.logistics.track.WaybillPresenter;
import app.push.PushRouter;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;
import app.util.DateUtils;
import app.ui.dialog.ActionDialog;
import app.dialog.MessageDialog;
import app.ui.dialog.NavigationAppDialog;
import app.ui.dialog.NotifySettingDialog;
import app.ui.dialog.VersionUpdateDialog;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.ShareReceiveWaybillActivity;
import com.solmetix.logistics.manager.OpenInstallManager;

import driver.waybill.presenter.RefuelPagePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPagePresenter extends Releasable implements BannerView, OpenInstallManager.OpenInstallListener {
    private static final String TAG = "e.o.a.d.c.c";

    Context context;
    /**
     * Used only when the contract dialog's positive button is pressed.
     */
    RefuelPagePresenter bannerModel;

    OpenInstallManager openInstallManager; //安装延迟跳转

    private boolean guideDialogShowing; //安装跳转提示框是否正在展示
    private boolean notificationDialogShowing; //通知设置提示框是否正在展示
    private boolean noticeDialogShowing; //首页公告提示框是否正在展示
    private boolean contractDialogShowing; //实名认证提示框是否正在展示
    private boolean waybillPending; //正在展示货源

    /**
     * The launching intent; loadPushData reads its notify_extras.
     */
    private Intent intent;
    /**
     * Fixed at construction from the driver role; when false, the guide dialog and the install
     * data request are both skipped.
     */
    private boolean useOpenInstall;
    /**
     * Step-done flags, tested in this same order by continueStartup. Once set, none is cleared
     * except shareJumped, which showWayBillDetail can reset.
     */
    private boolean guideShown;
    private boolean notificationShown;
    private boolean noticeHandled;
    private boolean contractChecked;
    private boolean shareJumped;
    private boolean pushHandled;

    public MainPagePresenter(Context context, Intent intent) {
        super(context);
        this.context = context;
        this.intent = intent;
        useOpenInstall = UserRoleUtils.isDriverRole();
        bannerModel = new RefuelPagePresenter(this.context);
    }

    @Override
    public BasePresenter createModel() {
        // The casts of model to WaybillPresenter in this class depend on this type.
        return new WaybillPresenter();
    }

    @Override
    public void showBanners(List<BannerBean> datas) {
        LogUtil.logInfo(TAG, "getBannerListSuccess() datas = " + datas);
        // No banners means no notice, so the notice step counts as done and the chain moves on to
        // the contract check.
        if (datas == null || datas.size() == 0) {
            noticeHandled = true;
            checkContract();
        } else {
            // Only the first banner is treated as the notice. Its id is compared as a string with
            // the last cached read id; for example, a cached "12" and id 12 give "12" equals "12",
            // so the notice already read is skipped.
            String notice_id = (String) CacheUtil.getCacheValue("cache_notice_read_id", "");
            if (!TextUtils.isEmpty(notice_id) && notice_id.equals(datas.get(0).getId() + "")) {
                noticeHandled = true;
                checkContract();
            } else {
                // Returning here leaves the read id uncached, so a later continueStartup reloads
                // the banners and can still show this notice.
                if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
                    return;
                }
                // The id is cached before the dialog opens, so the same notice is offered at most
                // once.
                CacheUtil.putCacheValue("cache_notice_read_id", datas.get(0).getId() + "");
                showNoticeDialog(datas.get(0).getContent());
            }
        }
    }

    private boolean isBlocked() {
        // True while the version update dialog is the top dialog in ActivityStack, while one of
        // this presenter's dialogs is up, or while the shared waybill screen is open. Each guarded
        // step returns early while this holds.
        return ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName()) ||
                guideDialogShowing ||
                notificationDialogShowing ||
                noticeDialogShowing ||
                contractDialogShowing ||
                waybillPending;
    }

    private void loadBanners() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // With the notice already handled, the banner request is skipped and the chain goes
        // straight to the contract check.
        if (noticeHandled) {
            checkContract();
        } else {
            LogUtil.logInfo(TAG, "getBannerDatas()");
            ((WaybillPresenter) model).loadBanners();
        }
    }

    private void checkContract() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // An unverified driver skips the check without setting contractChecked, so a later run
        // checks again because verification is read each time.
        if (contractChecked || !UserRoleUtils.isDriverVerified()) {
            loadOpenInstallData();
            return;
        }
        UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // Without cached user info there is nothing to check, so the step is marked done.
        if (userInfoBean == null || userInfoBean.getInfo() == null) {
            contractChecked = true;
            loadOpenInstallData();
            return;
        }
        // Only status 1 is tested for expiry; every other status opens the dialog. For example,
        // status 1 whose parsed expiry time is earlier than System.currentTimeMillis() shows the
        // timeout dialog, while a later expiry or an empty expiry string passes.
        switch (userInfoBean.getInfo().getContract_status()) {
            default:
                showContractDialog(userInfoBean.getInfo().getContract_status());
                break;
            case 1:
                if (TextUtils.isEmpty(userInfoBean.getInfo().getContract_expire_time())) {
                    contractChecked = true;
                    loadOpenInstallData();
                } else {
                    long expireTime = DateUtils.parseDateTime(userInfoBean.getInfo().getContract_expire_time()).getTime();
                    if (expireTime < System.currentTimeMillis()) {
                        showContractDialog(1);
                    } else {
                        contractChecked = true;
                        loadOpenInstallData();
                    }
                }
                break;
        }
    }

    public void loadOpenInstallData() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // Only drivers fetch install data. The manager is created once and reports to this class
        // as its listener. shareJumped stays false on this path until a waybill screen is opened.
        if (useOpenInstall) {
            if (openInstallManager == null) {
                openInstallManager = new OpenInstallManager();
                openInstallManager.setOnOpenInstallListener(this);
            }
            LogUtil.logInfo(TAG, "getOpenInstallData()");
            openInstallManager.getInstallData();
        } else {
            // Without install data there is no shared waybill, so that step is marked done before
            // the push step.
            shareJumped = true;
            loadPushData();
        }
    }

    private void loadPushData() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        LogUtil.logInfo(TAG, "getPushData()");
        // pushHandled keeps routing to a single run. The extras string is null when the intent
        // lacks it and is passed to PushRouter as it is.
        if (!pushHandled) {
            String extras = intent.getStringExtra("notify_extras");
            LogUtil.logInfo(TAG, "notify_extras = " + extras);
            PushRouter pushRouter = new PushRouter(context);
            pushRouter.routeNotification(extras);
            pushHandled = true;
        }
    }

    /**
     * 实名认证结果提示框
     */
    private void showContractDialog(int status) {
        // Status 0, 1 or 2 selects the title, subtitle and positive text; any other status gets
        // only the shared negative text.
        ActionDialog dialog = new ActionDialog(context);
        switch (status) {
            case 0:
                dialog.setTitleRes(R.string.d_profile_contract_zero_title);
                dialog.setSubtitle(R.string.d_profile_contract_zero_subtitle);
                dialog.setPositiveText(R.string.d_profile_contract_sign_now);
                break;
            case 1:
                dialog.setTitleRes(R.string.d_profile_contract_sign_time_out_title);
                dialog.setSubtitle(R.string.d_profile_contract_sign_time_out_subtitle);
                dialog.setPositiveText(R.string.d_profile_contract_sign_time_out_sign_now);
                break;
            case 2:
                dialog.setTitleRes(R.string.d_profile_contract_sign_failed_title);
                dialog.setSubtitle(R.string.d_profile_contract_sign_failed_subtitle);
                dialog.setPositiveText(R.string.d_profile_contract_sign_failed_resign);
                break;
        }
        dialog.setNegativeText(R.string.d_profile_contract_nonsign_now);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                // The positive click clears the flag and calls setWebModeAndRegister on
                // bannerModel, but it does not resume the chain; the remaining steps wait for
                // continueStartup.
                contractDialogShowing = false;
                if (bannerModel != null)
                    bannerModel.setWebModeAndRegister(true);
            }

            @Override
            public void onNegativeClick(View view) {
                // Declining continues with the install data step.
                contractDialogShowing = false;
                loadOpenInstallData();
            }
        });
        // contractChecked is set when the dialog opens, so it is offered once per presenter. Only
        // its two button callbacks clear contractDialogShowing.
        contractDialogShowing = true;
        contractChecked = true;
        dialog.show();
    }

    @Override
    public void showWayBillDetail(String drWayBillBeanId, DrWayBillBean drWayBillBean) {
        LogUtil.logInfo(TAG, "onGetShareWaybillSuccess()");
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked())
            return;
        // A set application flag is cleared here and shareJumped is reset, so a new shared waybill
        // opens its screen even after an earlier jump.
        if (LogisticsApplication.appFlag) {
            LogisticsApplication.setAppFlag(false);
            shareJumped = false;
        }
        if (!shareJumped) {
            LogUtil.logInfo(TAG, "jump to ShareReceiveWaybillActivity");
            // This local intent shadows the launch-intent field, which loadPushData still reads.
            Intent intent = new Intent(context, ShareReceiveWaybillActivity.class);
            intent.putExtra("bean", drWayBillBean);
            context.startActivity(intent);
            shareJumped = true;
            // waybillPending blocks every guarded step until onShareWaybillActivityDestroy clears
            // it.
            waybillPending = true;
        }
    }

    @Override
    public void onHaveOpenInstallDataIsOrderId(String noteNumber) {
        LogUtil.logInfo(TAG, "noteNumber = " + noteNumber);
        // An empty note number means there is no shared waybill, so the chain skips to the push
        // step; otherwise the waybill is requested by that number.
        if (TextUtils.isEmpty(noteNumber)) {
            loadPushData();
        } else {
            ((WaybillPresenter) model).loadWaybill(noteNumber);
        }
    }

    /**
     * 分享货源展示流程完结
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareWaybillActivityDestroy(PlaceholderHolder event) {
        // Runs on the main thread when a PlaceholderHolder event arrives. It unblocks the chain
        // and resumes at the push step, which routes at most once.
        waybillPending = false;
        loadPushData();
    }

    public void showFirstOpenGuide() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // Non-drivers never see the guide, so the step is marked done and the chain moves on.
        if (!useOpenInstall) {
            guideShown = true;
            showNotificationDialog();
            return;
        }
        String isFirstOpen = (String) CacheUtil.getCacheValue("cache_is_first_open_dr_main", "");
        LogUtil.logInfo(TAG, "isFirstOpenDrMain = " + isFirstOpen);
        // Only the cached string "false" skips the guide. This branch leaves guideShown unset, so
        // continueStartup re-enters here and falls through to the notification step again.
        if ("false".equals(isFirstOpen) || PhoneFormatter.isActivityFinishing(context))
            showNotificationDialog();
        else {
            LogUtil.logInfo(TAG, "showGoStartManagerPageDialog()");
            NavigationAppDialog startManagerDialog = new NavigationAppDialog(context);
            startManagerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    guideDialogShowing = false;
                    showNotificationDialog();
                }
            });
            startManagerDialog.show();
            guideShown = true;
            guideDialogShowing = true;
            // Writing "false" right after showing keeps the guide to a single appearance;
            // dismissing it continues with the notification step.
            CacheUtil.putCacheValue("cache_is_first_open_dr_main", "false");
        }
    }

    public void continueStartup() {
        // Resumes at the first unfinished step in chain order. For example, with guide and
        // notification done but the notice not handled, it calls loadBanners. Each step called
        // here still applies its own guard.
        if (!guideShown) {
            showFirstOpenGuide();
        } else if (!notificationShown) {
            showNotificationDialog();
        } else if (!noticeHandled) {
            loadBanners();
        } else if (!contractChecked) {
            checkContract();
        } else if (!shareJumped) {
            loadOpenInstallData();
        } else if (!pushHandled) {
            loadPushData();
        }
    }

    public void showNotificationDialog() {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // The dialog is offered only while notifications are disabled and it has not yet been
        // shown; otherwise the chain goes straight to the banners. notificationShown is set only
        // when the dialog opens, so continueStartup can pass through here again.
        if (!PhoneFormatter.isNotificationEnabled(context) && !notificationShown) {
            LogUtil.logInfo(TAG, "showNotificationDialog()");
            NotifySettingDialog notifySettingDialog = new NotifySettingDialog(context);
            notifySettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    notificationDialogShowing = false;
                    loadBanners();
                }
            });
            notifySettingDialog.show();
            notificationShown = true;
            notificationDialogShowing = true;
        } else {
            loadBanners();
        }
    }

    private void showNoticeDialog(String noticeContent) {
        if (PhoneFormatter.isActivityFinishing(context) || isBlocked()) {
            return;
        }
        // noticeHandled is set as the dialog opens, so a second call goes straight to the contract
        // check; dismissing the dialog also continues there.
        if (!noticeHandled) {
            LogUtil.logInfo(TAG, "showNoticeDialog()");
            MessageDialog dialog = new MessageDialog(context, noticeContent);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    noticeDialogShowing = false;
                    checkContract();
                }
            });
            dialog.show();
            noticeHandled = true;
            noticeDialogShowing = true;
        } else {
            checkContract();
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus use, which the @Subscribe method onShareWaybillActivityDestroy
        // relies on.
        return true;
    }
}
