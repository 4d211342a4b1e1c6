/*
 * Checks for a newer app version and shows the matching dialog. A VersionPresenter is attached at
 * construction and is asked to check with the current version code. It reports back through the
 * VersionView callbacks here. showVersionInfo caches the result, clears the download temp folder
 * and picks a locked, cancellable or "already newest" dialog. eventTag, set through setEventTag
 * before checking, chooses the follow-ups: for "event_apk_install_main", a sticky SpacerHolder
 * event is posted after both a result and a failure.
 */
package app.util;

import android.content.Context;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonVersionBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.event.SpacerHolder;
import app.contract.VersionView;
import app.download.DownloadManager;
import app.logistics.track.VersionPresenter;
import app.net.error.ApiError;
import app.ui.dialog.VersionUpdateDialog;

/**
 * 升级管理
 */
public class AppUpdateManager implements VersionView {

    public static final String TAG = "e.o.a.q.q0";
    /**
     * Volatile so the double-checked locking in getInstance does not hand another thread a partly
     * built instance.
     */
    public volatile static AppUpdateManager instance;
    public VersionUpdateDialog updateDialog;
    public VersionPresenter presenter;
    public String eventTag;
    /**
     * Set by the constructor and setContext; loading indicators, dialogs and string lookups all
     * use it.
     */
    public Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
        initPresenter();
    }

    /**
     * 单例模式
     */
    public static AppUpdateManager getInstance(Context context) {
        // Only the first caller's context is stored; later calls return the same instance and
        // ignore their argument, so callers switch screens with setContext.
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 检测是否有新版本
     */
    public void checkVersion() {
        if (presenter != null) {
            presenter.checkVersion(LogisticsApplication.getVersionCode());
        }
    }

    @Override
    public void showLoading() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
    }

    @Override
    public void showToast(String textTip) {

    }

    @Override
    public void showVersionInfo(CommonVersionBean bean) {
        LogUtil.logInfo(TAG, "onGetLatestVersionSuccess()");
        if (bean != null) {
            // The bean is cached as JSON before any dialog decision, so it is stored even when no
            // dialog appears.
            CacheUtil.putCacheJson("cache_version_apk_size", bean);

            //获取最新版本成功后，删除存储的版本更新临时文件夹
            DownloadManager.deleteTempFile();

            LogUtil.logInfo(TAG, "bean==" + bean.toString());

            //获取当前应用versionCode
            int currentVersionCode = LogisticsApplication.getVersionCode();
            // Checks run in order: a disabled app (is_valid 0) gets a locked dialog whatever the
            // numbers. Otherwise, current 10 and new 12 shows a dialog that is locked only if
            // force_update is 1, while current 12 and new 12 falls to the else branch.
            int newVersionCode = bean.getVersion_number();

            //应用被禁用
            if (bean.getIs_valid() == 0) {
                showUpdateDialog(bean, true);
            } else if (currentVersionCode < newVersionCode) {
                if (bean.getForce_update() == 1) {
                    //更新弹窗不可取消
                    showUpdateDialog(bean, true);
                } else {
                    showUpdateDialog(bean, false);
                }
            } else {
                // The "already newest" confirm appears only for the install-settings tag; eventTag
                // is compared directly, so setEventTag must run before a result arrives.
                if (eventTag.equals("event_apk_install_setting")) {
                    CoConfirmDialog dialog = new CoConfirmDialog(context, null);
                    dialog.setContent(context.getString(R.string.tv_version_is_newest));
                    if (UserRoleUtils.isDriverRole()) {
                        dialog.setConfirmBackground(R.drawable.shape_co_dialog_confirm_button_common);
                    }
                    dialog.show();
                }
                DownloadManager.deleteTempFile();
            }
        }
        // Runs whether or not bean was null, so the main-screen flow gets its sticky event after
        // every successful response.
        if (eventTag.equals("event_apk_install_main")) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SpacerHolder());
        }
    }

    @Override
    public void onSuccess(String text) {

    }

    public final void initPresenter() {
        presenter = new VersionPresenter();
        presenter.attachView(this);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A still-visible earlier dialog is dismissed first so repeated checks do not stack dialogs;
     * each call builds a fresh one with the current context and eventTag.
     */
    public final void showUpdateDialog(CommonVersionBean bean, boolean isForce) {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }

        updateDialog = new VersionUpdateDialog(context, bean, eventTag);
        if (isForce) {
            //不可取消
            updateDialog.lockDialog();
        }
        updateDialog.show();
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    /**
     * 获取最新版本失败后，发送事件通知
     */
    @Override
    public void onFail(String code, ApiError error) {
        // Mirrors the end of showVersionInfo so the main-screen flow receives the same sticky
        // event when the check fails.
        if (eventTag.equals("event_apk_install_main")) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SpacerHolder());
        }
    }

}
