/*
 * Launch screen that makes startup wait for the user agreement, then runs the startup chain and
 * moves on after a delay. If no agreement flag is stored, a dialog asks first; agreeing stores the
 * flag and continues, and declining finishes the activity. The chain starts the push and
 * crash-reporting libraries and, where needed, asks the system to exempt the app from battery
 * optimisation. It then reads push data from the launch intent, starts the install-attribution
 * manager, and after two seconds routes by the stored user id and role. onDestroy releases the
 * timer and the attribution adapter.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.manager.OpenInstallManager;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig2;
import app.login.auth.OneKeyLoginPresenter;
import app.mvp.BasePresenter;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.util2.StatusBarUtil;
import app.dialog.AgreementDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonLaunchPageActivity extends BaseActivity{

    public static final String TAG = CommonLaunchPageActivity.class.getName();

    /**
     * Used on the navigation path when no user id is stored or the role matches no main screen.
     */
    public OneKeyLoginPresenter pageHelper;
    public String pushExtras; // 极光推送相关
    public OpenInstallManager openInstallManager; // openinstall
    /**
     * Kept only so onDestroy can cancel a timer that has not fired yet.
     */
    private Disposable navigateDisposable;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_launch_page;
    }

    @Override
    public void initView4() {
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);
        pageHelper = new OneKeyLoginPresenter(currentActivity, this, null);

        openInstallManager = new OpenInstallManager();

        hideTitleBar();

        // 是否同意用户协议
        String isAgreed = (String) ConfigStore.getValue("cache_agree_agreement", "");
        // Any non-empty stored value counts as agreed; showAgreementDialog stores "true".
        if (TextUtils.isEmpty(isAgreed)) {
            showAgreementDialog();
        } else {
            initThirdPartySdks();
            runBatteryCheck();
        }
    }

    /**
     * Runs only after agreement, either from initView4 or from onAgree.
     */
    public final void initThirdPartySdks(){
        // 调试模式
        JPushInterface.setDebugMode(false);
        // 初始化崩溃日志系统
        CrashReport.initCrashReport(getApplicationContext(), AppConfig2.getChannel(), false);
        // 极光推送初始化
        JPushInterface.init(this);
    }

    /**
     * 处理推送事件
     */
    public final void parseLaunchIntent() {
        if (getIntent() == null) return;
        String json = "";
        // The intent's data URI takes precedence over the "JMessageExtra" extra. If both are
        // absent or the result is empty, the method returns without touching pushExtras.
        if (getIntent().getData() != null) {
            json = getIntent().getData().toString();
        } else if (getIntent().getExtras() != null) {
            json = getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtil.logInfo(TAG, "json = "+json);
        if (TextUtils.isEmpty(json)) return;

        try {
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.logInfo(TAG, "json = "+json);
            // getLong and getString throw JSONException when a key is missing. The catch then
            // leaves pushExtras at its previous value, which is null on the first run.
            Long msgId = jsonObject.getLong("msg_id"); //获取msgId
            int romCode = (Integer) jsonObject.get("rom_type"); //获取rom厂商id
            JPushInterface.reportNotificationOpened(this, msgId + "", (byte) romCode);//上报已点击
            // This must run before delayedNavigate fires, because the navigation copies pushExtras
            // into the "notify_extras" extra.
            pushExtras = jsonObject.getString("n_extras");
        } catch (JSONException e){
            LogUtil.logError(TAG, "exception=="+e);
        }
    }

    /**
     * On API 23 and above, if the app is not yet exempt, this opens the system exemption request
     * with request code 1000, and the rest of the chain waits for onActivityResult. Otherwise, and
     * below API 23, it continues at once with the same three steps.
     */
    public final void checkBatteryOptimization(){
        //  取消电池优化
        PowerManager pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!pManager.isIgnoringBatteryOptimizations(getPackageName())) {
                // 弹出系统弹窗
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1000);
            } else {
                parseLaunchIntent();
                if (openInstallManager != null){
                    openInstallManager.initOpenInstall(this, getIntent());
                }
                delayedNavigate();
            }
        } else {
            parseLaunchIntent();
            if (openInstallManager != null){
                openInstallManager.initOpenInstall(this, getIntent());
            }
            delayedNavigate();
        }
    }

    public final void runBatteryCheck(){
        checkBatteryOptimization();
    }

    public final void delayedNavigate(){
        // 延迟2秒后跳转
        if (isFinishing() || isDestroyed()) return;
        // No scheduler is given, so onNext runs on the computation thread that Observable.timer
        // uses by default. The finishing check above runs only when the timer starts; onDestroy
        // disposes a pending timer.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        navigateDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // An empty user id sends the user to login. Roles "1" to "3" open
                        // DrMainActivity and roles "4" to "6" open CoMainActivity, and both of
                        // those also start LongChengInitCommonInfoService. Any other role falls
                        // back to login.
                        if (TextUtils.isEmpty((String) ConfigStore.getValue("user_id", ""))) {
                            pageHelper.checkPermissionAndLogin();
                        } else if (RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("3")) {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, DrMainActivity.class);
                            intent.putExtra("notify_extras", pushExtras); // 推送参数
                            startActivity(intent);
                            startService(new Intent(currentActivity, LongChengInitCommonInfoService.class)); // 打开一些通用的接口
                        } else if (RoleUtils.getRoleType().equals("4") || RoleUtils.getRoleType().equals("5") || RoleUtils.getRoleType().equals("6")) {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, CoMainActivity.class);
                            intent.putExtra("notify_extras", pushExtras); // 推送参数
                            startActivity(intent);
                            startService(new Intent(currentActivity, LongChengInitCommonInfoService.class));
                        } else {
                            pageHelper.checkPermissionAndLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logInfo("111", "111");
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.logInfo("111", "111");
                    }

                });

    }

    public final void showAgreementDialog(){
        AgreementDialog agreementDialog = new AgreementDialog(CommonLaunchPageActivity.this);
        agreementDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree(View view) {
                // Stored before continuing so that the next launch skips the dialog.
                ConfigStore.putValue("cache_agree_agreement", "true");

                initThirdPartySdks();
                runBatteryCheck();
            }

            @Override
            public void onDisagree(View view) {
                // Declining closes the launch screen before any library is started.
                CommonLaunchPageActivity.this.finish();
            }

            @Override
            public void onUserAgreementClick() {
                openWebPage(getResources().getString(R.string.auth_view_text_6),
                        "https://static.app-portal.example/html/user_agreement.html");
            }

            @Override
            public void onPrivacyClick() {
                openWebPage(getResources().getString(R.string.auth_view_text_5),
                        "https://static.app-portal.example/html/privacy.html");
            }
        });
        agreementDialog.show();
    }

    public final void openWebPage(String title, String url){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Continues the chain for request 1000 whatever the resultCode, so refusing the exemption
        // still reaches navigation.
        if (requestCode == 1000){
            parseLaunchIntent();
            if (openInstallManager != null){
                openInstallManager.initOpenInstall(this, getIntent());
            }
            delayedNavigate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so that onNext does not start another screen after this one is
        // gone.
        if (navigateDisposable != null) {
            navigateDisposable.dispose();
        }
        if (openInstallManager != null){
            openInstallManager.clearWakeUpAdapter();
        }
    }
}
