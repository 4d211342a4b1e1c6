/*
 * SMS verification step for setting, changing or recovering a password. The "type" extra, which
 * defaults to "setting_password", picks the layout: setting and modify show the cached user's
 * phone with one code field, while forget_password shows an editable phone field with its own code
 * field. Code requests and checks go to ForgetPasswordPresenter for forget_password and to
 * ChangePhonePresenter otherwise. onThirdList and onListFetched both open
 * SetModifyPassWordActivity with the code, phone and type. Three text watchers keep the next
 * button enabled only while the fields for the current type are filled, and a finish-activity
 * event closes the screen.
 */
package com.solmetix.longcheng.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.net.callback3.StringListActionCallback;
import app.net.callback3.StringListUpdateCallback;
import app.presenter.ChangePhonePresenter;
import app.presenter.ForgetPasswordPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.util2.CountDownHelper;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码-短信验证信息
 */
public class PassWordMessageVerifyActivity extends BaseActivity implements StringListActionCallback, StringListUpdateCallback {

    /**
     * One of setting_password, modify_password or forget_password after initView4. Any other
     * non-empty value gets no layout branch, but updateSubmitButton, getPhoneText and
     * getVerifyCodeText treat it like forget_password.
     */
    private String passwordType;
    private UserInfoBean userInfo;

    /**
     * Second presenter, created and attached once in createPresenter and detached in onDestroy; it
     * serves only forget_password, while the base presenter is a ChangePhonePresenter.
     */
    private ForgetPasswordPresenter codePresenter;

