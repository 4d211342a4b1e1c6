/*
 * Drives one-tap phone-number login. It asks for READ_PHONE_STATE, opens the carrier auth page
 * through PhoneNumberAuthHelper, and on result code 600000 stores the token and passes it to the
 * inner login presenter and to the optional TokenCallback. A successful login saves the access
 * token and asks the user-info presenter for the user. That result binds a JPush alias, opens the
 * screen for the user's role, starts the common-info service and closes the auth page. A missing
 * permission, or a token failure other than code 700000, sends the user to SMS-code login instead.
 */
package app.login.auth;

import androidx.core.content.PermissionChecker;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.login.view.LoginByMessageCodeActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.net.callback3.LoginCallback;
import app.net.callback3.UserInfoCallback;
import app.presenter.UserInfoPresenter2;
import app.dialog.MessageDialog3;
import app.net.error.ApiError;
import app.util2.ConfigStore;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

/**
 * 一键登录
 */
public class OneKeyLoginPresenter implements LoginCallback, UserInfoCallback {

    /**
     * Log tag, also read by the anonymous listener through getTag.
     */
    public String tag = OneKeyLoginPresenter.class.getName();

    /**
     * The only permission that checkPermissionAndLogin requests.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};

    public RxPermissions rxPermissions;

    /**
     * May be null; the token listener checks it before calling onToken.
     */
    public TokenCallback callback;

    /**
     * Receives the carrier token right after it has been handed to the inner login presenter.
     */
    public interface TokenCallback{
        void onToken(String token);
    }

    public TokenResultListener tokenListener;
    /** 登录的中间层 */
    public app.presenter.OneKeyLoginPresenter loginPresenter;
    /** 获取用户的信息 */
    public UserInfoPresenter2 userPresenter;

    /** 用户登录凭证 */
    public String token;

    public Context context;

    /**
     * Stays null when the constructor runs without READ_PHONE_STATE; startAuthLogin then builds it
     * on demand.
     */
    public PhoneNumberAuthHelper authHelper;

    public BaseActivity activity;

    public AuthPageConfig authPageConfig;

    /**
     * Presenters are attached before initAuthHelper, so a token that arrives later can go straight
     * to loginPresenter.
     */
    public OneKeyLoginPresenter(Context context, BaseActivity activity, TokenCallback callback) {
        this.context = context;
        this.activity = activity;
        this.rxPermissions = new RxPermissions(activity);
        this.callback = callback;
        initPresenters();
        this.token = null;
        initAuthHelper();
    }

    /**
     * Called after routing in onUserInfoLoaded, once a login has finished.
     */
    public final void startInitService(){
        Intent intent=new Intent(activity,LongChengInitCommonInfoService.class);
        activity.startService(intent);
    }

    /**
     * Both presenters take this object as their view, so their results come back to
     * onLoginSuccess, onFail and onUserInfoLoaded.
     */
    public final void initPresenters() {
        loginPresenter = new app.presenter.OneKeyLoginPresenter();
        loginPresenter.attachView(this);
        userPresenter = new UserInfoPresenter2();
        userPresenter.attachView(this);
    }

    /**
     * Left empty; the auth page's own login loading is hidden directly through authHelper in
     * onFail and onUserInfoLoaded.
     */
    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onLoginSuccess(LoginBean data) {
        // The access token is stored under "token" before the user-info request is started.
        ConfigStore.putValue("token", data.getAccess_token());
        userPresenter.loadUserInfo(0);
    }

