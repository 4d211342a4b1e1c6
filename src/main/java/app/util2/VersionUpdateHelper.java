/*
 * Runs the app's version check and shows the matching dialog. requestLatestVersion asks
 * VersionPresenter for the latest version, and the presenter reports back through the
 * VersionCallback methods, chiefly onVersionLoaded. One shared instance holds the context, the
 * event string and the current update dialog, so setContext and setEvent must be called before a
 * request whose response needs them. The loading spinner is shown only when the context is a
 * BaseActivity.
 */
package app.util2;

import android.content.Context;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonVersionBean;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.dialog.VersionUpdateDialog;
import app.download2.ApkDownloader;
import app.net.error.ApiError;
import app.net.callback3.VersionCallback;
import app.presenter.VersionPresenter;

public class VersionUpdateHelper implements VersionCallback {

    public static final String TAG = "e.o.b.l.h0";
    public Context context;
    public String event;
    public VersionPresenter presenter;
    public VersionUpdateDialog dialog;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile VersionUpdateHelper instance;
    public VersionUpdateHelper(Context context) {
        this.context = context;
        initPresenter();

    }


    /**
     * The context is used only when the instance is first created and later calls ignore their
     * argument, so callers switch activities through setContext.
     */
    public static VersionUpdateHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (VersionUpdateHelper.class) {
                if (instance == null) {
                    instance = new VersionUpdateHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void showLoading() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void showToast(String tip) {
    }

    @Override
    public void onVersionLoaded(CommonVersionBean bean) {
        LogUtils.logInfo(TAG,"onGetLatestVersionSuccess()");

        if (bean == null) {
            return;
        }

        //缓存查询到的版本apk信息
        ConfigStore.putValue("cache_version_apk_size", bean);
        // Caches the response and deletes any temporary APK from an earlier download before
        // deciding what to show.
        ApkDownloader.deleteTempFile();

        LogUtils.logInfo(TAG,"bean=="+bean.toString());



        int currentVersionCode = LogisticsApplication.getVersionCode();
        int latestVersionCode = bean.getVersion_number();
        // Decision order: is_valid 0 forces a non-closable update dialog whatever the version.
        // Otherwise, a version code that differs from the installed one shows a dialog that is
        // non-closable only when force_update is 1. A matching code shows no update dialog.
        if(bean.getIs_valid() == 0){
            showUpdateDialog(bean,true);
        }else if (currentVersionCode != latestVersionCode) {
            if(bean.getForce_update() == 1){
                showUpdateDialog(bean,true);
            }else{
                showUpdateDialog(bean,false);
            }

        } else {
            // Reached only when the versions match. event must already be set, because equals is
            // called on it, and the confirmation appears only for the install-setting event.
            if (event.equals("event_apk_install_setting")) {
                CoConfirmDialog dialog = new CoConfirmDialog(context, null);
                dialog.setContent(context.getString(R.string.tip_apk_install_setting_success));
                if (RoleUtils.isIndividualRole()){
                    dialog.setConfirmBackground(R.drawable.btn_individual_bg);
                }
                dialog.show();
            }
            ApkDownloader.deleteTempFile();
        }
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onFail(String msg, ApiError apiError) {
    }

    @Override
    public void dismissLoading() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
    }

    public void requestLatestVersion() {
        if (presenter != null) {
            presenter.checkLatestVersion(LogisticsApplication.getVersionCode());
        }
    }


    public final void initPresenter() {
        presenter = new VersionPresenter();
        presenter.attachView(this);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Dismisses any dialog still showing, so at most one update dialog exists; close true disables
     * closing the new one.
     */
    public final void showUpdateDialog(CommonVersionBean versionInfo, boolean close) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new VersionUpdateDialog(context, versionInfo, event);
        if (close) {
            dialog.disableClose();
        }
        dialog.show();
    }
}
