/*
 * Runs the launch screen. It gates startup on the privacy agreement, starts the push and
 * crash-report SDKs, may ask the system to exempt the app from battery optimization, and then
 * routes to a role-specific main screen after a two-second delay. The cached agreement flag
 * decides the first step: initViews either runs initSdks and runBatteryCheck straight away, or
 * first shows the agreement dialog, whose agree button runs the same two calls.
 * checkBatteryOptimization either opens the system settings screen with request code 1000, and
 * onActivityResult then resumes the flow, or calls handleIntentExtras and navigateToMain directly.
 * handleIntentExtras has to run before navigateToMain because the timer callback hands
 * notifyExtras to whichever main activity it opens.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.manager.OpenInstallManager;
import com.solmetix.logistics.ralsara.view.activity.OsMainActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig;
import app.login.onekey.OneKeyLoginPresenter;
import app.dialog.DialogManager;
import com.solmetix.logistics.base.BasePresenter;
import app.ui.dialog.AgreementDialog;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonLaunchPageActivity extends BaseActivity {
    public static final String TAG = CommonLaunchPageActivity.class.getName();

    /**
     * Created in initViews. checkBatteryOptimization, onActivityResult and onNewIntent pass it an
     * intent, navigateToMain asks it for install data, and onDestroy clears its wake-up adapter.
     */
    public OpenInstallManager openInstallManager;
    /**
     * Assigned only once the agreement is accepted, either from the cache or through the dialog.
     * navigateToMain uses it to request a login token when no user or known role is cached.
     */
    public OneKeyLoginPresenter agreementPresenter;
    /**
     * Holds the n_extras field of the launch payload, or null when the payload has none or fails
     * to parse. It is forwarded to every main activity as the notify_extras extra.
     */
    public String notifyExtras ;
    /**
     * Subscription to the two-second routing timer. onDestroy disposes it so the routing callback
     * cannot fire after the activity is gone.
     */
    private Disposable routeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_launch_page;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter and drives its own flow.
        return null;
    }

    @Override
    public void initViews() {
        StatusBarHelper.applyStatusBar(activity,"#00000000",true,false);
        openInstallManager = new OpenInstallManager();
        hideTitleBar();
        // An empty value, which is the default when the key was never written, means the user has
        // not agreed yet. onAgreeClick stores "true" under the same key.
        String hasAgreeAgreement = (String) CacheUtil.getCacheValue("cache_agree_agreement", "");
        if (StringUtils.isEmpty(hasAgreeAgreement)) {
            showPrivacyDialog();
        } else {
            agreementPresenter = new OneKeyLoginPresenter(activity, this, null);
            initSdks();
            runBatteryCheck();
        }
        // Runs on both branches, so the AppStart dialogs are requested whether or not the
        // agreement dialog is showing.
        DialogManager.getInstance().requestDialogs("AppStart");
    }

    /**
     * 初始化三方 SDK：极光、Bugly
     */
    public final void initSdks() {
        // Push debug logging is switched off before the push SDK is initialized. Crash reporting
        // starts with the configured third-party app id and its debug flag set to false.
        JPushInterface.setDebugMode(false);
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.getThirdPartyAppId(), false);
        JPushInterface.init(this);
    }

    /**
     * 执行电池优化检测
     */
    public final void runBatteryCheck() {
        checkBatteryOptimization();
    }

    /**
     * Before checking anything, hands the launch intent to openInstallManager. Every branch except
     * the one that opens the settings screen continues immediately with handleIntentExtras and
     * then navigateToMain.
     */
    public final void checkBatteryOptimization() {
        if (openInstallManager != null) {
            openInstallManager.initOpenInstall(this, getIntent());
        }
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The exemption check exists only from API 23 (M). On older devices, and when the app is
        // already exempt, routing continues at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean hasIgnored = pm.isIgnoringBatteryOptimizations(getPackageName());
            if (!hasIgnored) {
                try {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // Request code 1000 is matched in onActivityResult, which resumes the flow
                    // when the user comes back from the system screen.
                    startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleIntentExtras();
                    navigateToMain();
                }
            } else {
                handleIntentExtras();
                navigateToMain();
            }
        } else {
            handleIntentExtras();
            navigateToMain();
        }
    }

    /**
     * Reads the notification payload from the launch intent. The data URI string takes precedence;
     * otherwise the JMessageExtra string extra is used. The JSON must contain msg_id, rom_type and
     * n_extras. A missing key, or a data URI that is not JSON text, throws JSONException, which is
     * only logged and leaves notifyExtras unchanged. Example:
     * {"msg_id":123,"rom_type":1,"n_extras":"x"} reports message "123" as opened with ROM type
     * byte 1 and stores "x".
     */
    public final void handleIntentExtras() {
        String json = "";
        if (getIntent() != null) {
            if (getIntent().getData() != null) {
                json = getIntent().getData().toString();
            } else if (getIntent().getExtras() != null) {
                json = getIntent().getExtras().getString("JMessageExtra");
            }
            LogUtil.logInfo(TAG, "json = " + json);
            // An empty or null payload, or a null intent, skips the reporting step and leaves
            // notifyExtras as it was.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject object = new JSONObject(json);
                LogUtil.logInfo(TAG, "json = " + json);

                Long msgId = object.getLong("msg_id");
                Integer romType = (Integer) object.get("rom_type");

                // The message id goes out as its decimal string, and the ROM type is narrowed to
                // the byte that the reporting call takes.
                JPushInterface.reportNotificationOpened(this, msgId + "", romType.byteValue());

                notifyExtras = object.getString("n_extras");
            } catch (JSONException e) {
                LogUtil.logError(TAG, "exception==" + e);
            }
        }
    }

    /**
     * Shown only while the agreement flag is empty. Agreeing stores the flag and runs the same
     * initialization as a launch where the user had already agreed. Disagreeing finishes the
     * activity before any SDK is started.
     */
    public final void showPrivacyDialog() {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onPrivacyPolicyClick() {
                openWebPage(getResources().getString(R.string.privacy_policy), "https://static.shipping.example/html/privacy.html");
            }

            @Override
            public void onAgreeClick(View v) {
                // Written before initialization so the next launch skips this dialog.
                CacheUtil.putCacheValue("cache_agree_agreement", "true");
                agreementPresenter = new OneKeyLoginPresenter(activity, activity, null);
                initSdks();
                runBatteryCheck();
            }

            @Override
            public void onUserAgreementClick() {
                openWebPage(getResources().getString(R.string.user_agreement), "https://static.shipping.example/html/user_agreement.html");
            }

            @Override
            public void onDisagreeClick(View v) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Opens WebViewActivity, passing the title and url extras.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(CommonLaunchPageActivity.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resumes no matter what resultCode is, so declining the exemption still leads to routing.
        // The launch intent is handed to openInstallManager again here.
        if (requestCode == 1000) {
            // 从电池优化设置界面返回
            handleIntentExtras();
            if (openInstallManager != null) {
                openInstallManager.initOpenInstall(this, getIntent());
            }
            navigateToMain();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 统一处理启动逻辑
     */
    public final void navigateToMain() {
        // Nothing is scheduled once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()){
            return;
        }
        // The timer emits a single value after two seconds. All routing happens in onNext.
        Observable.timer(2L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                routeDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                if (openInstallManager != null) {
                    openInstallManager.getLongChengInitInStallData();
                }

                // The cast expects user_id to be stored as a String. An empty id means no user is
                // logged in, so a login token is requested instead of opening a main screen.
                Object cache = CacheUtil.getCacheValue("user_id", "");
                String userid = (String) cache;
                if (TextUtils.isEmpty(userid)) {
                    agreementPresenter.requestLoginToken();
                } else {
                    UmengUtils.initUmeng();
                    // Role codes choose the destination. Codes 1–3 go to a driver DrMainActivity,
                    // codes 4–6 to a consignor CoMainActivity, code 7 to OsMainActivity, and any
                    // other code falls back to the login token request. Within the first two
                    // groups, isUserCached picks the longcheng package's activity and init
                    // service; otherwise the logistics package's are used. Example: code "5" with
                    // a cached user opens the longcheng CoMainActivity and starts
                    // LongChengInitCommonInfoService.
                    if (UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("3")) {
                        if (UserRoleUtils.isUserCached()) {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, com.solmetix.longcheng.driver.view.activity.DrMainActivity.class);
                            Intent initInfoIntent = new Intent(activity, LongChengInitCommonInfoService.class);
                            startService(initInfoIntent);
                            intent.putExtra("notify_extras", notifyExtras);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
                            //初始化基础用户信息
                            Intent initInfoIntent = new Intent(activity, InitCommonInfoService.class);
                            startService(initInfoIntent);
                            intent.putExtra("notify_extras", notifyExtras);
                            startActivity(intent);
                        }
                    } else if (UserRoleUtils.getRoleTypeCode().equals("4") || UserRoleUtils.getRoleTypeCode().equals("5") || UserRoleUtils.getRoleTypeCode().equals("6")) {
                        if (UserRoleUtils.isUserCached()) {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, CoMainActivity.class);
                            intent.putExtra("notify_extras", notifyExtras);
                            startActivity(intent);
                            Intent initCommonInfoService = new Intent(activity, LongChengInitCommonInfoService.class);
                            startService(initCommonInfoService);
                        } else {
                            Intent intent = new Intent(CommonLaunchPageActivity.this, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
                            intent.putExtra("notify_extras", notifyExtras);
                            startActivity(intent);
                            Intent initCommonInfoService = new Intent(activity, InitCommonInfoService.class);
                            startService(initCommonInfoService);
                        }
                    } else if (UserRoleUtils.getRoleTypeCode().equals("7")) {
                        Intent intent = new Intent(CommonLaunchPageActivity.this, OsMainActivity.class);
                        intent.putExtra("notify_extras", notifyExtras);
                        startActivity(intent);
                        Intent initCommonInfoService = new Intent(activity, InitCommonInfoService.class);
                        startService(initCommonInfoService);
                    } else {
                        // A role code that matches none of the values 1 to 7 is handled as if no
                        // user were logged in.
                        agreementPresenter.requestLoginToken();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors and completion are only logged. Routing happens only in onNext.
                LogUtil.logInfo("111", "111");
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("111", "111");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending timer so onNext cannot start activities after destruction.
        if (routeDisposable != null) {
            routeDisposable.dispose();
        }
        if (openInstallManager != null) {
            openInstallManager.clearWakeUpAdapter();
        }
    }

    /**
     * 页面被重新唤起时，把新的 intent 交给 OpenInstall 处理。
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Only openInstallManager sees the new intent. handleIntentExtras keeps reading the intent
        // returned by getIntent().
        super.onNewIntent(intent);
        if (openInstallManager != null) {
            openInstallManager.initOpenInstall(this, intent);
        }
    }
}
