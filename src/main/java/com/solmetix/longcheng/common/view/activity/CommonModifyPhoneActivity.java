/*
 * Runs one of two steps of changing the account phone number, chosen by the "type" intent extra.
 * The "old_phone" step shows the stored number and a code field; any other value shows fields for
 * a new number and its code. Code requests, the old-phone code check and the final submit all go
 * through ChangePhonePresenter, whose results come back through the StringListActionCallback
 * methods. onThirdList starts a fresh instance in the new-phone step, and onFirstList posts an
 * EventBus message that makes each subscribed instance finish, closing both steps. The submit
 * button is enabled only while the active step's code field holds text.
 */
package com.solmetix.longcheng.common.view.activity;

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

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.net.callback3.StringListActionCallback;
import app.presenter.ChangePhonePresenter;
import app.event2.ContentHolder;
import app.util2.CountDownHelper;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:修改手机号2步骤
 */
public class CommonModifyPhoneActivity extends BaseActivity implements StringListActionCallback {

    @BindView(R.id.tv_common_old_phone)
    public TextView tvCommonOldPhone;
    @BindView(R.id.et_input_verify)
    public EditText etInputOldVerify;
    @BindView(R.id.ll_input_1)
    public LinearLayout llInputOld;
    @BindView(R.id.tv_old_phone_identifying_code)
    public TextView tvOldPhoneIdentifyingCode;
    @BindView(R.id.ll_old_phone)
    public LinearLayout llOldPhone;
    @BindView(R.id.et_common_input_new_phone)
    public EditText etCommonInputNewPhone;
    @BindView(R.id.et_input_new_verify)
    public EditText etInputNewVerify;
    @BindView(R.id.ll_input2_1)
    public LinearLayout llInput1;

    @BindView(R.id.tv_new_phone_identifying_code)
    public TextView tvNewPhoneIdentifyingCode;
    @BindView(R.id.ll_new_phone)
    public LinearLayout llNewPhone;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;


    /**
     * "old_phone" selects the first step. It is set once in initView4 and read again by the click
     * handler and updateSubmitEnabled, so it must be set before either of them runs.
     */
    public String changeType;
    /**
     * Read from ConfigStore under "user_info"; only the old-phone step uses it, to show the
     * current number.
     */
    public UserInfoBean userInfo;
    /**
     * Holds the most recently started one-minute countdown of either code button; onDestroy
     * cancels it.
     */
    public CountDownHelper countDownTimer;
    /**
     * True when RoleUtils.isIndividualRole() returns true; it selects the dark button background
     * and code-button text color.
     */
    public boolean nightMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_modify_phone_longcheng;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    public void initView4() {
        changeType = getIntent().getStringExtra("type");

        nightMode = RoleUtils.isIndividualRole();

        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);

