/*
 * Runs the login screen, where a user signs in either with an SMS code or with a phone number and
 * password. The passwordLoginMode flag chooses which form is shown, and an agreement checkbox
 * gates the button in both forms. Text watchers and clicks call updateLoginButtons to keep the
 * active button's enabled state current. Requests go through two presenters: the base presenter,
 * cast to LoginPresenter, and a helper presenter held in loginPresenter. Their callbacks land in
 * onSendCodeSuccess, onPasswordLoginSuccess2, the user-info callbacks and onFail. Once user info
 * arrives, navigateAfterLogin binds a push alias, picks a home screen from the role code and the
 * cached-user flag, and starts a background service.
 */
package com.solmetix.logistics.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.ralsara.view.activity.OsMainActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.login.onekey.OneKeyLoginPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.login.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.dialog.DialogManager;
import app.net.error.ApiError;
import app.ui.dialog.ActionDialog2;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Implements two view contracts that share the simple name LoginView, one imported and one written
 * out in full, so that both presenters can report back to this one screen.
 */
public class LoginByMessageCodeActivity extends BaseActivity implements LoginView, app.login.callback.LoginView {

    @BindView(R2.id.et_phone_input)
    EditText etPhoneInput;
    @BindView(R2.id.tv_get_verification_code_btn)
    TextView tvGetVerificationCodeBtn;
    @BindView(R2.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R2.id.ll_one_key_login)
    LinearLayout llOneKeyLogin;
    @BindView(R2.id.img_checkbox)
    ImageView imgCheckbox;
    @BindView(R2.id.tv_agree_content)
    TextView tvAgreeContent;
    @BindView(R2.id.ll_check_agree)
    LinearLayout llCheckAgree;
    @BindView(R2.id.tv_test_enter)
    TextView tvTestEnter;
    @BindView(R2.id.tv_contact_service)
    TextView tvContactService;
    // 密码登录相关UI
    @BindView(R2.id.ll_message_login)
    LinearLayout llMessageLogin;
    @BindView(R2.id.ll_pass_word_login)
    LinearLayout llPassWordLogin;
    @BindView(R2.id.ll_change_login)
    LinearLayout llChangeLogin;
    @BindView(R2.id.et_pass_phone_input)
    EditText etPassPhoneInput;
    @BindView(R2.id.iv_pass_phone_clear)
    ImageView ivPassPhoneClear;
    @BindView(R2.id.et_pass_word_input)
    EditText etPassWordInput;
    @BindView(R2.id.tv_forget_pass_word)
    TextView tvForgetPassWord;
    @BindView(R2.id.tv_pass_word_login_btn)
    TextView tvPassWordLoginBtn;
    @BindView(R2.id.tv_login_type_title)
    TextView tvLoginTypeTitle;
    /**
     * Helper presenter, created and attached in createPresenter and detached in onDestroy. A
     * password login only uses it to load user info when the response has app id 2.
     */
    private app.login.helper.LoginPresenter loginPresenter;
    /**
     * Set just before a password login request goes out and cleared only in onFail. Until a
     * failure clears it, further taps on the password button are ignored.
     */
    private boolean loginInProgress;
    /**
     * False shows the SMS code form and true shows the password form. It starts false and is
     * flipped only by the switch control.
     */
    private boolean passwordLoginMode;
    private OneKeyLoginPresenter oneKeyLoginPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_message_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler. Every view access in this
        // class depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        hideTitleBar();
        new RxPermissions(this);
        // Presenter for one-key login, which reports back to this activity. It is used only by the
        // ll_one_key_login click.
        oneKeyLoginPresenter = new OneKeyLoginPresenter(activity, this, null);
        // Asks ActivityStack to finish the stacked activities other than this class.
        ActivityStack.finishActivitiesExcept(LoginByMessageCodeActivity.class);
        setAgreementText();

