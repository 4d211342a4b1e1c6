/*
 * Runs a two-step phone-number change through a PhoneChangePresenter. The old-phone step shows the
 * cached user's number, requests a code for it and submits the entered code through
 * checkPhoneCode. showArchiveList then opens a fresh instance of this activity in the new-phone
 * step, which requests a code for the typed number and submits number and code through
 * changePhone. showHistoryList reports success, posts the finish and user-info events and closes,
 * and refreshData closes any instance that receives the finish event. phoneType selects the step,
 * which code field enables the submit button, and which submit method runs.
 */
package com.solmetix.logistics.common.view.activity;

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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;

import app.contract.HistoryListView;
import app.logistics.track.PhoneChangePresenter;
import app.event.CodeHolder;
import app.util.OrderFormatter;
import app.util.UserRoleUtils;
import app.util.CountDownHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;
import app.util.PhoneFormatter;

import com.solmetix.logistics.base.BasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonModifyPhoneActivity extends BaseActivity implements HistoryListView {
    /**
     * Holds whichever code countdown started last. onDestroy cancels it and clears the field.
     */
    public CountDownHelper countDownTimer;
    @BindView(R.id.et_common_input_new_phone)
    public EditText etCommonInputNewPhone;
    @BindView(R.id.et_input_new_verify)
    public EditText etInputNewVerify;
    @BindView(R.id.et_input_old_verify)
    public EditText etInputOldVerify;
    @BindView(R.id.ll_input_1)
    public LinearLayout llInput1;
    @BindView(R.id.ll_input_old)
    public LinearLayout llInputOld;
    @BindView(R.id.ll_new_phone)
    public LinearLayout llNewPhone;
    @BindView(R.id.ll_old_phone)
    public LinearLayout llOldPhone;
    /**
     * Holds either "old_phone" or "new_phone" once initViews has run. updateSubmitButton and the
     * submit branch read it, so it must be set before they run.
     */
    public String phoneType;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;
    @BindView(R.id.tv_common_old_phone)
    public TextView tvCommonOldPhone;
    @BindView(R.id.tv_new_phone_identifying_code)
    public TextView tvNewPhoneIdentifyingCode;
    @BindView(R.id.tv_old_phone_identifying_code)
    public TextView tvOldPhoneIdentifyingCode;
    /**
     * User cached under "user_info". A null value sends the screen straight to the new-phone step.
     */
    public UserInfoBean userInfo;
    /**
     * Result of isDriverRole. initViews uses it to choose between the driver and the default
     * button and code-link colours.
     */
    public boolean loggedIn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_modify_phone;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhoneChangePresenter();
    }

    @Override
    public void showDraftList(List<String> list) {
    }

    @Override
    public void showArchiveList(List<String> list) {
        // Starts a new instance for the second step instead of changing this one, so the old-phone
        // instance stays below it until the finish event arrives.
        Intent intent = new Intent(this.activity, CommonModifyPhoneActivity.class);
        intent.putExtra("type", "new_phone");
        startActivity(intent);
    }

    @Override
    public void showHistoryList(List<String> list) {
        ToastUtils.showToast(this.activity, getString(R.string.common_modify_phone_history_list_toast));
        // refreshData finishes on this same event, so an old-phone instance below that receives it
        // closes too. The user-info event is posted for any subscriber to user changes.
        EventBus.getDefault().post(new CodeHolder("event_receive_finish_modify_phone"));
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        finish();
    }

    @Override
    public void initViews() {
        this.phoneType = getIntent().getStringExtra("type");
        this.loggedIn = UserRoleUtils.isDriverRole();
        this.userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // A missing or empty type defaults to the old-phone step.
        if (StringUtils.isEmpty(this.phoneType)) {
            this.phoneType = "old_phone";
        }
        // Example: with no type and a cached user, the step stays "old_phone" and shows the user's
        // number. With no cached user, or with type "new_phone", the step becomes "new_phone",
        // since there is no old number to verify.
        if (this.userInfo == null || !this.phoneType.equals("old_phone")) {
            this.phoneType = "new_phone";
            this.llOldPhone.setVisibility(View.GONE);
            this.llNewPhone.setVisibility(View.VISIBLE);
            this.tvBtn.setText(getString(R.string.dr_auth_driver_license_text));
            setTitleText(getString(R.string.common_modify_phone_text));
        } else {
            this.llOldPhone.setVisibility(View.VISIBLE);
            this.llNewPhone.setVisibility(View.GONE);
            this.tvBtn.setText(getString(R.string.btn));
            this.tvCommonOldPhone.setText(this.userInfo.getPhone());
            setTitleText(getString(R.string.common_modify_phone_text_2));
        }
        // The driver role uses its own button selector and code-link colour; other roles use the
        // blue selector and the role text colour.
        if (this.loggedIn) {
            this.tvBtn.setBackground(getResources().getDrawable(R.drawable.seletor_dr_take_pic_btn));
            this.tvNewPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_approval_reason_text_2));
            this.tvOldPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_approval_reason_text_2));
        } else {
            this.tvBtn.setBackground(getDrawable(R.drawable.selector_shape_solid_24_btn_blue));
            this.tvNewPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_user_role_text));
            this.tvOldPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_user_role_text));
        }
        // Sets the submit button's state for the still-empty code field before any typing.
        updateSubmitButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each code field runs the digit filter and then recomputes the submit button, since only
        // the code of the current step enables it.
        this.etInputNewVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                OrderFormatter.filterNonDigits(charSequence, CommonModifyPhoneActivity.this.etInputNewVerify, this);
                CommonModifyPhoneActivity.this.updateSubmitButton();
            }
        });
        this.etInputOldVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                OrderFormatter.filterNonDigits(charSequence, CommonModifyPhoneActivity.this.etInputOldVerify, this);
                CommonModifyPhoneActivity.this.updateSubmitButton();
            }
        });
        // The new phone field only gets the digit filter. Its content is checked when a code is
        // requested, not for the submit button.
        this.etCommonInputNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                OrderFormatter.filterNonDigits(charSequence, CommonModifyPhoneActivity.this.etCommonInputNewPhone, this);
            }
        });
    }

    @OnClick({R.id.tv_old_phone_identifying_code, R.id.tv_new_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        // Branch order: the submit button skips to the bottom, each code link validates its input
        // and starts its own countdown, and any other id does nothing.
        int id = view.getId();
        if (id != R.id.tv_btn) {
            if (id == R.id.tv_new_phone_identifying_code) {
                // An empty field and a number rejected by PhoneFormatter.isPhoneNumber each stop
                // with their own toast. Only a number that passes both checks is sent.
                String phone = this.etCommonInputNewPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this.activity, getString(R.string.common_modify_phone_view_clicked_toast_2));
                    return;
                } else if (!PhoneFormatter.isPhoneNumber(phone)) {
                    ToastUtils.showToast(this.activity, getString(R.string.common_modify_phone_view_clicked_toast));
                    return;
                } else {
                    requestNewPhoneCode(phone);
                    // The link stays disabled while the countdown runs, which blocks repeat
                    // requests until it is re-enabled below.
                    this.tvNewPhoneIdentifyingCode.setEnabled(false);
                    // 60-second countdown before another code can be requested
                    this.countDownTimer = new CountDownHelper(this.tvNewPhoneIdentifyingCode, 60000L);
                    this.countDownTimer.startWithFormat(new CountDownHelper.TickListener() {
                        @Override
                        public void onCountdownFinished(boolean finished) {
                            // If finished is false or the view was already cleared, the link is
                            // left as it is. Otherwise its label and enabled state are restored.
                            if (!finished || CommonModifyPhoneActivity.this.tvNewPhoneIdentifyingCode == null) {
                                return;
                            }
                            CommonModifyPhoneActivity.this.tvNewPhoneIdentifyingCode.setText(CommonModifyPhoneActivity.this.getString(R.string.new_phone_identifying_code));
                            CommonModifyPhoneActivity.this.tvNewPhoneIdentifyingCode.setEnabled(true);
                        }
                    }, "%ss");
                    return;
                }
            } else if (id == R.id.tv_old_phone_identifying_code) {
                // The old number is read from the displayed text, which initViews set from the
                // cached user. An empty value shows the empty-number toast instead of sending a
                // request.
                if (!StringUtils.isEmpty(this.tvCommonOldPhone.getText().toString())) {
                    requestOldPhoneCode(this.tvCommonOldPhone.getText().toString(), "old_phone");
                    this.tvOldPhoneIdentifyingCode.setEnabled(false);
                    // Uses the same 60000 ms countdown as the new-phone link and is stored in the
                    // same field.
                    this.countDownTimer = new CountDownHelper(this.tvOldPhoneIdentifyingCode, 60000L);
                    this.countDownTimer.startWithFormat(new CountDownHelper.TickListener() {
                        @Override
                        public void onCountdownFinished(boolean finished) {
                            if (!finished || CommonModifyPhoneActivity.this.tvOldPhoneIdentifyingCode == null) {
                                return;
                            }
                            CommonModifyPhoneActivity.this.tvOldPhoneIdentifyingCode.setText(CommonModifyPhoneActivity.this.getString(R.string.new_phone_identifying_code));
                            CommonModifyPhoneActivity.this.tvOldPhoneIdentifyingCode.setEnabled(true);
                        }
                    }, "%ss");
                    return;
                }
                ToastUtils.showToast(this.activity, getString(R.string.common_modify_phone_view_clicked_toast_2));
                return;
            } else {
                return;
            }
        }
        // Submit routes by step: "old_phone" verifies the old code, and any other value changes to
        // the new number.
        if (this.phoneType.equals("old_phone")) {
            submitOldPhoneVerify();
        } else {
            submitNewPhoneVerify();
        }
    }

    /**
     * With a null presenter no request is sent and no message is shown, while the caller still
     * starts the countdown.
     */
    public final void requestNewPhoneCode(String phone) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            ((PhoneChangePresenter) basePresenter).sendNewPhoneCode(phone);
        }
    }

    public final void requestOldPhoneCode(String phone, String type) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            ((PhoneChangePresenter) basePresenter).sendPhoneCode(phone, type);
        }
    }

    /**
     * While the old code field is empty, updateSubmitButton keeps tvBtn disabled, so this normally
     * sends a non-empty code. The first argument is fixed at 2 for this step.
     */
    public final void submitOldPhoneVerify() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            ((PhoneChangePresenter) basePresenter).checkPhoneCode(2, this.etInputOldVerify.getText().toString());
        }
    }

    /**
     * Sends the typed new number together with its code in one request. The number is not
     * rechecked here; it was only checked when its code was requested.
     */
    public final void submitNewPhoneVerify() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            ((PhoneChangePresenter) basePresenter).changePhone(this.etCommonInputNewPhone.getText().toString(), this.etInputNewVerify.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the stored countdown and nulls the field so it is not used after the screen is
        // destroyed.
        CountDownHelper countDownHelper = this.countDownTimer;
        if (countDownHelper != null) {
            countDownHelper.cancel();
            this.countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        // Reacts to the same event that showHistoryList posts, so every instance in the flow that
        // receives it closes.
        if ("event_receive_finish_modify_phone".equals(codeHolder.getCode())) {
            finish();
        }
    }

    /**
     * Called from initViews and from both code-field watchers; the new-phone number field does not
     * affect it.
     */
    public final void updateSubmitButton() {
        boolean enabled;
        // The button needs the code of the step being shown
        if (!this.phoneType.equals("old_phone") ? StringUtils.isEmpty(this.etInputNewVerify.getText().toString()) : StringUtils.isEmpty(this.etInputOldVerify.getText().toString())) {
            enabled = false;
        } else {
            enabled = true;
        }
        this.tvBtn.setEnabled(enabled);
    }
}
