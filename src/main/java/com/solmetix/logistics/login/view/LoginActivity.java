/*
 * Login screen that signs a user in by phone number, fetches the user's profile and opens the home
 * screen for the user's role. Clicks reach onViewClicked, which either opens another screen or
 * calls requestLogin, and the presenter returned by createPresenter sends the code login. Each
 * login success callback saves the token, then picks the presenter that fetches user info by the
 * response's app id. Both user-info callbacks end in navigateByRole, which binds a push alias,
 * starts analytics, opens a role screen and starts a data-loading service.
 */
package com.solmetix.logistics.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.AddTruckPointActivity;
import com.solmetix.logistics.ralsara.view.activity.OsMainActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.config.AppGlobals;
import app.login.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;

public class LoginActivity extends BaseActivity implements
        LoginView,
        app.login.callback.LoginView {
    /**
     * Second presenter, attached to this activity by createPresenter or on first need in a login
     * callback. It fetches user info only when the login response carries app id 2, and is
     * detached and cleared in onDestroy.
     */
    public app.login.helper.LoginPresenter presenter17;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.btn_driver_login)
    public Button btnDriverLogin;
    @BindView(R.id.btn_code)
    public Button btnCode;
    @BindView(R.id.btn_co_login)
    public Button btnCoLogin;
    @BindView(R.id.btn_co_personal_login)
    public Button btn_co_personal_login;
    @BindView(R.id.et_phone_input)
    public EditText etPhoneInput;
    @BindView(R.id.phone_login)
    public Button phoneLogin;
    @BindView(R.id.btn_diaodu)
    public Button btnDiaodu;
    @BindView(R.id.btn_caiwu)
    public Button btnCaiwu;
    @BindView(R.id.btn_child)
    public Button btnChild;
    @BindView(R.id.btn_person_driver)
    public Button btnPersonDriver;
    /**
     * Holds the fixed-account buttons; initViews shows it only while AppGlobals.debugMode is set
     * and removes it from layout otherwise.
     */
    @BindView(R.id.ll_test_parent)
    public LinearLayout llTestParent;
    @BindView(R.id.btn_add_truck_point)
    public Button btnAddTruckPoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        this.hideTitleBar();
        if (AppGlobals.debugMode) {
            llTestParent.setVisibility(View.VISIBLE);
        } else {
            llTestParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and routes the listed clicks to onViewClicked
        // through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // presenter17 is null if it was never created; it is detached and dropped before
        // super.onDestroy runs.
        if (presenter17 != null) {
            presenter17.detachView();
            presenter17 = null;
        }
        super.onDestroy();
    }

    @OnClick({
            R.id.btn_code,
            R.id.btn_login,
            R.id.btn_driver_login,
            R.id.btn_co_login,
            R.id.btn_co_personal_login,
            R.id.btn_diaodu,
            R.id.phone_login,
            R.id.btn_person_driver,
            R.id.btn_caiwu,
            R.id.btn_child,
            R.id.btn_add_truck_point,
    })
    public void onViewClicked(View view) {
        // The account buttons each log in with a fixed pair of numbers through loginByEnvironment;
        // btn_code and btn_add_truck_point only open other screens; phone_login uses the typed
        // number.
        switch (view.getId()) {
            case R.id.btn_code:
                Intent intent = new Intent(activity, LoginByMessageCodeActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.btn_login:
                loginByEnvironment("10000000012", "10000000013");
                break;
            case R.id.btn_diaodu:
                loginByEnvironment("10000000008", "10000000009");
                break;
            case R.id.btn_caiwu:
                loginByEnvironment("10000000001", "10000000002");
                break;
            case R.id.btn_child:
                loginByEnvironment("10000000003", "10000000004");
                break;
            case R.id.btn_person_driver:
                loginByEnvironment("10000000014", "10000000015");
                break;
            case R.id.btn_co_login:
                loginByEnvironment("10000000005", "10000000006");
                break;
            case R.id.btn_co_personal_login:
                loginByEnvironment("10000000007", "10000000007");
                break;
            case R.id.btn_driver_login:
                loginByEnvironment("10000000010", "10000000011");
                break;
            case R.id.phone_login:
                // A number that fails PhoneFormatter.isPhoneNumber shows the enter-phone toast and
                // sends no request.
                if (PhoneFormatter.isPhoneNumber(etPhoneInput.getText().toString())) {
                    if (StringUtils.isEmpty(etPhoneInput.getText().toString())) {
                        ToastUtils.showToast(activity, getString(R.string.toast_password_empty));
                    } else {
                        requestLogin(etPhoneInput.getText().toString());
                    }
                } else {
                    ToastUtils.showToast(activity, getString(R.string.toast_enter_phone_text));
                }
                break;
            case R.id.btn_add_truck_point:
                startActivity(new Intent(this, AddTruckPointActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Chooses the first number when AppGlobals.testMode is set, else the second; for example
     * btn_login with testMode true logs in as 10000000012, and with it false as 10000000013.
     */
    public final void loginByEnvironment(String testPhone, String prodPhone) {
        if (AppGlobals.testMode) {
            requestLogin(testPhone);
        } else {
            requestLogin(prodPhone);
        }

    }

    /**
     * Sends a code login for the given phone with a fixed verify code; when presenter is still
     * null the call does nothing.
     */
    public final void requestLogin(String phone) {
        if (presenter != null)
            ((LoginPresenter) presenter).loginByCode(phone, "VERIFY_CODE_PLACEHOLDER");
    }

    /**
     * Saves the token and tag first, then routes by app id. For 2, presenter17 is created and
     * attached here if still null and requests user info. Any other value uses
     * presenter.fetchUserInfo.
     */
    @Override
    public void onCodeLoginSuccess(String phone, LoginBean responseBody) {
        responseBody.saveTokeAndTag();
        if (responseBody.getApp_id() == 2) {
            if (presenter17 == null) {
                presenter17 = new app.login.helper.LoginPresenter();
                presenter17.attachView(this);
            }
            presenter17.requestUserInfo();
        } else {
            ((LoginPresenter) presenter).fetchUserInfo();
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean user) {
        navigateByRole(user);
    }

    /**
     * A null user is ignored. Otherwise the push alias is "user_" plus the user id, with the
     * current time in milliseconds cast to int as the sequence number. Umeng is started before any
     * screen opens, and startInitService runs last whichever branch is taken.
     */
    public final void navigateByRole(UserInfoBean user) {
        if (user == null) return;
        String user_id = "user_" + user.getUser_id();
        CacheUtil.putCacheValue("cache_jpush_alias", "jpush_alias_bind");
        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) (System.currentTimeMillis()), user_id);

        String roleType = UserRoleUtils.getRoleTypeCode();
        Log.i("dev type==", roleType);

        UmengUtils.initUmeng();

        // isUserCached chooses between two screen sets: the com.solmetix.longcheng screens when
        // true, the com.solmetix.logistics ones when false. Role code "0" opens identity selection
        // in both. "7" is checked only in the second set. A code that matches no branch opens
        // nothing, but startInitService is still called.
        if (UserRoleUtils.isUserCached()) {
            if (roleType.equals("0")) {
                Intent intent = new Intent(activity, CommonSelectIdentityActivity.class);
                activity.startActivity(intent);
                Log.i("dev 未设置角色==", roleType);
            } else if (UserRoleUtils.isDriverRoleCode(roleType)) {
                Intent intent = new Intent(activity, DrMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 司机==", roleType);
            } else if (UserRoleUtils.isCompanyRole(roleType)) {
                Intent intent = new Intent(activity, CoMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 货主==", roleType);
            }
        } else {
            if (roleType.equals("0")) {
                Intent intent = new Intent(activity, com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity.class);
                activity.startActivity(intent);
                Log.i("dev 未设置角色==", roleType);
            } else if (roleType.equals("7")) {
                Intent intent = new Intent(activity, OsMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 油站==", roleType);
            } else if (UserRoleUtils.isDriverRoleCode(roleType)) {
                Intent intent = new Intent(activity, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 司机==", roleType);
            } else if (UserRoleUtils.isCompanyRole(roleType)) {
                Intent intent = new Intent(activity, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 货主==", roleType);
            }
        }

        //登录成功后，获取常用数据
        startInitService();
    }

    /**
     * Uses the same isUserCached choice as navigateByRole, so the service that loads common data
     * matches the set of screens just opened.
     */
    public final void startInitService() {
        if (UserRoleUtils.isUserCached()) {
            startService(new Intent(activity, LongChengInitCommonInfoService.class));
        } else {
            startService(new Intent(activity, InitCommonInfoService.class));
        }
    }

    /**
     * A null error is dropped with no message. Otherwise a new ApiError with the same code and
     * message goes to the base handler.
     */
    @Override
    public void onFail(String tag, app.net.error.ApiError error) {
        if (error != null)
            super.onFail(tag, new app.net.error.ApiError(error.getCode(), error.getMsg()));
    }

    /**
     * Because of this side effect, presenter17 is normally set before any login callback runs. The
     * casts to LoginPresenter in requestLogin and the fetchUserInfo calls expect presenter to be
     * the object returned here.
     */
    @Override
    public LoginPresenter createPresenter() {
        if (presenter17 == null) {
            presenter17 = new app.login.helper.LoginPresenter();
            presenter17.attachView(this);
        }
        /**同时创建龙城 presenter 并绑定本页面，返回物流 presenter，两者都能使用*/
        return new LoginPresenter();
    }

    /**
     * Same path as onCodeLoginSuccess for the other LoginBean type, with a success toast first.
     */
    @Override
    public void onCodeLoginSuccess2(String phone, com.solmetix.logistics.bean.LoginBean responseBody) {
        showToast("登录成功");
        responseBody.saveTokeAndTag();
        if (responseBody.getApp_id() == 2) {
            if (presenter17 == null) {
                presenter17 = new app.login.helper.LoginPresenter();
                presenter17.attachView(this);
            }
            presenter17.requestUserInfo();
        } else {
            ((LoginPresenter) presenter).fetchUserInfo();
        }
    }

    @Override
    public void onSendCodeSuccess() {
        showToast("验证码发送成功");
    }

    /**
     * A password login result follows the code-login path: save the token, then route the
     * user-info fetch by app id.
     */
    @Override
    public void onPasswordLoginSuccess(String verifyCode, LoginBean responseBody) {
        responseBody.saveTokeAndTag();
        if (responseBody.getApp_id() == 2) {
            if (presenter17 == null) {
                presenter17 = new app.login.helper.LoginPresenter();
                presenter17.attachView(this);
            }
            presenter17.requestUserInfo();
        } else {
            ((LoginPresenter) presenter).fetchUserInfo();
        }
    }

    /**
     * Unlike the other success callbacks, this one does not create presenter17, so it expects
     * createPresenter to have attached it already.
     */
    @Override
    public void onPasswordLoginSuccess2(String verifyCode, com.solmetix.logistics.bean.LoginBean responseBody) {
        showToast("登录成功");
        responseBody.saveTokeAndTag();
        if (responseBody.getApp_id() == 2) {
            presenter17.requestUserInfo();
        } else {
            ((LoginPresenter) presenter).fetchUserInfo();
        }
    }

    /**
     * Hands the user to navigateByRole, the same as onUserInfoLoaded.
     */
    @Override
    public void onUserInfoLoaded2(UserInfoBean user) {
        navigateByRole(user);
    }

}
