/*
 * Shared base for home-type screens. It wires a UserInfoPresenter, a StartupPresenter advanced
 * through nextStep, APK update installation, scanned share links and a double-press exit.
 * Installation is triggered from three places, and all of them read ApkDownloader's temp file
 * path: the EventBus messages handled in refreshData, the result of request code 100 in
 * onActivityResult, and the static sAppPermissionGranted flag checked in onResume.
 * StartupPresenter steps resume through locationCodeExecuted: restartLocationCode sets it and
 * advances one step, and onResume keeps advancing while it stays true. onNewIntent clears it and
 * replaces the presenter before retrying.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.longcheng.manager.ProvincePlatFormManager;

import com.king.zxing.CameraScan;
import app.download2.ApkDownloader;
import app.home.presenter2.StartupPresenter;
import app.config.AppConfig2;
import app.driver.contract2.WayBillBaseView;
import app.driver.presenter3.UserInfoPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.ActivityStack;
import app.util2.ApkInstaller;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlUtils;
import app.util2.VersionUpdateHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public abstract class MainBaseActivity extends BaseActivity implements WayBillBaseView {
    public final String TAG = MainBaseActivity.class.getName();
    /**
     * Static, so it is shared by every instance of every subclass; onResume consumes it by
     * installing once and then resetting it to false.
     */
    public static boolean sAppPermissionGranted;//是否已授予安装权限
    public String apkPath;//安装包路径

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the exit hint.
     */
    public long lastBackPressTime = 0;//用于记录上次返回键点击时间

    public StartupPresenter locationCodeHelper;
    public boolean locationCodeExecuted;//为true时在onResume中继续执行

    /**
     * Moves the latest-version request onto an io thread with subscribeOn. The Observable never
     * emits; it exists only to run the VersionUpdateHelper work off the main thread. setEvent
     * receives the same string that refreshData listens for.
     */
    public final void postApkInstallEvent() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                VersionUpdateHelper versionUpdateHelper = VersionUpdateHelper.getInstance(MainBaseActivity.this);
                versionUpdateHelper.setContext(MainBaseActivity.this);
                versionUpdateHelper.setEvent("event_apk_install_main");
                versionUpdateHelper.requestLatestVersion();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public BasePresenter createPresenter() {
        // onRetry casts the presenter to UserInfoPresenter, so this type is relied on there.
        return new UserInfoPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reruns the whole startup work: the version check, the loading indicator and a fresh
        // user-info fetch. onNewIntent also comes through here.
        postApkInstallEvent();
        showLoading();
        ((UserInfoPresenter) presenter).fetchUserInfo(null);
    }


    @Override
    public void initView4() {
        // Built from the launching intent; onNewIntent replaces it when a new intent arrives.
        locationCodeHelper = new StartupPresenter(this, getIntent());
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this activity into EventBus delivery, which refreshData depends on.
        return true;
    }


    /**
     * 处理扫码结果 get parameter
     **/
    public final void handleShareResult(String result) {
        // The share page prefix to match depends on AppConfig2.isRelease, and any result that does
        // not contain that prefix is ignored entirely.
        String url = AppConfig2.isRelease ? "https://static.share.example/web/assemble-h5/index.html#/share"
                : "https://bucket.obs.share.example/assemble-h5/index.html#/share";
        String noteNumber = "";
        String infoOrderId = "";
        LogUtil.logInfo(TAG, "result==" + result);
        if (!StringUtils.isEmpty(result) && result.contains(url)) {
            // Only the note_number and info_order_id query parameters are used; a missing key
            // gives null from the map.
            Map<String, String> params = UrlUtils.parseUrl(result).getParams();
            int size = params.size();
            if (size > 0) {
                noteNumber = params.get("note_number");
                infoOrderId = params.get("info_order_id");
                try {
                    if (!StringUtils.isEmpty(noteNumber)) {
                        // Both parameters are Base64 text. A malformed value throws
                        // IllegalArgumentException, which abandons the whole result before any
                        // navigation happens.
                        noteNumber = new String(android.util.Base64.decode(noteNumber, android.util.Base64.DEFAULT));
                    }
                    if (!StringUtils.isEmpty(infoOrderId)) {
                        infoOrderId = new String(android.util.Base64.decode(infoOrderId, android.util.Base64.DEFAULT));
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil.logInfo(TAG, "share params decode failed");
                    return;
                }
                // The detail screen opens only when the note number decoded to non-empty text; the
                // order id is passed on as it is, even when empty.
                if (!StringUtils.isEmpty(noteNumber)) {
                    Intent intent = new Intent(this, DrBillDetailInfoActivity.class);
                    intent.putExtra("note_number", noteNumber);
                    intent.putExtra("info_order_id", infoOrderId);
                    intent.putExtra("from", "tag_dr_origin_bill_detail");
                    intent.putExtra("isHomeScanCodeShare", true);
                    startActivity(intent);
                }
            }
            LogUtil.logInfo(TAG, "noteNumber==" + noteNumber);
            LogUtil.logInfo(TAG, "infoOrderId==" + infoOrderId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != RESULT_OK)
            return;
        // For request code 100 the event depends on the downloaded temp APK: if the file exists
        // the install event is posted, and if it is absent the _down variant is posted.
        if (100 == requestCode) {
            String apkPath = ApkDownloader.getInstance().getTempFilePath();
            File file = new File(apkPath);
            if (file.exists()) {
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main"));
            } else {
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main_down"));
            }
        } else if (data != null && requestCode == 1) {
            String result = CameraScan.parseScanResult(data);
            handleShareResult(result);
        }

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void handleBackPress() {
        // Exit needs two presses within 2000 ms. A press at t=10000 shows the hint and records
        // 10000. A press at t=11500 gives 1500, which is not above 2000, so every activity in
        // ActivityStack is finished. A press at t=12500 instead gives 2500 > 2000 and shows the
        // hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showCenterToast(this, getString(R.string.back_exit_tips));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 退出应用
            ActivityStack.finishAll();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        locationCodeExecuted = false;//新的intent，重置状态
        locationCodeHelper = new StartupPresenter(this, intent);
        onRetry();
    }

    /**
     * Marks the step chain active before advancing, so each later onResume advances it again; only
     * onNewIntent clears the flag.
     */
    public void restartLocationCode() {
        if (locationCodeHelper != null) {
            locationCodeExecuted = true;
            locationCodeHelper.nextStep();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "升级 onResume isGrantedAppPermission==" + sAppPermissionGranted);
        if (sAppPermissionGranted) {
            String apkPath = ApkDownloader.getInstance().getTempFilePath();
            // Reset right after the install attempt so that installation runs once per grant, not
            // on every resume.
            ApkInstaller.checkAndInstall(currentActivity, apkPath, sAppPermissionGranted);
            sAppPermissionGranted = false;
        }
        if (locationCodeHelper != null && locationCodeExecuted) {
            LogUtil.logInfo(TAG, "onResume mMainLocationCodeIsExecuted = " + locationCodeExecuted);
            locationCodeHelper.nextStep();
        }
    }


    /**
     * Runs on the main thread. The install event reuses the current sAppPermissionGranted value,
     * the province platform event stops ProvincePlatFormManager's timer, and any other content is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder ch) {
        if ("event_apk_install_main".equals(ch.getContent())) {
            String apkPath = ApkDownloader.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(currentActivity, apkPath, sAppPermissionGranted);
        } else if ("event_province_platform_pause".equals(ch.getContent())) {
            ProvincePlatFormManager.getInstance().stopTimer();
        }
    }
}