    @BindView(R.id.tv_common_get_phone)
    TextView tvCommonGetPhone;
    @BindView(R.id.tv_get_phone_identifying_code)
    TextView tvGetPhoneIdentifyingCode;
    @BindView(R.id.ll_get_phone)
    LinearLayout llGetPhone;
    @BindView(R.id.et_common_input_phone)
    EditText etCommonInputPhone;
    @BindView(R.id.tv_input_phone_identifying_code)
    TextView tvInputPhoneIdentifyingCode;
    @BindView(R.id.ll_input_phone)
    LinearLayout llInputPhone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.et_input_get_phone_verify)
    EditText etInputGetPhoneVerify;
    @BindView(R.id.ll_input_get_phone_verify)
    LinearLayout llInputGetPhoneVerify;
    @BindView(R.id.et_input_phone_verify)
    EditText etInputPhoneVerify;
    @BindView(R.id.ll_input_phone_verify)
    LinearLayout llInputPhoneVerify;

    /**
     * Both code buttons use this field: each send click creates a new helper and stores it here,
     * and onDestroy cancels the one currently stored.
     */
    private CountDownHelper countDownTimer;
    private boolean isNightMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info_message_verify;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView4() {
        passwordType = getIntent().getStringExtra("type");

        // The individual role gets the green style and other roles the light theme; the
        // forget_password branch below applies the green style whatever the role.
        isNightMode = RoleUtils.isIndividualRole();
        if (isNightMode) {
            tvBtn.setBackground(getResources().getDrawable(R.drawable.bg_shape_88dd32_radius_corner35));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.n_88DD32));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.n_88DD32));
        } else {
            tvBtn.setBackground(getDrawable(R.drawable.bg_shape_light_theme_radius_corner35));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_light_theme));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_light_theme));
        }

        // The cached profile supplies the phone for setting and modify; if it is missing, the
        // phone view is not filled here and the send click rejects an empty phone with a toast.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (StringUtils.isEmpty(passwordType)) {
            passwordType = "setting_password";
        }

        if (passwordType.equals("setting_password")) {
            llGetPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.next));

            if (null != userInfo) {
                tvCommonGetPhone.setText(userInfo.getPhone());
            }
            setTitleText(getString(R.string.password_settings));

        } else if (passwordType.equals("modify_password")) {
            llGetPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.next));

            if (null != userInfo) {
                tvCommonGetPhone.setText(userInfo.getPhone());
            }
            setTitleText(getString(R.string.modify_password));

        } else if (passwordType.equals("forget_password")) {
            llGetPhone.setVisibility(View.GONE);
            llInputPhone.setVisibility(View.VISIBLE);
            tvBtn.setText(getString(R.string.next));
            setTitleText(getString(R.string.forget_password));

            tvBtn.setBackground(getResources().getDrawable(R.drawable.bg_shape_88dd32_radius_corner35));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.n_88DD32));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.n_88DD32));
        }

        // Sets the starting enabled state of the next button from the fields as they are at this
        // point.
        updateSubmitButton();
    }

    @Override
    public BasePresenter createPresenter() {
        // codePresenter is created on the first call only; the returned ChangePhonePresenter
        // becomes the base presenter that requestPasswordVerify and the check click cast and use.
        if (null == codePresenter) {
            codePresenter = new ForgetPasswordPresenter();
            codePresenter.attachView(this);
        }

        return new ChangePhonePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, stops the countdown and detaches and drops the second presenter.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (codePresenter != null) {
            codePresenter.detachView();
            codePresenter = null;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Each watcher strips spaces through the shared helper, passing itself, and then
        // recomputes the button from the current type's fields.
        etInputGetPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatUtils.stripSpacesFromInput(s, etInputGetPhoneVerify, this);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCommonInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatUtils.stripSpacesFromInput(s, etCommonInputPhone, this);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInputPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatUtils.stripSpacesFromInput(s, etInputPhoneVerify, this);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 更新提交按钮的状态
     */
    private void updateSubmitButton() {
        // Setting and modify need only the code typed under the fixed phone; every other type
        // needs both the typed phone and its code, so a filled phone with an empty code leaves the
        // button disabled.
        if (passwordType.equals("setting_password") || passwordType.equals("modify_password")) {
            tvBtn.setEnabled(!StringUtils.isEmpty(etInputGetPhoneVerify.getText().toString()));
        } else {
            tvBtn.setEnabled(!(StringUtils.isEmpty(etCommonInputPhone.getText().toString())
                    || StringUtils.isEmpty(etInputPhoneVerify.getText().toString())));
        }
    }

    /**
     * 获取手机号文字
     */
    private String getPhoneText() {
        // Setting and modify read the phone from the cached-profile view; other types read the
        // phone the user typed.
        if (passwordType.equals("modify_password") || passwordType.equals("setting_password")) {
            return tvCommonGetPhone.getText().toString();
        } else {
            return etCommonInputPhone.getText().toString();
        }
    }

    /**
     * 获取验证码文字
     */
    private String getVerifyCodeText() {
        // Chooses the code field by the same type split as getPhoneText.
        if (passwordType.equals("modify_password") || passwordType.equals("setting_password")) {
            return etInputGetPhoneVerify.getText().toString();
        } else {
            return etInputPhoneVerify.getText().toString();
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(String phone) {
        // codePresenter is null after onDestroy, and then no code is sent.
        if (codePresenter != null) {
            codePresenter.sendForgetCode(phone);
        }
    }

    /**
     * 获取验证码
     */
    private void requestPasswordVerify(String phone, String codeType) {
        if (presenter != null) {
            ((ChangePhonePresenter) presenter).sendCode(phone, codeType);
        }
    }


    /**
     * Runs on the main thread; only the finish-activity remark closes the screen, and other
     * remarks are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RemarkHolder holder) {
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }

    @OnClick({R.id.tv_get_phone_identifying_code, R.id.tv_input_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_identifying_code:
                //请求固定手机号 获取验证码
                String phone = tvCommonGetPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_please_input_phone));
                    return;
                }
                if (passwordType.equals("forget_password")) {
                    sendVerifyCode(phone);
                } else {
                    requestPasswordVerify(phone, "change_password");
                }
                tvGetPhoneIdentifyingCode.setEnabled(false);
                // A 60000 ms countdown is written into the button itself using the format "%ss";
                // when the callback reports true, the text becomes the get-again string and the
                // button is enabled again.
                countDownTimer = new CountDownHelper(tvGetPhoneIdentifyingCode, 60000L);
                countDownTimer.startWithFormat(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean b) {
                        if (b) {
                            if (tvGetPhoneIdentifyingCode != null) {
                                tvGetPhoneIdentifyingCode.setText(getString(R.string.get_again));
                                tvGetPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");
                break;
            case R.id.tv_input_phone_identifying_code:
                //请求输入的手机号 获取验证码
                String commonInputPhone = etCommonInputPhone.getText().toString();
                if (StringUtils.isEmpty(commonInputPhone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_please_input_phone));
                    return;
                }
                //手机号
                if (!PhoneFormatter.isPhoneValid(commonInputPhone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_phone_is_invalid));
                    return;
                }
                if (passwordType.equals("forget_password")) {
                    sendVerifyCode(commonInputPhone);
                } else {
                    requestPasswordVerify(commonInputPhone, "change_password");
                }
                // Same countdown handling as the fixed-phone button, applied to the typed-phone
                // button.
                tvInputPhoneIdentifyingCode.setEnabled(false);
                countDownTimer = new CountDownHelper(tvInputPhoneIdentifyingCode, 60000L);
                countDownTimer.startWithFormat(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean b) {
                        if (b) {
                            if (tvInputPhoneIdentifyingCode != null) {
                                tvInputPhoneIdentifyingCode.setText(getString(R.string.get_again));
                                tvInputPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");
                break;
            case R.id.tv_btn:
                //快速点击过滤
                if (OrderFormatUtils.canTriggerClick()) {
                    if (passwordType.equals("forget_password")) {
                        if (codePresenter != null) {
                            //校验验证码
                            codePresenter.checkForgetCode(getVerifyCodeText(), etCommonInputPhone.getText().toString());
                        }
                    } else {

                        if (presenter != null) {
                            //检验验证码
                            ((ChangePhonePresenter) presenter).checkCode(1, getVerifyCodeText());
                        }

                    }
                }
                break;
        }
    }

    /**
     * Shows the modify-success toast, posts the modify-phone finish event and the user-info change
     * event, then closes this screen.
     */
    @Override
    public void onFirstList(List<String> stringList) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_modify_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_finish_modify_phone"));
        EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
        finish();
    }

    @Override
    public void onSecondList(List<String> stringList) {
    }

    /**
     * onThirdList and onListFetched start SetModifyPassWordActivity with identical extras, read
     * from the fields at the moment of the call.
     */
    @Override
    public void onThirdList(List<String> stringList) {
        Intent intent = new Intent(currentActivity, SetModifyPassWordActivity.class);
        intent.putExtra("code", getVerifyCodeText());
        intent.putExtra("phone", getPhoneText());
        intent.putExtra("type", passwordType);
        startActivity(intent);
    }

    @Override
    public void onListFetched(List<String> stringList) {
        Intent intent = new Intent(currentActivity, SetModifyPassWordActivity.class);
        intent.putExtra("code", getVerifyCodeText());
        intent.putExtra("phone", getPhoneText());
        intent.putExtra("type", passwordType);
        startActivity(intent);
    }

    /**
     * onSecondList, onListHandled and onListUpdated take no action on this screen.
     */
    @Override
    public void onListHandled(List<String> stringList) {
    }

    @Override
    public void onListUpdated(List<String> stringList) {
    }

}