        // The test entry that jumps to LoginActivity is shown only in debug mode.
        if (AppGlobals.debugMode) {
            tvTestEnter.setVisibility(View.VISIBLE);
        } else {
            tvTestEnter.setVisibility(View.GONE);
        }
        // Shows the SMS form first, because passwordLoginMode starts out false.
        updateLoginTypeView();

        DialogManager.getInstance().showProgress(getString(R.string.auth_view_text_2));

    }

    @Override
    public void loadData() {
        super.loadData();
        // Each watcher below does its work only in onTextChanged, so the button state is
        // re-checked on every edit, including programmatic setText calls.
        etPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtons();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is visible only while the password-form phone field holds text.
                // Clearing the field through iv_pass_phone_clear fires this watcher again and
                // hides the icon.
                if (!StringUtils.isEmpty(charSequence)) {
                    ivPassPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPassPhoneClear.setVisibility(View.GONE);
                }
                updateLoginButtons();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassWordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateLoginButtons();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The helper presenter is built at most once while the field is null. The object returned
        // here becomes the base class's presenter, which the click handlers and
        // onPasswordLoginSuccess2 cast to LoginPresenter.
        if (loginPresenter == null) {
            loginPresenter = new app.login.helper.LoginPresenter();
            loginPresenter.attachView(this);
        }
        return new LoginPresenter();
    }

    @Override
    public void onDestroy() {
        // Detaches before the base teardown so the helper presenter stops delivering results to a
        // destroyed view, then nulls the field.
        if (loginPresenter != null) {
            loginPresenter.detachView();
            loginPresenter = null;
        }
        super.onDestroy();
    }


    @OnClick({R2.id.tv_get_verification_code_btn, R2.id.ll_change_phone, R2.id.ll_one_key_login, R2.id.tv_contact_service,
            R2.id.img_checkbox, R2.id.tv_test_enter, R2.id.ll_change_login, R2.id.tv_forget_pass_word, R2.id.tv_pass_word_login_btn,
            R2.id.iv_pass_phone_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code_btn:
                // Both login paths check the phone format first and show the same toast when it is
                // invalid.
                if (!PhoneFormatter.isValidPhone(etPhoneInput.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.login_by_message_code_view_clicked_toast));
                    return;
                }
                // In release mode a code is requested from the server, and the code entry screen
                // opens only from onSendCodeSuccess. In any other mode the screen opens at once
                // and no code is sent.
                if (AppGlobals.releaseMode) {
                    if (presenter != null) {
                        ((LoginPresenter) presenter).sendCode(etPhoneInput.getText().toString());
                    }
                } else {
                    Intent intent = new Intent(activity, LoginIdentifyingCodeActivity.class);
                    intent.putExtra("phone", etPhoneInput.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.ll_change_phone:
                Intent intent = new Intent(activity, LoginChangePhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_test_enter:
                Intent intent1 = new Intent(activity, LoginActivity.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.ll_one_key_login:
                oneKeyLoginPresenter.requestLoginToken();
                break;
            case R.id.tv_contact_service:
                showCustomerService();
                break;
            case R.id.img_checkbox:

                // The checkbox's selected state is what updateLoginButtons reads as agreement. The
                // drawable only mirrors that state.
                imgCheckbox.setSelected(!imgCheckbox.isSelected());
                if (imgCheckbox.isSelected()) {
                    imgCheckbox.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_checkbox_checked_red));
                } else {
                    imgCheckbox.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_checkbox_unchecked));
                }
                updateLoginButtons();
                break;
            case R.id.ll_change_login:
                // Both calls are needed, because the visible form and the button being checked
                // both depend on the flag that was just flipped.
                passwordLoginMode = !passwordLoginMode;
                updateLoginTypeView();
                updateLoginButtons();
                break;
            case R.id.tv_pass_word_login_btn:
                // A pending password request stops any further tap here, before the phone is
                // validated.
                if (loginInProgress) {
                    return;
                }
                if (!PhoneFormatter.isValidPhone(etPassPhoneInput.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.login_by_message_code_view_clicked_toast));
                    return;
                }
                // OrderFormatter may drop a rapid click. loginInProgress is set only when a
                // request actually goes out, so a dropped click leaves it false.
                if (OrderFormatter.isNotRapidClick()) {
                    if (presenter != null) {
                        loginInProgress = true;
                        ((LoginPresenter) presenter).loginByPassword(etPassPhoneInput.getText().toString(), etPassWordInput.getText().toString());
                    }
                }
                break;
            case R.id.iv_pass_phone_clear:
                // The extra update runs after the watcher has already fired, so the button state
                // matches the now-empty phone field.
                etPassPhoneInput.setText("");
                updateLoginButtons();
                break;
            case R.id.tv_forget_pass_word:
                // Reuses the message verification screen, with the type extra set to
                // forget_password.
                Intent forgetIntent = new Intent(activity, PassWordMessageVerifyActivity.class);
                forgetIntent.putExtra("type", "forget_password");
                startActivity(forgetIntent);
                break;
        }
    }

    @Override
    public void onSendCodeSuccess() {
        // Passes the same phone number that was sent to sendCode on to the code entry screen.
        Intent intent = new Intent(activity, LoginIdentifyingCodeActivity.class);
        intent.putExtra("phone", etPhoneInput.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onFail(String requestCode, ApiError apiError) {
        // Cleared first, so the password button works again after any failure, even when apiError
        // is null and nothing else happens.
        loginInProgress = false;
        if (apiError != null) {
            // When no token is cached yet, a string is written through DialogManager.record. It
            // joins the request key, the cached token (or "empty") and the error message, if there
            // is one.
            String userToken = (String) CacheUtil.getCacheValue("token", "");
            if (StringUtils.isEmpty(userToken)) {
                StringBuilder build = new StringBuilder(requestCode);
                build.append("==userToken==").append(userToken == null ? "empty" : userToken).append("=msg=");
                if ((apiError != null) && (apiError.getMsg() != null)) {
                    build.append(apiError.getMsg());
                }
                DialogManager.getInstance().record(0, 2, build.toString());
            }
            // Rewraps the error as a new ApiError with the same code and message, and hands it to
            // the base class's failure handling.
            super.onFail(requestCode, new ApiError(apiError.getCode(), apiError.getMsg()));
        }
    }

    /**
     * Overload for FreightApiError with the same flow as the ApiError version. It converts the
     * error so that both error types reach the same base handler.
     */
    public void onFail(String key, app.shared.freight.net.error.FreightApiError apiError) {
        loginInProgress = false;
        if (apiError != null) {
            String userToken = (String) CacheUtil.getCacheValue("token", "");
            if (StringUtils.isEmpty(userToken)) {
                StringBuilder build = new StringBuilder(key);
                build.append("==userToken==").append(userToken == null ? "empty" : userToken).append("=msg=");
                if ((apiError != null) && (apiError.getMsg() != null)) {
                    build.append(apiError.getMsg());
                }
                DialogManager.getInstance().record(0, 2, build.toString());
            }
            super.onFail(key, new ApiError(apiError.getCode(), apiError.getMsg()));
        }
    }

    @Override
    public void onCodeLoginSuccess2(String billId, LoginBean data) {

    }

    @Override
    public void onPasswordLoginSuccess2(String billId, LoginBean data) {
        // A response without an access token is routed to onFail with code 506. That also clears
        // loginInProgress and stops the rest of this method.
        if (StringUtils.isEmpty(data.getAccess_token())) {
            onFail(billId, new ApiError(506, activity.getString(R.string.login_by_message_code_text)));
            return;
        }
        showToast("登录成功");

        // The token check below reads the cache, so saving the token must happen first. An empty
        // cached value afterwards is recorded as a failed save, with the access token masked.
        data.saveTokeAndTag();

        String userToken = (String) CacheUtil.getCacheValue("token", "");
        if (StringUtils.isEmpty(userToken)) {
            StringBuilder build = new StringBuilder(billId);
            build.append("==userToken==").append(userToken == null ? "empty" : userToken)
                    .append("==access_token==").append(data.getAccess_token() == null ? "empty" : "***");
            DialogManager.getInstance().record(1, 2, build.toString());
        }
        // app id 2 loads the user info through the second presenter
        if (data.getApp_id() == 2) {
            // Both user-info callbacks below forward to navigateAfterLogin, so navigation happens
            // the same way whichever presenter answers.
            loginPresenter.requestUserInfo();
        } else {
            ((LoginPresenter) presenter).fetchUserInfo();
        }
    }

    @Override
    public void onPasswordLoginSuccess(String billId, com.solmetix.longcheng.bean.LoginBean data) {

    }

    @Override
    public void onCodeLoginSuccess(String billId, com.solmetix.longcheng.bean.LoginBean data) {

    }

    @Override
    public void onUserInfoLoaded2(UserInfoBean userInfoBean) {
        navigateAfterLogin(userInfoBean);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        navigateAfterLogin(userInfoBean);
    }

    /**
     * Null user info returns here without binding an alias, navigating or starting the service.
     */
    private void navigateAfterLogin(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // For example, a user id of 42 produces the alias "user_42".
        String alias = "user_" + userInfoBean.getUser_id();
        CacheUtil.putCacheValue("cache_jpush_alias", "jpush_alias_bind");
        // The sequence argument is the current time in milliseconds, narrowed to int by the cast.
        // Only its low 32 bits are kept.
        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), alias);

        String roleCode = UserRoleUtils.getRoleTypeCode();
        Log.i("dev type==", roleCode);
        UmengUtils.initUmeng();
        // The cached-user flag picks between two families of home screens. Role code "0" opens
        // identity selection in both families.
        if (UserRoleUtils.isUserCached()) {
            if (roleCode.equals("0")) {
                Intent intent = new Intent(activity, com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity.class);
                activity.startActivity(intent);
                Log.i("dev 未设置角色==", roleCode);
            } else if (UserRoleUtils.isDriverRoleCode(roleCode)) {
                Intent intent = new Intent(activity, com.solmetix.longcheng.driver.view.activity.DrMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 司机==", roleCode);
            } else if (UserRoleUtils.isCompanyRole(roleCode)) {
                Intent intent = new Intent(activity, com.solmetix.longcheng.consignor.view.activity.CoMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 货主==", roleCode);
            }
        } else {
            if (roleCode.equals("0")) {
                Intent intent = new Intent(activity, com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity.class);
                activity.startActivity(intent);
                Log.i("dev 未设置角色==", roleCode);
            } else if (roleCode.equals("7")) {
                Intent intent = new Intent(activity, OsMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 油站==", roleCode);
            } else if (UserRoleUtils.isDriverRoleCode(roleCode)) {
                Intent intent = new Intent(activity, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 司机==", roleCode);
            } else if (UserRoleUtils.isCompanyRole(roleCode)) {
                Intent intent = new Intent(activity, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
                activity.startActivity(intent);
                Log.i("dev 货主==", roleCode);
            }
        }
        DialogManager.getInstance().record(1, 2, "");
        // Runs after every non-null navigation path. It uses the same cached-user test to choose
        // which service to start.
        startInitService();
    }

    private void startInitService() {
        // The service choice mirrors the branch in navigateAfterLogin: one service when a user is
        // cached, the other when none is.
        if (UserRoleUtils.isUserCached()) {
            Intent intent = new Intent(activity, LongChengInitCommonInfoService.class);
            activity.startService(intent);
        } else {
            Intent intent = new Intent(activity, InitCommonInfoService.class);
            activity.startService(intent);
        }
    }


    private void setAgreementText() {
        // Joins four string resources and a full stop into one string. The clickable ranges below
        // are counted over that joined text.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(activity.getString(R.string.auth_view_text_3));
        ssb.append(activity.getString(R.string.auth_view_text_6));
        ssb.append(activity.getString(R.string.login_by_message_code_text_2));
        ssb.append(activity.getString(R.string.auth_view_text_5));
        ssb.append("。");
        // Opens the user agreement in WebViewActivity, with the title taken from the same resource
        // that forms part of the text. updateDrawState drops the underline and applies the link
        // color.
        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.auth_view_text_6));
                intent.putExtra("url", "https://static.freight-app.example/html/user_agreement.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(activity.getResources().getColor(R.color.color_begin_date_text));
            }
        };
        // Same as the span above, but for the privacy document and its resource title.
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.auth_view_text_5));
                intent.putExtra("url", "https://static.freight-app.example/html/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(activity.getResources().getColor(R.color.color_begin_date_text));
            }
        };

        // The spans use fixed offsets: 7 to 13 and 14 to 21, with the end index exclusive. They
        // only cover the intended words while the string resources keep their current lengths, so
        // changing a resource means recounting these numbers.
        ssb.setSpan(clickableSpanUser, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpanPrivacy, 14, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //可点击必须设置
        tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreeContent.setText(ssb);
    }


    /**
     * Only the button of the current mode is updated. The hidden form's button keeps its last
     * state, which is why the mode toggle calls this method too. For example, in password mode
     * with a phone entered, the box checked and an empty password, the button stays disabled.
     */
    private void updateLoginButtons() {
        if (passwordLoginMode) {
            if (StringUtils.isEmpty(etPassPhoneInput.getText().toString())
                    || !imgCheckbox.isSelected()
                    || StringUtils.isEmpty(etPassWordInput.getText().toString())) {
                tvPassWordLoginBtn.setEnabled(false);
            } else {
                tvPassWordLoginBtn.setEnabled(true);
            }
        } else {
            // The SMS button needs only a non-empty phone and a checked box. The phone format is
            // checked later, in the click handler.
            if (StringUtils.isEmpty(etPhoneInput.getText().toString())
                    || !imgCheckbox.isSelected()) {
                tvGetVerificationCodeBtn.setEnabled(false);
            } else {
                tvGetVerificationCodeBtn.setEnabled(true);
            }
        }
    }


    /**
     * Shows exactly one of the two forms and sets the title text to match the mode.
     */
    private void updateLoginTypeView() {
        if (passwordLoginMode) {
            llPassWordLogin.setVisibility(View.VISIBLE);
            llMessageLogin.setVisibility(View.GONE);
            tvLoginTypeTitle.setText(getString(R.string.login_type_title));
        } else {
            llMessageLogin.setVisibility(View.VISIBLE);
            llPassWordLogin.setVisibility(View.GONE);
            tvLoginTypeTitle.setText(getString(R.string.login_type_title_2));
        }
    }


    /**
     * Shows a confirm dialog, and confirming places a call. The number comes from the cached
     * common config, or a fixed number is used when the config or its telephone entry is missing.
     * Cancel does nothing.
     */
    private void showCustomerService() {
        ActionDialog2 dialog = new ActionDialog2(activity);
        dialog.setListener(new ActionDialog2.ActionListener() {
            @Override
            public void onConfirm(View view) {
                //客服电话
                CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                if (commonConfigBean == null || commonConfigBean.getCs_telephone() == null) {
                    PhoneCaller caller = new PhoneCaller(activity);
                    caller.callPhone("010-00000000");
                } else {
                    PhoneCaller caller = new PhoneCaller(activity);
                    caller.callPhone(commonConfigBean.getCs_telephone().getValue());
                }
            }

            @Override
            public void onCancel(View view) {
            }
        });
        dialog.show();
    }


}
