/*
 * Runs a one-tap phone-number login screen that falls back to message-code login when that fails.
 * initViews first asks for runtime permissions and then starts the auth flow. The flow builds a
 * token listener, gets a PhoneNumberAuthHelper for it, configures the auth page through
 * AuthPageConfig and asks for a login token. The listener reacts to result codes: on success it
 * passes the token to onLoginTokenObtained and detaches itself; on failure it either closes this
 * screen or opens LoginByMessageCodeActivity. onResume relies on the flow having already set
 * loginUiHelper.
 */
package com.solmetix.logistics.common.onekeylogin;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import com.solmetix.logistics.base.BasePresenter;
import app.login.auth.AuthPageConfig;

public class OneKeyLoginActivity extends BaseActivity {
    public PhoneNumberAuthHelper phoneAuthHelper;
    public TokenResultListener tokenListener;
    public AuthPageConfig loginUiHelper;
    /**
     * All five are requested in a single call, so the subscriber gets one combined Boolean that is
     * true only when every permission is granted.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public RxPermissions permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        // The permission request does not block, so the auth flow starts before the user answers;
        // a later denial still closes the screen.
        requestPermissions();
        startAuthFlow();
    }

    public void requestPermissions() {
        hideTitleBar();
        permissionHelper = new RxPermissions(this);
        permissionHelper.request(PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(
                            Boolean granted) throws Exception {
                        // Any denied permission ends this screen rather than continuing the login.
                        if (!granted) {
                            finish();
                        }
                    }
                });
    }

    public void startAuthFlow() {
        startOneKeyLogin("YOUR_AUTH_SDK_INFO");
    }

    /**
     * 开始走一键登录流程
     */
    public void startOneKeyLogin(String authInfo) {
        // Each call replaces the stored listener, and the helper below is obtained with this new
        // instance.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Code 600001 only logs that the auth page was shown; no state changes.
                    if ("600001".equals(tokenRet.getCode())) {
                        //唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + ret);
                    }
                    // Code 600000 carries the token. The listener is detached after handing it off
                    // so later callbacks no longer reach this activity.
                    if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        Log.i("TAG", "获取Token成功");
                        handleToken(OneKeyLoginActivity.this,tokenRet.getToken());
                        getPhoneAuthHelper(OneKeyLoginActivity.this).setAuthListener(null);
                        getPhoneAuthHelper(OneKeyLoginActivity.this).hideLoginLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String response) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(response);
                    // Code 700000 closes the screen; every other failure code opens message-code
                    // login and quits the auth page.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        // 切换到验证码登录，关闭授权页
                        Intent intent = new Intent(OneKeyLoginActivity.this,
                                LoginByMessageCodeActivity.class);
                        startActivity(intent);
                        getPhoneAuthHelper(OneKeyLoginActivity.this).quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both branches and after a parse exception, so the listener is
                // detached on every failure.
                getPhoneAuthHelper(OneKeyLoginActivity.this).setAuthListener(null);
            }
        };
        // The helper has to exist before AuthPageConfig wraps it, and the SDK info is set before
        // the token request.
        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        loginUiHelper = AuthPageConfig.create(this, phoneAuthHelper);
        phoneAuthHelper.setAuthSDKInfo(authInfo);
        loginUiHelper.configure();
        requestLoginToken(5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if startOneKeyLogin has not yet set loginUiHelper.
        loginUiHelper.onResume();
    }

    public static PhoneNumberAuthHelper getPhoneAuthHelper(OneKeyLoginActivity oneKeyLoginActivity) {
        return oneKeyLoginActivity.phoneAuthHelper;
    }

    public void requestLoginToken(int timeout) {
        phoneAuthHelper.getLoginToken(this, timeout);
    }

    /**
     * 处理token
     */
    public static void handleToken(OneKeyLoginActivity oneKeyLoginActivity, String token) {
        oneKeyLoginActivity.onLoginTokenObtained(token);
    }

    /**
     * The token ends here; this body does nothing with it.
     */
    public final void onLoginTokenObtained(String token) {

    }
}
