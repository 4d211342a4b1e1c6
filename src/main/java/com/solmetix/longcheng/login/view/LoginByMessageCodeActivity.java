/*
 * Runs a login screen with two modes that share one agreement checkbox: SMS-code login (enter a
 * phone, then request a code) and password login, switched by passwordLoginMode. Text watchers and
 * the checkbox call updateLoginButtonState, so each mode's action button is enabled only when that
 * mode's inputs are non-empty and the agreement is selected. All clicks go through onViewClicked,
 * which either calls the LoginPresenter or opens another screen, and the presenter's results come
 * back through the LoginView callbacks. After a password login the token is stored and user info
 * is requested. onUserInfoLoaded then sets a push alias, opens a main screen chosen by role code
 * and starts the common-info service.
 */
package com.solmetix.longcheng.login.view;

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
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.login.view.LoginChangePhoneActivity;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.login.auth.OneKeyLoginPresenter;
import app.login.callback.LoginView;
import app.login.helper.LoginPresenter;
import app.mvp.BasePresenter;
import app.config.AppConfig2;
import app.util2.ActivityStack;
import app.util2.CallHelper;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;

public class LoginByMessageCodeActivity extends BaseActivity implements LoginView {

    @BindView(R.id.tv_contact_service)
    public TextView tvContactService;
    @BindView(R.id.et_phone_input)
    public EditText etPhoneInput;
    @BindView(R.id.tv_get_verification_code_btn)
    public TextView tvGetVerificationCodeBtn;
    @BindView(R.id.ll_change_phone)
    public LinearLayout llChangePhone;
    @BindView(R.id.img_checkbox)
    public ImageView imgCheckbox;
    @BindView(R.id.tv_agree_content)
    public TextView tvAgreeContent;
    @BindView(R.id.ll_one_key_login)
    public LinearLayout llOneKeyLogin;
    @BindView(R.id.tv_test_enter)
    public TextView tvTestEnter;
    @BindView(R.id.ll_change_login)
    public LinearLayout llChangeLogin;
    @BindView(R.id.ll_message_login)
    public LinearLayout llMessageLogin;
    @BindView(R.id.et_pass_phone_input)
    public EditText etPassPhoneInput;
    @BindView(R.id.et_pass_word_input)
    public EditText etPassWordInput;
    @BindView(R.id.tv_forget_pass_word)
    public TextView tvForgetPassWord;
    @BindView(R.id.tv_pass_word_login_btn)
    public TextView tvPassWordLoginBtn;
    @BindView(R.id.ll_pass_word_login)
    public LinearLayout llPassWordLogin;
    @BindView(R.id.ll_check_agree)
    public LinearLayout llCheckAgree;
    @BindView(R.id.tv_login_type_title)
    public TextView tvLoginTypeTitle;
    @BindView(R.id.iv_pass_phone_clear)
    public ImageView ivPassPhoneClear;

    /**
     * Starts false, so the screen opens in SMS-code mode. Only the ll_change_login click flips it,
     * and that click then refreshes both the visible panel and the button state.
     */
    public boolean passwordLoginMode;
    /**
     * Created in initView with this activity as the view and null as the third argument. Only the
     * one-key login click uses it.
     */
    public OneKeyLoginPresenter oneKeyLoginHelper;

    /**
     * Called at the end of onUserInfoLoaded, after the role-based screen has been started.
     */
    public final void startInitCommonInfoService() {
        Intent intent = new Intent(currentActivity, LongChengInitCommonInfoService.class);
        startService(intent);
    }

