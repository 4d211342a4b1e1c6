/*
 * Runs the startup popups one at a time in a fixed chain: the start manager permission dialog, the
 * notification settings dialog, the banner notice dialog, the OpenInstall waybill lookup, and
 * finally routing of the launch intent's notify_extras push data. Each step either shows its
 * dialog and continues from that dialog's dismiss listener, or skips straight to the next step.
 * The boolean flags record which steps are done and which dialog is on screen. While any dialog is
 * showing, shouldSkipPopups stops every step, and nextStep restarts the chain at the first step
 * not yet done.
 */
package app.home.presenter2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.activity.ShareReceiveWaybillActivity;
import com.solmetix.longcheng.manager.OpenInstallManager;

import app.dialog.MessageDialog;
import app.dialog.NotificationSettingDialog;
import app.dialog.PermissionDialog;
import app.dialog.VersionUpdateDialog;
import app.event2.PlaceholderHolder;
import app.mvp.BaseActivityView;
import app.mvp.BasePresenter;
import app.net.callback3.BannerWayBillCallback;
import app.presenter.WaybillPresenter;
import app.push2.PushRouter;
import app.util2.ActivityStack;
import app.util2.ConfigStore;
import app.util2.LogUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动管理器 负责管理启动时的各弹框优先级 处理各接口返回的初始数据
 */
public class StartupPresenter extends BaseActivityView implements BannerWayBillCallback, OpenInstallManager.OpenInstallListener {

    public static final String TAG = "e.o.b.b.c.c";

    /**
     * Done flags for each step; nextStep checks them in order to pick where to resume.
     */
    public boolean waybillShown;
    public boolean noticeShown;
    public boolean firstDialogShown;
    public boolean notificationDialogShown;
    /**
     * Showing flags are set when a dialog opens and cleared in its dismiss listener; while any of
     * them is true, shouldSkipPopups returns true.
     */
    public boolean startManagerDialogShowing;
    public boolean notificationDialogShowing;
    public boolean noticeDialogShowing;
    public boolean pushDataHandled;

    public Context context;
    public boolean isDriver;
    public Intent intent;
    public OpenInstallManager openInstallManager;

    public StartupPresenter(Context context, Intent intent) {
        super(context);
        this.context = context;
        this.intent = intent;
        // Read once at construction, so a later role change does not affect which steps run.
        isDriver = RoleUtils.isIndividualRole();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillPresenter();
    }

