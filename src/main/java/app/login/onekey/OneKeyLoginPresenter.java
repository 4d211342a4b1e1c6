/*
 * Drives one-tap phone-number login through the PhoneNumberAuthHelper SDK and then sends the user
 * to a role-specific home screen. The constructor builds three presenters that report back to this
 * object, then sets up the SDK with a token listener and a click listener; requestLoginToken then
 * shows the auth page. A success token goes to loginPresenter.loginByOneKey and to the optional
 * TokenCallback. showLoginResult saves the tokens and asks one of two user-info presenters, whose
 * answer reaches navigateAfterLogin; it binds a JPush alias, opens the home activity, starts an
 * info service and closes the auth page. The shared tokenFetched flag lets a token be forwarded
 * only once until a failure clears it.
 */
package app.login.onekey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.ralsara.view.activity.OsMainActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.net.callback3.UserInfoCallback;
import app.presenter.UserInfoPresenter2;
import app.contract.LoginView;
import app.contract.UserInfoView;
import app.logistics.track.LoginPresenter;
import app.logistics.track.UserInfoPresenter;
import app.dialog.DialogManager;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class OneKeyLoginPresenter implements LoginView, UserInfoView, UserInfoCallback {

    private Context context;
    private PhoneNumberAuthHelper authHelper;
    private Activity activity;
    private TokenResultListener tokenListener;
    private LoginPresenter loginPresenter;//用于获取token
    /**
     * Token from the last accepted SDK success; cleared in the constructor and written only while
     * tokenFetched is false.
     */
    private String userToken;
    private UserInfoPresenter commonInfoPresenter;
    private UserInfoPresenter2 vehiclePresenter;
    private AuthViewBase authView;
    private String TAG = OneKeyLoginPresenter.class.getName();
    /**
     * May be null; onTokenSuccess checks it before use.
     */
    private OneKeyLoginPresenter.TokenCallback callback;

    private boolean tokenFetched; // 防止重复回调，只回调一次
    /**
     * Presenters are built before initAuthHelper, so loginPresenter already exists when the token
     * listener fires.
     */
    public OneKeyLoginPresenter(Context context, Activity activity, OneKeyLoginPresenter.TokenCallback callback) {
        this.context = context;
        this.activity = activity;
        new RxPermissions((androidx.fragment.app.FragmentActivity) activity);
        this.callback = callback;
        initPresenters();
        userToken = null;

        initAuthHelper();
    }


    @SuppressLint("CheckResult")
    public void requestLoginToken() {


        try {
            // Returns before touching the SDK when the activity is gone or finishing, since the
            // auth page, the loading dialog and the later startActivity calls all go through it;
            // anything the request throws is logged, not passed up.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            /* 通过sdk获取登陆token*/
            requestTokenWithTimeout(5000);

        } catch (Exception e) {
            LogUtil.logError(TAG, e + "");
        }
    }

    /**
     * This UserInfoCallback method and showUserInfo below lead to the same navigation, so it does
     * not matter which of the two user-info presenters answered.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        // 登录成功后的跳转逻辑
        navigateAfterLogin(userInfo);
    }

    @Override
    public void showUserInfo(UserInfoBean user) {
        navigateAfterLogin(user);
    }

    /**
     * Ends a successful login: needs a non-null user, derives the push alias from its id, picks
     * the home screen from the cached role code, then detaches the SDK listener and closes the
     * auth page.
     */
    private void navigateAfterLogin(UserInfoBean user) {
        // Runs before the null check, so a null user still clears the auth page spinner but leaves
        // the page open and the listener attached.
        authHelper.hideLoginLoading();

        // 获取user_id
        if (user == null) {
            return;
        }
        int id = user.getUser_id();
        // 使用user_id设置别名
        String aliasName = "user_" + id;
        CacheUtil.putCacheValue("cache_jpush_alias", "jpush_alias_bind");
        // The alias is "user_" plus the id, e.g. user_id 42 gives "user_42"; the sequence number
        // is the current time cast to int, which keeps only its low 32 bits.
        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), aliasName);

        String role_type_code = UserRoleUtils.getRoleTypeCode();
        Log.i("xxd type==",role_type_code);


        // The two branches open different activity classes: the cached-user branch uses the
        // imported ones and has no case for "7", while the other uses the same-named classes from
        // other packages and sends "7" to OsMainActivity. A code that matches no case opens
        // nothing, but the record, the service start and the auth-page shutdown below still run.
        if (UserRoleUtils.isUserCached()) {
            if (role_type_code.equals("0")) {
                Intent identityIntent = new Intent(activity, CommonSelectIdentityActivity.class);
                activity.startActivity(identityIntent);
                Log.i("xxd 未设置角色==",role_type_code);
            } else if (UserRoleUtils.isDriverRoleCode(role_type_code)) {
                Intent driverMainIntent = new Intent(activity, DrMainActivity.class);
                activity.startActivity(driverMainIntent);
                Log.i("xxd 司机==",role_type_code);
            } else if (UserRoleUtils.isConsignorRole(role_type_code)) {
                Intent consignorMainIntent = new Intent(activity, CoMainActivity.class);
                activity.startActivity(consignorMainIntent);
                Log.i("xxd 货主==",role_type_code);
            }
        } else {
            if (role_type_code.equals("0")) {
                Intent identityIntent = new Intent(activity, com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity.class);
                activity.startActivity(identityIntent);
                Log.i("xxd 未设置角色==",role_type_code);
            } else if (role_type_code.equals("7")) {
                Intent intent = new Intent(activity, OsMainActivity.class);
                activity.startActivity(intent);
                Log.i("xxd 油站==",role_type_code);
            } else if (UserRoleUtils.isDriverRoleCode(role_type_code)) {
                Intent driverMainIntent = new Intent(activity, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
                activity.startActivity(driverMainIntent);
                Log.i("xxd 司机==",role_type_code);
            } else if (UserRoleUtils.isConsignorRole(role_type_code)) {
                Intent consignorMainIntent = new Intent(activity, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
                activity.startActivity(consignorMainIntent);
                Log.i("xxd 货主==",role_type_code);
            }
        }


        DialogManager.getInstance().logRecord(1, 0, "");
        startCommonInfoService();

        // The listener is removed before the page is quit so a later SDK callback does not reach
        // this presenter; requestTokenWithTimeout attaches it again.
        authHelper.setAuthListener(null);

        authHelper.quitLoginPage();
    }

    /**
     * Uses the same isUserCached test as the navigation, so the service started matches the
     * activity set just opened.
     */
    private void startCommonInfoService() {
        if (UserRoleUtils.isUserCached()) {
            Intent intent = new Intent(activity, LongChengInitCommonInfoService.class);
            activity.startService(intent);
        } else {
            Intent intent = new Intent(activity, InitCommonInfoService.class);
            activity.startService(intent);
        }
    }

    /**
     * Each presenter attaches this object as its view, which is how login and user-info results
     * come back into the LoginView, UserInfoView and UserInfoCallback methods here.
     */
    private void initPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        commonInfoPresenter = new UserInfoPresenter();
        commonInfoPresenter.attachView(this);
        vehiclePresenter = new UserInfoPresenter2();
        vehiclePresenter.attachView(this);
    }
    /**
     * 初始化sdk
     */
    public void initAuthHelper() {
        // Built on each initAuthHelper call; passed to getInstance and, on every request, to
        // setAuthListener.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String resultJson) {
                try {
                    // Any code except 700000 counts as a failure: show a toast, record the raw
                    // response, fall back to SMS-code login and close the auth page. 700000 skips
                    // those steps. The listener is removed in both cases.
                    if (!"700000".equals(TokenRet.fromJson(resultJson).getCode())) {
                        ToastUtils.showToast(LogisticsApplication.getContext(), LogisticsApplication.getContext().getString(R.string.auth_error));
                        DialogManager.getInstance().logRecord(0, 0, LogisticsApplication.getContext().getString(R.string.auth_error) + resultJson);

                            Intent intent = new Intent(activity, LoginByMessageCodeActivity.class);
                            activity.startActivity(intent);

                        authHelper.quitLoginPage();
                    }
                    authHelper.setAuthListener(null);
                    Log.i("xxd", "onTokenFailed ==" + resultJson);
                } catch (Exception e) {
                    LogUtil.logError(TAG, e + "");
                }
            }
            @Override
            public void onTokenSuccess(String resultJson) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(resultJson);
                    if ("600001".equals(tokenRet.getCode())) {
                        /*唤起授权页成功*/
                        Log.i(TAG, "唤起授权页成功：" + resultJson);
                        // Finishes the calling activity once the SDK has put up its own auth page.
                        activity.finish();
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        /*获取token成功*/
                        Log.i(TAG, "获取Token成功");

                        // 防止重复回调
                        if (!tokenFetched) {
                            // tokenFetched is cleared only by the onFail methods, so after one
                            // accepted token any further success callbacks are ignored until a
                            // login failure.
                            userToken = tokenRet.getToken();
                            tokenFetched = true; // 标记已回调
                            if (loginPresenter != null) {
                                loginPresenter.loginByOneKey(userToken);
                            }

                            if (callback != null) {
                                // Passes the token from this callback's own TokenRet, the same
                                // value just stored in userToken.
                                callback.onTokenObtained(tokenRet.getToken());
                            }
                        }

                    }
                } catch (Exception e) {
                    LogUtil.logError(TAG, e + "");
                }
            }
        };

        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        //设置授权页控件点击事件
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                Log.i(TAG, "oneKeyCode：" + code + "==" + jsonString);
                if ("700002".equals(code)) {
                    DialogManager.getInstance().showDialog(
                            OneKeyLoginPresenter.this.context.getString(R.string.auth_login),
                            OneKeyLoginPresenter.this.context.getString(R.string.confirm_account_password_login),
                            0, "");
                }
                if("700003".equals(code)){
                    DialogManager.getInstance().showDialog(
                            OneKeyLoginPresenter.this.context.getString(R.string.auth_login),
                            OneKeyLoginPresenter.this.context.getString(R.string.long_cheng_login_login_msg),
                            0, "");
                }
            }
        });


        // The auth page look is built from the activity and helper, and applied after the SDK info
        // is set.
        authView = AuthViewBase.create2(activity, authHelper);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authView.applyConfig();
    }
    /**
     * Handles this other error type like the ApiError overload, but writes no log record.
     */
    public void onFail(String apiPath, app.shared.freight.net.error.FreightApiError apiError) {

        showToast(apiError.getMsg());
        tokenFetched = false;

        authHelper.hideLoginLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(LogisticsApplication.getContext(), msg);
    }

    @Override
    public void onFail(String apiPath, ApiError apiError) {
        showToast(apiError.getMsg());
        // Clearing the flag lets the next token success start loginByOneKey again.
        tokenFetched = false;
        String userToken = (String) CacheUtil.getCacheValue("token", "");
        // A log record is written only when no token is cached; a null token is shown as "empty"
        // and the error message is appended only when present.
        if (StringUtils.isEmpty(userToken)) {
            StringBuilder msgBuilder = new StringBuilder(apiPath)
                    .append("==userToken==")
                    .append(userToken == null ? "empty" : userToken)
                    .append("=msg=");
            if (apiError.getMsg() != null) {
                msgBuilder.append(apiError.getMsg());
            }
            DialogManager.getInstance().logRecord(0, 0, msgBuilder.toString());
        }
        authHelper.hideLoginLoading();
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Login answer from loginPresenter; an empty access token is routed through onFail as a 506
     * ApiError, so the flag reset and spinner hiding happen there.
     */
    @Override
    public void showLoginResult(LoginBean loginBean) {
        if (StringUtils.isEmpty(loginBean.getAccess_token())) {
            onFail("api/v1/login_by_one_key", new ApiError(506, activity.getString(R.string.onekey_login_fail)));
            return;
        }
        // Tokens are saved before the cache is read back; if the cached token is still empty, a
        // record is written that shows the access token only as "***" or "empty".
        loginBean.saveTokeAndTag();
        String userToken = (String) CacheUtil.getCacheValue("token", "");
        if (StringUtils.isEmpty(userToken)) {
            StringBuilder msgBuilder = new StringBuilder("api/v1/login_by_one_key")
                    .append("==userToken==")
                    .append(userToken == null ? "empty" : userToken)
                    .append("==access_token==")
                    .append(loginBean.getAccess_token() != null ? "***" : "empty");
            DialogManager.getInstance().logRecord(1, 0, msgBuilder.toString());
        }
        // An app_id of 2 goes to vehiclePresenter.loadUserInfo and any other value to
        // commonInfoPresenter.requestUserInfo; either answer comes back through onUserInfoLoaded
        // or showUserInfo.
        if (loginBean.getApp_id() == 2) {
            vehiclePresenter.loadUserInfo(0);
        } else {
            commonInfoPresenter.requestUserInfo(0);
        }
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Lets the host receive the raw SDK token at the same moment it is sent to loginByOneKey.
     */
    public interface TokenCallback {
        void onTokenObtained(String token);
    }

    /**
     * Blanks one cache entry, builds the SDK helper if it is missing, and attaches tokenListener
     * again, since navigation and token failure both remove it. It then asks for the token with
     * timeOut (5000 from requestLoginToken) and shows the loading dialog.
     */
    public void requestTokenWithTimeout(int timeOut) {
        CacheUtil.putCacheValue("cache_user_longcheng", "");

        if (authHelper == null) {
            initAuthHelper();
        }
        authHelper.setAuthListener(tokenListener);
        authHelper.getLoginToken(context, timeOut);
        DialogManager.getInstance().showLoading(context.getString(R.string.auth_login));
    }

}