    /**
     * Builds the agreement sentence from four string resources and a closing full stop. It then
     * makes two character ranges clickable, and each range opens WebViewActivity with a title
     * extra and a page address extra.
     */
    public final void setupAgreementSpan() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(currentActivity.getString(R.string.opening_protract));
        ssb.append(currentActivity.getString(R.string.protocol));
        ssb.append(currentActivity.getString(R.string.comma));
        ssb.append(currentActivity.getString(R.string.opening_privacy_protocol));
        ssb.append("。");

        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(currentActivity, WebViewActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.protocol));
                intent1.putExtra("url", "https://static.company.example/html/user_agreement.html");
                startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link look: no underline, and red text taken from the color
                // resource.
                ds.setUnderlineText(false);
                ds.setColor(currentActivity.getResources().getColor(R.color.red));
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(currentActivity, WebViewActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.opening_privacy_protocol));
                intent1.putExtra("url", "https://static.company.example/html/privacy.html");
                startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(currentActivity.getResources().getColor(R.color.red));
            }
        };
        // Character ranges of the agreement and privacy policy titles in the text
        ssb.setSpan(agreementSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the first span, EXCLUSIVE_INCLUSIVE lets text inserted right at index 21 join the
        // privacy link. Both ranges are fixed counts, so they line up only while the four resource
        // texts keep their current lengths.
        ssb.setSpan(privacySpan, 14, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes touches on the text to the spans' onClick. Without it the
        // ranges are only styled, not clickable.
        tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreeContent.setText(ssb);
    }

    /**
     * Updates only the current mode's button; the other mode's button keeps its last state. Only
     * emptiness is tested here, and the phone format is checked on click. Example: in SMS mode
     * with "1" typed and the checkbox unselected, the code button is disabled. Selecting the
     * checkbox then enables it.
     */
    public final void updateLoginButtonState() {
        if (passwordLoginMode) {
            if (!StringUtils.isEmpty(etPassPhoneInput.getText().toString()) &&
                    imgCheckbox.isSelected() &&
                    !StringUtils.isEmpty(etPassWordInput.getText().toString())) {
                tvPassWordLoginBtn.setEnabled(true);
            } else {
                tvPassWordLoginBtn.setEnabled(false);
            }
        } else {
            if (!StringUtils.isEmpty(etPhoneInput.getText().toString()) &&
                    imgCheckbox.isSelected()) {
                tvGetVerificationCodeBtn.setEnabled(true);
            } else {
                tvGetVerificationCodeBtn.setEnabled(false);
            }
        }
    }

    /**
     * The hidden panel uses GONE, so it takes no space. The title shows a different string
     * resource for each mode.
     */
    public final void updateLoginTypeView() {
        if (passwordLoginMode) {
            llPassWordLogin.setVisibility(View.VISIBLE);
            llMessageLogin.setVisibility(View.GONE);
            tvLoginTypeTitle.setText(getString(R.string.pass_word_login));
        } else {
            llMessageLogin.setVisibility(View.VISIBLE);
            llPassWordLogin.setVisibility(View.GONE);
            tvLoginTypeTitle.setText(getString(R.string.select_pass_word_login));
        }
    }

    @Override
    public void initData() {
        super.initData();
        etPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the password-mode phone field has text.
                if (!StringUtils.isEmpty(s)) {
                    ivPassPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPassPhoneClear.setVisibility(View.GONE);
                }
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassWordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {

        hideTitleBar();

        oneKeyLoginHelper = new OneKeyLoginPresenter(currentActivity, this, null);

        ActivityStack.finishOthers(LoginByMessageCodeActivity.class);

        setupAgreementSpan();

        // The test entry opens LoginActivity and finishes this screen. It is visible only when
        // AppConfig2.isTestEnvironment is set.
        if (AppConfig2.isTestEnvironment) {
            tvTestEnter.setVisibility(View.VISIBLE);
        } else {
            tvTestEnter.setVisibility(View.GONE);
        }

        // Applies the starting mode, which is SMS because passwordLoginMode starts false.
        updateLoginTypeView();

    }

    @Override
    public BasePresenter createPresenter() {
        // The click handler and the callbacks cast this presenter to LoginPresenter, so it must
        // stay that type.
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.commom_activity_login_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked. It runs after super.onCreate, and
        // the view fields stay null until it has run.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_get_verification_code_btn, R.id.ll_change_phone, R.id.ll_one_key_login, R.id.tv_contact_service, R.id.img_checkbox, R.id.tv_test_enter, R.id.ll_change_login, R.id.tv_forget_pass_word, R.id.tv_pass_word_login_btn, R.id.iv_pass_phone_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code_btn:
                // The phone format is checked before any request or screen change. Invalid input
                // shows a centered toast and returns.
                if (!PhoneFormatter.isValidPhone(etPhoneInput.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.input_verification_code));
                    return;
                }
                // With direct SMS, the presenter sends the code, and onSendCodeSuccess opens the
                // code screen. Otherwise the code screen opens at once with the phone as the
                // "phone" extra.
                if (AppConfig2.useDirectSms) {
                    if (presenter != null) {
                        ((LoginPresenter) presenter).sendCode(etPhoneInput.getText().toString());
                    }
                } else {
                    Intent intent = new Intent(currentActivity, LoginIdentifyingCodeActivity.class);
                    intent.putExtra("phone", etPhoneInput.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.ll_change_phone:

                Intent intent1 = new Intent(currentActivity, LoginChangePhoneActivity.class);
                startActivity(intent1);
                break;

            case R.id.ll_one_key_login:
                oneKeyLoginHelper.checkPermissionAndLogin();
                break;
            case R.id.tv_contact_service:
                // Reads the cached common config. If the config or its customer-service phone is
                // null, it dials the fixed number literal instead.
                CommonConfigBean bean = ConfigStore.getObject("common_config", CommonConfigBean.class);
                if (bean != null && bean.getCs_telephone() != null) {
                    new CallHelper(currentActivity).callPhone(bean.getCs_telephone().getValue());
                } else {
                    new CallHelper(currentActivity).callPhone("000-00000000");
                }
                break;
            case R.id.img_checkbox:
                // The image's selected state is the agreement flag that updateLoginButtonState
                // reads. The drawable is swapped to match before the button state is refreshed.
                imgCheckbox.setSelected(!imgCheckbox.isSelected());
                if (imgCheckbox.isSelected()) {
                    imgCheckbox.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.actionsheet_check_on));
                } else {
                    imgCheckbox.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.actionsheet_check_off));
                }
                updateLoginButtonState();
                break;

            case R.id.tv_test_enter:
                startActivity(new Intent(currentActivity, LoginActivity.class));
                finish();
                break;
            case R.id.ll_change_login:
                // Both refreshes are needed: one switches the panels, and the other updates the
                // newly shown mode's button, whose state may be stale.
                passwordLoginMode = !passwordLoginMode;
                updateLoginTypeView();
                updateLoginButtonState();
                break;

            case R.id.tv_forget_pass_word:
                Intent intent = new Intent(currentActivity, PassWordMessageVerifyActivity.class);
                intent.putExtra("type", "forget_password");
                startActivity(intent);
                break;

            case R.id.tv_pass_word_login_btn:
                if (!PhoneFormatter.isValidPhone(etPassPhoneInput.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.input_verification_code));
                    return;
                }
                // The login request is sent only when OrderFormatUtils.canTriggerClick() returns
                // true and a presenter exists. Otherwise the tap does nothing.
                if (OrderFormatUtils.canTriggerClick()) {
                    if (presenter != null) {
                        ((LoginPresenter) presenter).loginByPassword(etPassPhoneInput.getText().toString(), etPassWordInput.getText().toString());
                    }
                }
                break;

            case R.id.iv_pass_phone_clear:
                // setText fires the field's text watcher, which hides the clear icon and updates
                // the button state. The next line runs the same state check again.
                etPassPhoneInput.setText("");
                updateLoginButtonState();
                break;
        }
    }

    @Override
    public void onSendCodeSuccess() {
        // LoginView callback for a sent code. It opens the code screen with the same "phone" extra
        // as the non-direct branch.
        Intent intent = new Intent(currentActivity, LoginIdentifyingCodeActivity.class);
        intent.putExtra("phone", etPhoneInput.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onCodeLoginSuccess(String account, LoginBean bean) {

    }

    @Override
    public void onPasswordLoginSuccess(String account, LoginBean bean) {
        // The access token is stored under "token" before the user info is requested.
        // onUserInfoLoaded is the LoginView callback that handles the loaded profile.
        showToast("登录成功");
        ConfigStore.putValue("token", bean.getAccess_token());
        ((LoginPresenter) presenter).requestUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // A null profile ends the flow here: no alias is set, no screen opens, and the common-info
        // service is not started.
        if (userInfoBean == null) {
            return;
        }

        // The alias is "user_" plus the user id; for example, id 42 gives "user_42". The current
        // time in milliseconds, cast to int, is passed as the call's sequence number.
        String alias = "user_" + userInfoBean.getUser_id();
        ConfigStore.putValue("cache_jpush_alias", "jpush_alias_bind");
        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), alias);

        String type = RoleUtils.getRoleType();
        Log.i("xxd type==", type);
        // Role code "0" opens CommonSelectIdentityActivity. An individual role opens
        // DrMainActivity, and an enterprise role opens CoMainActivity. If none of these matches,
        // no screen is started, but the service below still starts.
        if (type.equals("0")) {
            Intent intent = new Intent(currentActivity, CommonSelectIdentityActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 未设置角色==", type);
        } else if (RoleUtils.isIndividualRoleCode(type)) {
            Intent intent = new Intent(currentActivity, DrMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 司机==", type);

        } else if (RoleUtils.isEnterpriseRoleCode(type)) {
            Intent intent = new Intent(currentActivity, CoMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 货主==", type);
        }
        startInitCommonInfoService();
    }
}