    @Override
    public void onFail(String message, ApiError error) {
        showToast(error.getMsg());
        // Clears the auth page's loading indicator after a failed login; the page itself stays
        // open.
        authHelper.hideLoginLoading();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean data) {
        // Hidden before the null check, so even an empty result clears the loading indicator.
        authHelper.hideLoginLoading();
        if (data==null)return;
        // For example, user id 42 gives the alias "user_42".
        String alias = "user_" + data.getUser_id();

        ConfigStore.putValue("cache_jpush_alias", "jpush_alias_bind");
        // The sequence number is the current time in milliseconds cast to int, so it keeps only
        // the low 32 bits and may be negative.
        JPushInterface.setAlias(LogisticsApplication.getContext(),(int) System.currentTimeMillis(),alias);

//获取已选的用户类型
        String role_type = RoleUtils.getRoleType();
        Log.i("xxd type==",role_type);
        // "0" means no role has been chosen. If the code matches none of the three branches, no
        // screen is opened, but the service still starts and the page still closes.
        if (role_type.equals("0")){
//用户未设置角色，前往用户类型选择界面
            Intent intent =new Intent(activity, CommonSelectIdentityActivity.class);
            activity.startActivity(intent);
            Log.i("xxd 未设置角色==",role_type);
        }else if (RoleUtils.isIndividualRoleCode(role_type)){
//前往司机主界面
            Intent intent =new Intent(activity, DrMainActivity.class);
            activity.startActivity(intent);
            Log.i("xxd 司机==",role_type);
        }else if (RoleUtils.isEnterpriseRoleCode(role_type)){
//前往货主主界面
            Intent intent =new Intent(activity, CoMainActivity.class);
            activity.startActivity(intent);
            Log.i("xxd 货主==",role_type);
        }
        startInitService();
        // Detaches the token listener and then closes the auth page; startAuthLogin attaches it
        // again on the next attempt.
        authHelper.setAuthListener(null);
        authHelper.quitLoginPage();
    }