    /* -v1 --------------- 1        STEP */
    //是否第一次打开司机app，弹窗获取手机启动管理权限
    public void checkStartManagerDialog() {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        // Non-driver users skip the permission dialog: the step is marked done and the chain
        // continues with the notification dialog.
        if (!isDriver) {
            firstDialogShown = true;
            showNotificationDialog();
            return;
        }
        String isFirstOpenDrMain = (String) ConfigStore.getValue("cache_is_first_open_dr_main", "");
        LogUtils.logInfo(TAG, "isFirstOpenDrMain = " + isFirstOpenDrMain);
        // Any stored value other than "false", including the empty default, shows the dialog; the
        // value is then set to "false", so later checks read it and skip the dialog.
        if (!"false".equals(isFirstOpenDrMain) && !PhoneFormatter.isContextDestroyed(context)) {
            LogUtils.logInfo(TAG, "showGoStartManagerPageDialog()");
            PermissionDialog dialog = new PermissionDialog(context);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startManagerDialogShowing = false;
                    showNotificationDialog();
                }
            });
            dialog.show();
            firstDialogShown = true;
            startManagerDialogShowing = true;
            ConfigStore.putValue("cache_is_first_open_dr_main", "false");
        } else {
            showNotificationDialog();
        }
    }

    /* -v2 --------------- 2        STEP */
    //弹窗提示打开消息通知
    public void showNotificationDialog() {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        // The dialog is skipped when notifications are already enabled or when it was already
        // shown by this instance, so it appears at most once per presenter.
        if (PhoneFormatter.areNotificationsEnabled(context) || notificationDialogShown) {
            loadBanners();
            return;
        }
        LogUtils.logInfo(TAG, "showNotificationDialog()");
        NotificationSettingDialog dialog = new NotificationSettingDialog(context);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notificationDialogShowing = false;
                loadBanners();
            }
        });
        dialog.show();
        notificationDialogShown = true;
        notificationDialogShowing = true;
    }

    /* -v3 --------------- 3        STEP */
    public final void loadBanners() {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        // Once the notice step is done, banners are not requested again and the chain goes to the
        // OpenInstall step; otherwise the result comes back in onBannersLoaded.
        if (noticeShown) {
            fetchOpenInstallData();
            return;
        }
        LogUtils.logInfo(TAG, "getBannerDatas()");
        ((WaybillPresenter) presenter).loadBanners();
    }

    @Override
    public void onBannersLoaded(List<BannerBean> datas) {
        LogUtils.logInfo(TAG, "getBannerListSuccess() datas = " + datas);
        // A null or empty list counts as a finished notice step.
        if (datas == null || datas.size() == 0) {
            noticeShown = true;
            fetchOpenInstallData();
            return;
        }

        // ---------------弹窗已经显示过，不再显示---------------
        String noticeReadId = (String) ConfigStore.getValue("cache_notice_read_id", "");
        // Only the first banner is considered, and its id is compared as a string, so id 42
        // matches a stored "42".
        if (!TextUtils.isEmpty(noticeReadId) && noticeReadId.equals(datas.get(0).getId() + "")) {
            noticeShown = true;
            fetchOpenInstallData();
        } else {
            // The id is recorded once the dialog is shown, so each notice id pops up only once.
            showNoticeDialog(datas.get(0).getContent());
            // noticeDialogShowing is true here only if showNoticeDialog actually opened the
            // dialog; if popups were blocked, the id is not saved and noticeShown stays false, so
            // nextStep requests the banners again.
            if (noticeDialogShowing) {
                ConfigStore.putValue("cache_notice_read_id", datas.get(0).getId() + "");
            }
        }
    }

    /* -v4 --------------- 4        STEP */
    //弹窗提示用户消息通知
    public final void showNoticeDialog(String datas) {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        // noticeShown prevents a second notice in the same run; the dismiss listener continues to
        // the OpenInstall step.
        if (!noticeShown) {
            LogUtils.logInfo(TAG, "showNoticeDialog()");
            MessageDialog dialog = new MessageDialog(context, datas);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    noticeDialogShowing = false;
                    fetchOpenInstallData();
                }
            });
            dialog.show();
            noticeShown = true;
            noticeDialogShowing = true;
        } else {
            fetchOpenInstallData();
        }
    }

    /* -v5 --------------- 5        STEP */
    //获取installData 回调中执行了get push data
    public void fetchOpenInstallData() {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        // Only drivers query OpenInstall; other users mark the waybill step done and go straight
        // to push handling.
        if (isDriver) {
            // The manager is created lazily and registered once, so repeated calls reuse the same
            // listener.
            if (openInstallManager == null) {
                openInstallManager = new OpenInstallManager();
                openInstallManager.setOnOpenInstallListener(this);
            }
            LogUtils.logInfo(TAG, "getOpenInstallData()");
            openInstallManager.getInstallData();
        } else {
            waybillShown = true;
            handlePushData();//推送处理 notify_extras
        }
    }

    /**
     * OpenInstall 返回的运单号，为空时转去处理推送数据
     */
    @Override
    public void onHaveOpenInstallDataIsOrderId(String orderId) {
        LogUtils.logInfo(TAG, "noteNumber = " + orderId);
        // An empty order id ends the waybill step without setting waybillShown; a non-empty one is
        // loaded, and the reply arrives in onWayBillLoaded.
        if (TextUtils.isEmpty(orderId)) {
            //推送处理
            handlePushData();
        } else {
            ((WaybillPresenter) presenter).loadWaybill(orderId);
        }
    }

    /* -v6 --------------- 6        STEP */
    @Override
    public void onWayBillLoaded(String tag, DrWayBillBean bean) {
        LogUtils.logInfo(TAG, "onGetShareWaybillSuccess()");
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }

        // A set application flag is consumed here and reopens the waybill step, so a waybill can
        // open even if one was shown before.
        if (LogisticsApplication.appFlag) {
            LogisticsApplication.setAppFlag(false);
            waybillShown = false;
        }
        // Opening the share activity sets shareWaybillActive, which blocks all further steps until
        // the PlaceholderHolder event clears it.
        if (!waybillShown) {
            LogUtils.logInfo(TAG, "jump to ShareReceiveWaybillActivity");
            Intent intent = new Intent(context, ShareReceiveWaybillActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
            waybillShown = true;
            shareWaybillActive = true;
        }
    }

    /**
     * Runs on the main thread for each PlaceholderHolder event, lifting the share waybill block
     * and resuming with push handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareWaybillActivityDestroy(PlaceholderHolder holder) {
        shareWaybillActive = false;
        handlePushData();
    }

    /* -v7 --------------- 7        STEP */
    //处理启动 Intent 附带的 notify_extras
    public final void handlePushData() {
        if (PhoneFormatter.isContextDestroyed(context) || shouldSkipPopups()) {
            return;
        }
        LogUtils.logInfo(TAG, "getPushData()");
        // pushDataHandled makes routing happen at most once; it is set only after routeMessage
        // returns.
        if (pushDataHandled) {
            return;
        }
        String pushMsg = intent.getStringExtra("notify_extras");
        LogUtils.logInfo(TAG, "notify_extras = " + pushMsg);
        new PushRouter(context).routeMessage(pushMsg);
        pushDataHandled = true;
    }

    public boolean shareWaybillActive;

    /**
     * Returns true when the top dialog is the version update dialog, when any startup dialog is
     * showing, or while the share waybill activity is open; every step returns early in that case.
     */
    public final boolean shouldSkipPopups() {
        return ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())
                || startManagerDialogShowing
                || notificationDialogShowing
                || noticeDialogShowing
                || shareWaybillActive;
    }

    /**
     * Resumes the chain at the first unfinished step in the order above; when all the flags are
     * set, it does nothing.
     */
    public void nextStep() {
        if (!firstDialogShown) {
            checkStartManagerDialog();
        } else if (!notificationDialogShown) {
            showNotificationDialog();
        } else if (!noticeShown) {
            loadBanners();
        } else if (!waybillShown) {
            fetchOpenInstallData();
        } else if (!pushDataHandled) {
            handlePushData();
        }
    }
}
