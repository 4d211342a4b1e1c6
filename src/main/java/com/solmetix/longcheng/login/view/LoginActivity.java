/*
 * Signs a user in by one of three routes: opening the message-code screen, typing a phone number,
 * or tapping a test button that picks one of two fixed accounts based on AppConfig2.isOnlineEnv.
 * Every sign-in route ends in loginByPhone, which passes the account and a fixed code to the
 * presenter, and the presenter answers through the LoginView callbacks. A code or password login
 * success stores the access token under "token" and asks the presenter for user info. When the
 * user info arrives, the activity binds a push alias, opens a screen chosen by the role type and
 * starts the common-info service.
 */
package com.solmetix.longcheng.login.view;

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
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.common.view.activity.AddTruckPointActivity;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.login.callback.LoginView;
import app.login.helper.LoginPresenter;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.config.AppConfig2;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.btn_add_truck_point)
    public Button btnAddTruckPoint;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.btn_driver_login)
    public Button btnDriverLogin;
    @BindView(R.id.btn_code)
    public Button btnCode;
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
    @BindView(R.id.btn_co_login)
    public Button btnCoLogin;
    @BindView(R.id.btn_person_driver)
    public Button btnPersonDriver;

    /**
     * Container for the test-login buttons. initView4 shows it only when AppConfig2.showTestLogin
     * is true.
     */
    @BindView(R.id.ll_test_parent)
    public LinearLayout llTestParent;

    @Override
    public void initView4() {
        hideTitleBar();
        if (AppConfig2.showTestLogin) {
            llTestParent.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden test panel takes no layout space.
            llTestParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks up views in the activity's current content, so every
        // @BindView field stays null until this call returns. initView4 and onViewClicked both
        // read these fields.
        ButterKnife.bind(this);
    }

    public final void startCommonInfoService() {
        // Starts LongChengInitCommonInfoService with no extras. Calling startService while the
        // service is running delivers another start to it rather than creating a second instance.
        Intent intent = new Intent(currentActivity, LongChengInitCommonInfoService.class);
        startService(intent);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound below, because each binding is required.
        return R.layout.activity_login_test;
    }

    /**
     * One handler serves all eleven clickable ids. The switch dispatches on the clicked view's id,
     * and an id not listed does nothing.
     */
    @OnClick({R.id.btn_code, R.id.btn_login, R.id.btn_driver_login, R.id.btn_co_personal_login, R.id.btn_co_login, R.id.btn_diaodu, R.id.phone_login, R.id.btn_person_driver, R.id.btn_caiwu, R.id.btn_child, R.id.btn_add_truck_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                Intent intent = new Intent(currentActivity, LoginByMessageCodeActivity.class);
                currentActivity.startActivity(intent);
                break;
            case R.id.btn_diaodu:
                // Each test button passes its online account first and its test account second.
                // For example, btn_diaodu signs in as 13800000008 when isOnlineEnv is true and as
                // 13800000009 otherwise.
                loginForEnvironment("13800000008", "13800000009");
                break;
            case R.id.btn_caiwu:
                loginForEnvironment("13800000001", "13800000002");
                break;
            case R.id.btn_child:
                loginForEnvironment("13800000003", "13800000004");
                break;
            case R.id.btn_co_login:
                loginForEnvironment("13800000005", "13800000006");
                break;
            case R.id.btn_person_driver:
                loginForEnvironment("13800000014", "13800000015");
                break;
            case R.id.btn_co_personal_login:
                // The same number is passed twice, so this button signs in the same account in
                // both environments.
                loginForEnvironment("13800000007", "13800000007");
                break;
            case R.id.btn_login:
                loginForEnvironment("13800000012", "13800000013");
                break;
            case R.id.btn_driver_login:
                loginForEnvironment("13800000010", "13800000011");
                break;
            case R.id.phone_login:
                // The format check runs first. Input that fails it shows the input_right_phone
                // toast and returns before the presenter is contacted.
                if (!PhoneFormatter.isValidPhone(etPhoneInput.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.input_right_phone));
                    return;
                }
                if (StringUtils.isEmpty(etPhoneInput.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.verification_code));
                    return;
                }

                // The typed number goes through loginByPhone, so it is sent with the same fixed
                // code that the test buttons use.
                loginByPhone(etPhoneInput.getText().toString());
                break;
            case R.id.btn_add_truck_point:
                startActivity(new Intent(this, AddTruckPointActivity.class));
                break;
        }
    }

    //线上环境用第一个账号，否则用第二个
    public final void loginForEnvironment(String onlineAccount, String testAccount) {
        if (AppConfig2.isOnlineEnv) {
            loginByPhone(onlineAccount);
        } else {
            loginByPhone(testAccount);
        }
    }

    //使用固定测试验证码登录
    public final void loginByPhone(String account) {
        // With no presenter the tap is silently ignored: no toast is shown and no request is made.
        if (presenter != null) {
            presenter.loginByCode(account, "0000");
        }
    }


    @Override
    public void onSendCodeSuccess() {
        // Only shows a toast; this screen keeps no send-code state.
        showToast("验证码发送成功");
    }

    @Override
    public void onCodeLoginSuccess(String account, LoginBean loginBean) {
        showToast("登录成功");
        // The token is written before requestUserInfo is called. onPasswordLoginSuccess repeats
        // these exact steps, so a change to one callback should be mirrored in the other.
        ConfigStore.putValue("token", loginBean.getAccess_token());
        presenter.requestUserInfo();
    }

    @Override
    public void onPasswordLoginSuccess(String account, LoginBean loginBean) {
        showToast("登录成功");
        ConfigStore.putValue("token", loginBean.getAccess_token());
        presenter.requestUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // A null result ends the flow here: no alias is bound, no screen opens and the common-info
        // service is not started.
        if (userInfoBean == null) {
            return;
        }
        // The alias is the user id with a user_ prefix; for example, user id 42 gives user_42.
        String newAlias = "user_" + userInfoBean.getUser_id();
        // After the cache write, setAlias is called with (int) System.currentTimeMillis() as its
        // sequence number. The cast keeps only the low 32 bits of the millisecond clock, so that
        // number can be negative.
        ConfigStore.putValue("cache_jpush_alias", "jpush_alias_bind");//缓存极光别名
        //jpush绑定别名
        JPushInterface.setAlias(LogisticsApplication.getContext(),
                (int) System.currentTimeMillis(),
                newAlias);
        // Role type "0" opens identity selection, an individual role code opens DrMainActivity and
        // an enterprise code opens CoMainActivity. A type that matches none of these opens no
        // screen, but the service below still starts.
        String roleType = RoleUtils.getRoleType();
        Log.i("dev type==", roleType);
        if (roleType.equals("0")) {
            //未设置角色
            Intent intent = new Intent(currentActivity, CommonSelectIdentityActivity.class);
            currentActivity.startActivity(intent);
            Log.i("dev 未设置角色==", roleType);
        } else if (RoleUtils.isIndividualRoleCode(roleType)) {
            //司机
            Intent intent = new Intent(currentActivity, DrMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("dev 司机==", roleType);
        } else if (RoleUtils.isEnterpriseRoleCode(roleType)) {
            //货主
            Intent intent = new Intent(currentActivity, CoMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("dev 货主==", roleType);
        }
        // Runs after whichever branch was taken, including the case where no screen was opened.
        startCommonInfoService();
    }
}