        // A missing or empty extra falls back to "old_phone", so a plain launch opens the first
        // step; any other non-empty value opens the new-phone step.
        if (StringUtils.isEmpty(changeType)) {
            changeType = "old_phone";
        }
        if (changeType.equals("old_phone")) {
            llOldPhone.setVisibility(View.VISIBLE);
            llNewPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.common_next_step));
            tvCommonOldPhone.setText(userInfo.getPhone());
            setTitleText(getString(R.string.change_contact_check_phone));
        } else {
            llOldPhone.setVisibility(View.GONE);
            llNewPhone.setVisibility(View.VISIBLE);
            tvBtn.setText(getString(R.string.confirm_to_submit));
            setTitleText(getString(R.string.enter_new_phone_number));
        }
        if (nightMode){
            tvBtn.setBackground(getResources().getDrawable(R.drawable.green_334a34_r30_bg));
            tvNewPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.dark_title_color));
            tvOldPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.dark_title_color));
        }else {
            tvBtn.setBackground(getDrawable(R.drawable.common_btn_selector));
            tvNewPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_click_color));
            tvOldPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_click_color));
        }

        // Runs after the step's layout is chosen, so the button starts disabled while that step's
        // code field is empty.
        updateSubmitEnabled();


    }

    @Override
    public void initData() {
        super.initData();

        // Each code-field watcher strips spaces as the text changes and then re-checks the submit
        // button.
        etInputNewVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清理空格的逻辑
                OrderFormatUtils.stripSpacesFromInput(s, etInputNewVerify,this);

                // 更新提交按钮的可用性
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etInputOldVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清理空格的逻辑
                OrderFormatUtils.stripSpacesFromInput(s, etInputOldVerify,this);

                // 更新提交按钮的可用性
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only spaces are stripped here; the submit button depends only on the code fields, so it
        // is not re-checked.
        etCommonInputNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清理空格的逻辑
                OrderFormatUtils.stripSpacesFromInput(s, etCommonInputNewPhone,this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });





    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from calling back into the views after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.tv_old_phone_identifying_code, R.id.tv_new_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_old_phone_identifying_code:
                // The old number comes from the label filled in initView4, not from user typing;
                // if the stored phone is empty, no code is requested.
                if (StringUtils.isEmpty(tvCommonOldPhone.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.tip_input_phone_number));
                    return;
                }
                sendOldPhoneCode(tvCommonOldPhone.getText().toString(),"old_phone");

                // The button is disabled before the countdown starts so it cannot request a second
                // code; 60 * 1000 is 60000 ms, one minute, and the "%ss" format puts a literal "s"
                // after the substituted value.
                tvOldPhoneIdentifyingCode.setEnabled(false);
                countDownTimer = new CountDownHelper(tvOldPhoneIdentifyingCode, 60 * 1000);
                countDownTimer.startWithFormat(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean setEnabled) {
                        // Only the true callback is handled: it restores the label and re-enables
                        // the button. The null check covers a callback that arrives after unbind
                        // has cleared the field.
                        if (setEnabled) {
                            if (tvOldPhoneIdentifyingCode != null) {
                                tvOldPhoneIdentifyingCode.setText(getString(R.string.text_re_get_code));
                                tvOldPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");

                break;
            case R.id.tv_new_phone_identifying_code:
                // Here the number is the one typed into the new-phone field, so it is checked for
                // emptiness and then for format before any request is made.
                String phone = etCommonInputNewPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.tip_input_phone_number));
                    return;
                }
                // The typed number must pass PhoneFormatter before a code is sent. Otherwise no
                // request is made and no countdown starts.
                if (!PhoneFormatter.isValidPhone(phone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.login_bad_mobile));
                    return;
                }
                sendNewPhoneCode(phone);

                // Same one-minute lock and relabel as the old-phone button, applied to the
                // new-phone code button and stored in the same countDownTimer field.
                tvNewPhoneIdentifyingCode.setEnabled(false);
                countDownTimer = new CountDownHelper(tvNewPhoneIdentifyingCode, 60 * 1000);
                countDownTimer.startWithFormat(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean setEnabled) {
                        if (setEnabled) {
                            if (tvNewPhoneIdentifyingCode != null) {
                                tvNewPhoneIdentifyingCode.setText(getString(R.string.text_re_get_code));
                                tvNewPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");


                break;
            case R.id.tv_btn:
                // The same button verifies the code in the first step and submits in the second,
                // depending on changeType.
                if (changeType.equals("old_phone")) {
                    verifyOldPhone();

                } else {
                    submitNewPhone();
                }

                break;
        }
    }

    /**
     * 校验老的手机号
     */
    public final void verifyOldPhone() {
        // Sends the typed old-phone code with the fixed first argument 2; nothing happens when
        // there is no presenter.
        if (presenter != null) {
            ((ChangePhonePresenter) presenter).checkCode(2, etInputOldVerify.getText().toString());
        }
    }

    /**
     * 发送老的手机号验证码
     */
    public final void sendOldPhoneCode(String phone, String type) {
        // type is passed through to the presenter unchanged; the click handler always passes
        // "old_phone".
        if (presenter != null) {
            ((ChangePhonePresenter) presenter).sendCode(phone, type);
        }
    }

    /**
     * 发送新的手机号验证码
     */
    public final void sendNewPhoneCode(String phone) {
        // Called only after the number has passed PhoneFormatter.isValidPhone.
        if (presenter != null) {
            ((ChangePhonePresenter) presenter).sendNewCode(phone);
        }
    }

    /**
     * 提交新的手机号
     */
    public final void submitNewPhone() {
        // Sends the new number and its code together. Neither is checked here beyond the submit
        // button requiring a non-empty code.
        if (presenter != null) {
            ((ChangePhonePresenter) presenter).changePhone(etCommonInputNewPhone.getText().toString(), etInputNewVerify.getText().toString());
        }
    }

    @Override
    public void onFirstList(List<String> list) {
        // The first event makes refreshData finish each subscribed instance of this screen,
        // including the old-phone step still open below this one. The second event carries
        // "event_change_user_info" for other subscribers, and finish() closes this instance
        // directly.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.change_phone_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_finish_modify_phone"));
        EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
        finish();
    }

    /**
     * Empty, so this callback has no effect on the screen.
     */
    @Override
    public void onSecondList(List<String> list) {

    }

    @Override
    public void onThirdList(List<String> list) {
        // Starts a new instance in the new-phone step without finishing this one. This instance
        // closes later, when the finish event arrives.
        Intent reset = new Intent(currentActivity, CommonModifyPhoneActivity.class);
        reset.putExtra("type", "new_phone");
        startActivity(reset);
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        // Other content strings are ignored. The method runs on the main thread because it calls
        // finish.
        if ("event_receive_finish_modify_phone".equals(contentHolder.getContent())) {
            finish();
        }
    }




    /**
     * 更新提交按钮的可用性（根据是否有输入验证码）
     */
    public final void updateSubmitEnabled() {
        // Enabled exactly when the active step's code field is non-empty. For example, in the
        // "old_phone" step, typing "1" enables the button and clearing the field disables it
        // again.
        if (changeType.equals("old_phone")) {
            tvBtn.setEnabled(!StringUtils.isEmpty(etInputOldVerify.getText().toString()));
        } else {
            tvBtn.setEnabled(!StringUtils.isEmpty(etInputNewVerify.getText().toString()));
        }
    }

}
