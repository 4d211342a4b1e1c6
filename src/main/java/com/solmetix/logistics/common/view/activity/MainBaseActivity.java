/*
 * Main page base screen: it starts an app version check, loads the user info and builds a
 * MainPagePresenter from the launching intent, then drives an APK install when an install result
 * or event arrives. onActivityResult turns install and scan results into EventBus codes or new
 * screens. refreshData is subscribed because isEventBusEnabled returns true, and it installs the
 * downloaded file or stops the province platform timer. downloadApkSuccess and
 * mMainLocationCodeIsExecuted decide when MainPagePresenter.continueStartup runs, from
 * resumeLocationCode and again on each onResume. Back needs a second press within two seconds to
 * close every activity.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.util.Base64;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.manager.ProvincePlatFormManager;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WayBillEditView;
import app.driver.presenter.UserInfoPresenter;
import app.config.AppGlobals;
import app.event.CodeHolder;
import app.download.DownloadManager;
import app.home.presenter.MainPagePresenter;
import app.util.ActivityStack;
import app.util.ApkInstaller;
import app.util.AppUpdateManager;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UmengUtils;
import app.util.UrlUtils;
import com.king.zxing.CameraScan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.Map;

public abstract class MainBaseActivity extends BaseActivity implements WayBillEditView {


    public final String logTag = MainBaseActivity.class.getName();

    /**
     * Static, so every instance shares it; when true, the next onResume checks and installs the
     * temp APK once and then clears it.
     */
    public static boolean isGrantedAppPermission = false;

    public MainPagePresenter mMainLocationCode;
    /**
     * Set by resumeLocationCode and cleared by onNewIntent; while true, every onResume calls
     * continueStartup again.
     */
    public boolean mMainLocationCodeIsExecuted;
    public String logFlag;

    /**
     * Cleared at the start of each update check; resumeLocationCode does nothing until it is true.
     */
    public boolean downloadApkSuccess = false;
    //退出时的时间
    public long mExitTime = 0;


    @Override
    public void reloadData() {
        super.reloadData();

        // Restarts the version check on every reload, including the reload that onNewIntent
        // triggers.
        startCheckDownApk();

        // The cast on the next line holds because createPresenter returns a UserInfoPresenter; the
        // loading indicator is shown before the request starts.
        showLoading();
        ((UserInfoPresenter) presenter).loadUserInfo(null);
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter();
    }

    public final void startCheckDownApk() {
        downloadApkSuccess = false;
        // The version check runs on an IO thread, and its event tag is the same code that
        // refreshData answers by installing the temp APK.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppUpdateManager updateManager = AppUpdateManager.getInstance(MainBaseActivity.this);
                updateManager.setContext(MainBaseActivity.this);
                updateManager.setEventTag("event_apk_install_main");
                updateManager.checkVersion();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    public void resumeLocationCode() {
        // Runs only once the presenter exists and the download has succeeded; setting the flag
        // first makes later onResume calls repeat continueStartup.
        if (mMainLocationCode != null && downloadApkSuccess) {
            mMainLocationCodeIsExecuted = true;
            mMainLocationCode.continueStartup();
        }
    }

    @Override
    public void hideWayBillDialog() {

    }

    @Override
    public void initViews() {
        mMainLocationCode = new MainPagePresenter(this, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the install screen coming back: if the temp file still exists the
        // install code is posted again and refreshData retries checkAndInstall, otherwise the
        // _down code is posted, which refreshData does not handle.
        if (resultCode == RESULT_OK) {
            // 安装apk返回
            if (100 == requestCode) {
                String filePath = DownloadManager.getInstance().getTempFilePath();
                File file = new File(filePath);
                if (file.exists()) {
                    EventBus.getDefault().post(new CodeHolder("event_apk_install_main"));
                } else {
                    EventBus.getDefault().post(new CodeHolder("event_apk_install_main_down"));
                }
            } else if (data != null && requestCode == 1) {
                // 扫码返回
                String result = CameraScan.parseScanResult(data);
                // Share links take priority: when handleShareUrl opens a bill, no web page is
                // opened for the same scan.
                if (handleShareUrl(result)) return;

                if (!StringUtils.isEmpty(result) && (result.startsWith("https://") || result.startsWith("http://"))) {
                    LogUtil.logInfo("result=", result);
                    Intent intent = new Intent(activity, WebViewPayActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", result);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 扫码分享后跳转到相应运单
     */
    public final boolean handleShareUrl(String result) {

        // The share base is chosen by AppGlobals.releaseMode, so a link from the test base does
        // not match in release mode, and the reverse.
        String BILL_DETAIL_SHARE_CODE_URL = AppGlobals.releaseMode ?
                "https://static.appsite.example/web/assemble-h5/index.html#/share" :
                "https://test-static.appsite.example/assemble-h5/index.html#/share";

        LogUtil.logInfo(logTag, "result==" + result);


        // Matching uses contains, so the base may sit anywhere in the scanned text, with the query
        // parameters after it.
        if (!StringUtils.isEmpty(result) && result.contains(BILL_DETAIL_SHARE_CODE_URL)) {
            Map<String, String> params = UrlUtils.parseUrl(result).getParams();

            // Both ids arrive Base64 encoded. A malformed value makes decode throw
            // IllegalArgumentException, which is logged and returns false, so onActivityResult
            // falls through to its web link handling.
            if (params.size() > 0) {
                String noteNumber = params.get("note_number");
                String infoOrderId = params.get("info_order_id");

                try {
                    if (!StringUtils.isEmpty(noteNumber))
                        noteNumber = new String(Base64.decode(noteNumber, 0));

                    if (!StringUtils.isEmpty(infoOrderId))
                        infoOrderId = new String(Base64.decode(infoOrderId, 0));
                } catch (IllegalArgumentException e) {
                    LogUtil.logInfo(logTag, "share params decode failed");
                    return false;
                }

                // Only a non-empty decoded note number opens the bill detail; info_order_id is
                // passed as it is and is null when the link lacks it. Returning true tells
                // onActivityResult the scan is handled.
                if (!StringUtils.isEmpty(noteNumber)) {
                    Intent intent = new Intent(this, DrBillDetailInfoActivity.class);
                    intent.putExtra("note_number", noteNumber);
                    intent.putExtra("info_order_id", infoOrderId);
                    intent.putExtra("from", "tag_dr_origin_bill_detail");
                    intent.putExtra("isHomeScanCodeShare", true);
                    startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        handleExitPress();
    }

    public void handleExitPress() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms records that time; a second press at 11500 ms (1500 apart) closes all
        // activities, while one at 12500 ms shows the toast again and resets the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast(this, getString(R.string.mainpage_press_again_to_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            UmengUtils.onAppKill();
            ActivityStack.finishAllActivities();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is reset and a presenter is built from the new intent before reloadData, so
        // startup continues for the new intent rather than the old one.
        mMainLocationCodeIsExecuted = false;
        mMainLocationCode = new MainPagePresenter(this, intent);
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.logInfo(logTag, "升级 onResume isGrantedAppPermission==" + isGrantedAppPermission);

        // Clearing the static flag after one install attempt keeps later resumes from retrying it.
        if (isGrantedAppPermission) {
            // 检验下载apk是否存在
            String filePath = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, filePath, isGrantedAppPermission);
            isGrantedAppPermission = false;
        }

        if (mMainLocationCode != null && mMainLocationCodeIsExecuted) {
            LogUtil.logInfo(logTag, "onResume mMainLocationCodeIsExecuted = " + mMainLocationCodeIsExecuted);
            mMainLocationCode.continueStartup();
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread; every code except the two handled below is ignored,
     * event_apk_install_main_down included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        if ("event_apk_install_main".equals(holder.getCode())) {
            String tempFilePath = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, tempFilePath, isGrantedAppPermission);
        } else if ("event_province_platform_pause".equals(holder.getCode())) {
            ProvincePlatFormManager.getInstance().stopTimer();
        }
    }
}
