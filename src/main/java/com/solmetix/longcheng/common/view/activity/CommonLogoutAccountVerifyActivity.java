/*
 * Lets the user confirm account cancellation with an SMS code sent to the phone stored under
 * "user_info". initView4 loads that record, styles the screen by role and shows the masked number.
 * Tapping the code link asks CancelAccountPresenter to send a code and starts a countdown on the
 * link. The submit button, enabled only while the code field is non-empty, passes the typed code
 * and the stored phone to cancelAccount. A successful cancellation arrives through onListQueried,
 * which clears local state and finishes every activity in ActivityStack.
 */
package com.solmetix.longcheng.common.view.activity;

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
import com.solmetix.longcheng.manager.ProvincePlatFormManager;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.login.onekey.OneKeyLoginPresenter;
import app.mvp.BasePresenter;
import app.net.callback3.StringListQueryCallback;
import app.presenter.CancelAccountPresenter;
import app.util2.ActivityStack;
import app.util2.CountDownHelper;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.List;

/**
 * 注销账号的手机验证页面
 */
public class CommonLogoutAccountVerifyActivity extends BaseActivity implements StringListQueryCallback {
    /**
     * Only the most recently created countdown is kept here, so that is the one onDestroy cancels.
     */
    public CountDownHelper countDownTimer;
    /**
     * 共用的手机号码
     */
    @BindView(R.id.tv_common_get_phone)
    public TextView tvCommonGetPhone;
    /**
     * 验证码输入框
     */
    @BindView(R.id.et_input_get_phone_verify)
    public EditText etInputGetPhoneVerify;
    /**
     * 获取手机号的验证码
     */
    @BindView(R.id.tv_get_phone_identifying_code)
    public TextView tvGetPhoneIdentifyingCode;
    @BindView(R.id.ll_input_get_phone_verify)
    public LinearLayout llInputGetPhoneVerify;
    @BindView(R.id.ll_get_phone)
    public LinearLayout llGetPhone;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;
    /**
     * Holds RoleUtils.isIndividualRole(), not a login state; it picks the submit background and
     * the code link's text colour.
     */
    public boolean isLogin;
    public OneKeyLoginPresenter loadingHelper;
    /**
     * Never null after initView4, which falls back to an empty bean when nothing is stored, so
     * later getPhone() calls can't hit a null record.
     */
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout_account_verify;
    }

    @Override
    public void initView4() {
        // Used only in onListQueried, where requestTokenWithTimeout(5000) runs after the caches
        // are cleared.
        loadingHelper = new OneKeyLoginPresenter(currentActivity, this, null);
        isLogin = RoleUtils.isIndividualRole();
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        if (isLogin) {
            tvBtn.setBackground(getResources().getDrawable(R.drawable.selector_btn_hunan_alreadyapproved));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.hunan_color));
        } else {
            tvBtn.setBackground(getDrawable(R.drawable.selector_btn_blue));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.color_1478B5));
        }
        // Only the masked form is displayed; the full number from userInfo is what gets sent to
        // the presenter.
        tvCommonGetPhone.setText(PhoneFormatter.maskPhone(userInfo.getPhone()));
        setTitleText(getString(R.string.title_logout_account));
        // Sets the submit button from the code field's current text, so it starts disabled while
        // the field is empty.
        updateSubmitButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.tv_get_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_identifying_code: {
                String phone = userInfo.getPhone();
                // With no stored phone, for example with the empty fallback bean, no code is
                // requested and no countdown starts.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.error_not_login));
                    return;
                }
                sendVerifyCode(phone);
                // Disables submit until the next edit of the code field, whose watcher calls
                // updateSubmitButton again.
                tvBtn.setEnabled(false);
                // 60 * 1000 = 60000 is the length handed to CountDownHelper, and "%ss" is the
                // format for the ticking label.
                countDownTimer = new CountDownHelper(tvGetPhoneIdentifyingCode, 60 * 1000);
                countDownTimer.startWithFormat(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean isEnabled) {
                        // Only the enabled transition is handled: the label returns to the
                        // get-code text and the link becomes tappable again; the null check covers
                        // the field having been cleared by unbind.
                        if (isEnabled) {
                            if (tvGetPhoneIdentifyingCode != null) {
                                tvGetPhoneIdentifyingCode.setText(getString(R.string.get_code));
                                tvGetPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");
                break;
            }
            case R.id.tv_btn: {
                // A false result from canTriggerClick drops the tap without calling the presenter.
                if (!OrderFormatUtils.canTriggerClick()) {
                    return;
                }
                // createPresenter always builds a CancelAccountPresenter, so the cast holds
                // whenever presenter is non-null.
                if (presenter != null) {
                    ((CancelAccountPresenter) presenter).cancelAccount(etInputGetPhoneVerify.getText().toString(), userInfo.getPhone());
                }
                break;
            }
        }
    }

    /**
     * Does nothing when no presenter exists.
     */
    public final void sendVerifyCode(String phone) {
        if (presenter != null) {
            ((CancelAccountPresenter) presenter).sendCancelCode(phone);
        }
    }

    @Override
    public void initData() {
        super.initData();
        etInputGetPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is passed through stripSpacesFromInput, together with this watcher,
                // before the button state is recomputed, so updateSubmitButton reads the processed
                // text.
                OrderFormatUtils.stripSpacesFromInput(s, etInputGetPhoneVerify, this);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new CancelAccountPresenter();
    }

    @Override
    public void onListQueryDone(List<String> data) {

    }

    @Override
    public void onListQueried(List<String> data) {
        // Success path: after the toast it stops the ProvincePlatFormManager timer, clears caches
        // and JPush state and stops tracking through UserCacheManager, then calls
        // requestTokenWithTimeout(5000); finishAll comes last, after the steps that take this
        // activity as an argument.
        ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.cancellation_confirmation));
        ProvincePlatFormManager.getInstance().stopTimer();
        new UserCacheManager().clearAllCacheJPushAndStopTrackService(this);
        loadingHelper.requestTokenWithTimeout(5000);
        ActivityStack.finishAll();
    }

    @Override
    public void onListQueryFailed(List<String> data) {

    }

    /**
     * Enabled exactly when the code field holds at least one character; no length or format check
     * is made here.
     */
    public final void updateSubmitButton() {
        tvBtn.setEnabled(!StringUtils.isEmpty(etInputGetPhoneVerify.getText().toString()));
    }
}