    /**
     * 初始化SDK
     */
    public void initAuthHelper() {
        // Without the permission this returns and leaves both tokenListener and authHelper null.
        if (PermissionChecker.checkSelfPermission(LogisticsApplication.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String resultJson) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(resultJson);
                    // Code 600001 is logged as the auth page having opened; the host activity is
                    // then finished, leaving the auth page in front.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(getTag(OneKeyLoginPresenter.this), "唤起授权页成功：" + resultJson);
                        getActivity(OneKeyLoginPresenter.this).finish();
                    }
                    // Code 600000 carries the token. It is stored first, then used for the server
                    // login, then passed to the callback.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(getTag(OneKeyLoginPresenter.this), "获取Token成功");
                        setToken(OneKeyLoginPresenter.this,tokenRet.getToken());
                        if (getLoginPresenter(OneKeyLoginPresenter.this) != null)
                            getLoginPresenter(OneKeyLoginPresenter.this).loginByOneKey(getToken(OneKeyLoginPresenter.this));
                        if (getCallback(OneKeyLoginPresenter.this) != null) getCallback(OneKeyLoginPresenter.this).onToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    // Parse or callback errors are only logged, so a bad result leaves the auth
                    // page as it is.
                    LogUtils.logError(getTag(OneKeyLoginPresenter.this), "" + e);
                }
            }

            @Override
            public void onTokenFailed(String resultJson) {
                try {
                    TokenRet ret = TokenRet.fromJson(resultJson);
                    // Every failure code except 700000 shows a toast, opens SMS-code login and
                    // closes the auth page; 700000 skips those steps. The listener is removed in
                    // both cases.
                    if(!"700000".equals(ret.getCode())){
                        ToastUtils.showCenterToast(LogisticsApplication.getContext(), LogisticsApplication.getContext().getString(R.string.one_key_login_opensdk_fail));
                        Intent intent = new Intent(getActivity(OneKeyLoginPresenter.this), LoginByMessageCodeActivity.class);
                        getActivity(OneKeyLoginPresenter.this).startActivity(intent);
                        getAuthHelper(OneKeyLoginPresenter.this).quitLoginPage();
                    }
                    getAuthHelper(OneKeyLoginPresenter.this).setAuthListener(null);
                    Log.i("xxd", "onTokenFailed ==" + resultJson);
                } catch (Exception e) {
                    LogUtils.logError(getTag(OneKeyLoginPresenter.this), "" + e);
                }
            }
        };
        // The helper is bound to the listener made above. Its SDK info is set after the page
        // config is created and before configure() runs.
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        authPageConfig = AuthPageConfig.create(activity,authHelper);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        authPageConfig.configure();
    }


    /**
     * Static accessors that the anonymous classes use to reach fields of the outer instance.
     */
    public static String getTag(OneKeyLoginPresenter presenter) {
        return presenter.tag;
    }

    public static BaseActivity getActivity(OneKeyLoginPresenter presenter) {
        return presenter.activity;
    }

    public static String getToken(OneKeyLoginPresenter presenter) {
        return presenter.token;
    }

    /**
     * Returns the value it has just stored.
     */
    public static String setToken(OneKeyLoginPresenter presenter, String token) {
        presenter.token = token;
        return token;
    }

    public static app.presenter.OneKeyLoginPresenter getLoginPresenter(OneKeyLoginPresenter presenter) {
        return presenter.loginPresenter;
    }

    public static TokenCallback getCallback(OneKeyLoginPresenter presenter) {
        return presenter.callback;
    }

    public static PhoneNumberAuthHelper getAuthHelper(OneKeyLoginPresenter presenter) {
        return presenter.authHelper;
    }

    /**
     * 检查权限
     */
    @SuppressLint("CheckResult")
    public void checkPermissionAndLogin() {
        try {
            // The permission is requested only while the activity is neither finishing nor
            // destroyed.
            if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                // requestEach emits one Permission per name; with the single entry in permissions,
                // accept runs once.
                rxPermissions.requestEach(permissions)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Both granted and denied-but-askable fall through to
                                // startAuthLogin, which checks again and sends a denied user to
                                // SMS-code login. Only a permanent denial shows the settings
                                // prompt.
                                if (permission.granted) {
                                    // granted
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    promptSettings();
                                    return;
                                }
                                // The value 5000 is passed to getLoginToken as its delay argument.
                                startAuthLogin(5000);
                            }
                        });
            }
        } catch (Exception e) {
            LogUtils.logError(tag, "" + e);
        }
    }

    /**
     * Confirm opens the app's system settings page; cancel still tries the auth login, which falls
     * back to SMS-code login while the permission is missing.
     */
    public final void promptSettings() {
        MessageDialog3 fragment = new MessageDialog3(this.activity);
        fragment.setPrimaryText(R.string.permission_rationale_phone);
        fragment.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View v) {
                Intent intent = new Intent();
                // NEW_TASK is added before the settings activity is launched.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Every API level is covered: GINGERBREAD and later use the details action with a
                // package URI, and anything older is at or below FROYO and uses the
                // InstalledAppDetails class with a package extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getActivity(OneKeyLoginPresenter.this).getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getActivity(OneKeyLoginPresenter.this).getPackageName());
                }
                getActivity(OneKeyLoginPresenter.this).startActivity(intent);
            }

            @Override
            public void onCancelClick(View v) {
                startAuthLogin(5000);
            }
        });
        fragment.show();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showCenterToast(LogisticsApplication.getContext(), message);
    }

    /**
     * 启动授权页，获取token
     */
    public void startAuthLogin(int delay) {
        // The permission is checked again here, because callers reach this after a denial too.
        if (PermissionChecker.checkSelfPermission(LogisticsApplication.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showCenterToast(LogisticsApplication.getContext(), LogisticsApplication.getContext().getString(R.string.one_key_login_opensdk_fail));
            Intent intent = new Intent(activity, LoginByMessageCodeActivity.class);
            activity.startActivity(intent);
            return;
        }
        // Creates the helper now if the permission was granted after construction.
        if (authHelper == null) initAuthHelper();
        // The listener is attached again because success and failure handling set it to null.
        authHelper.setAuthListener(tokenListener);
        authHelper.getLoginToken(context, delay);
    }

}
