/*
 * Runs the second step of account cancellation. The user requests a verification code for the
 * cached phone number, types it in and submits it together with the phone number to
 * CancelAccountPresenter. The submit button is enabled only while the code field is non-empty, and
 * sending a code starts a 60-second countdown on the send button. On success the presenter calls
 * showSecondList, which clears the user's caches, push data and tracking, requests a new login
 * token and closes all activities.
 */
package com.solmetix.logistics.common.view.activity;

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
import com.solmetix.logistics.manager.ProvincePlatFormManager;
import com.solmetix.logistics.manager.UserCacheManager;

import app.contract.FirstListView;
import app.login.onekey.OneKeyLoginPresenter;
import app.logistics.track.CancelAccountPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.CountDownHelper;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import java.util.List;

public class CommonLogoutAccountVerifyActivity extends BaseActivity implements FirstListView {

    @BindView(R.id.ll_get_phone)
    public LinearLayout llGetPhone;
    @BindView(R.id.tv_common_get_phone)
    public TextView tvCommonGetPhone;
    @BindView(R.id.ll_input_get_phone_verify)
    public LinearLayout llInputGetPhoneVerify;
    @BindView(R.id.et_input_get_phone_verify)
    public EditText etInputGetPhoneVerify;
    @BindView(R.id.tv_get_phone_identifying_code)
    public TextView tvGetPhoneIdentifyingCode;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;

    public UserInfoBean userInfo;
    public boolean canLogout;
    /**
     * Created anew on each send tap and cancelled in onDestroy.
     */
    public CountDownHelper verifyCountDownTimer;

    /**
     * Used after a successful cancellation to request a login token with a 5000 ms timeout.
     */
    public OneKeyLoginPresenter verifyPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout_account_verify;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CancelAccountPresenter();
    }

    @Override
    public void initViews() {
        verifyPresenter = new OneKeyLoginPresenter(activity, this, null);
        canLogout = UserRoleUtils.isDriverRole();
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // Driver roles get the blue button and primary-coloured send text. Other roles get the
        // alternate background and green text.
        if (canLogout) {
            tvBtn.setBackground(getResources().getDrawable(R.drawable.shape_rounded_blue));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvBtn.setBackground(getDrawable(R.drawable.shape_month_list_tag));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.main_green));
        }
        tvCommonGetPhone.setText(PhoneFormatter.formatPhone(userInfo.getPhone()));
        setTitleText(getString(R.string.logout_account_title));
        // The code field is empty at this point, so this starts the button disabled.
        refreshSubmitState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        //对输入框监听
        etInputGetPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field and this watcher go to OrderFormatter.filterNonDigits first, so
                // refreshSubmitState sees the text as it stands after that call.
                OrderFormatter.filterNonDigits(s, etInputGetPhoneVerify, this);
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showFirstList(List<String> list) {

    }

    @Override
    public void showSecondList(List<String> list) {
        // Runs after a successful cancelAccount, and the list is ignored. Local state is cleared
        // before the token request, and ActivityStack.finishAllActivities then closes this screen
        // as well.
        ToastUtils.showToast(activity, activity.getString(R.string.hint_log_out_success));
        ProvincePlatFormManager.getInstance().stopTimer();
        new UserCacheManager().clearAllCacheJPushAndStopTrackService(CommonLogoutAccountVerifyActivity.this);
        verifyPresenter.requestTokenWithTimeout(5000);
        ActivityStack.finishAllActivities();
    }

    @Override
    public void showThirdList(List<String> list) {

    }

    @OnClick({R.id.tv_get_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_identifying_code:
                String userPhone = userInfo.getPhone();
                // With no bound phone, the screen shows a hint and returns, so no request is sent
                // and no countdown starts.
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtils.showToast(activity, getString(R.string.hint_no_bind_phone));
                    return;
                }
                //发送请求验证码
                requestVerifyCode(userPhone);
                // Disabled right after sending. refreshSubmitState enables it again on the next
                // text change that leaves the field non-empty.
                tvBtn.setEnabled(false);
                //开始倒计时
                verifyCountDownTimer = new CountDownHelper(tvGetPhoneIdentifyingCode, 60000L);
                verifyCountDownTimer.startWithFormat(new CountDownHelper.TickListener() {
                    @Override
                    public void onCountdownFinished(boolean q) {
                        // The resend text and the enabled state come back only when the helper
                        // passes true. The null check covers the field being cleared before the
                        // countdown ends.
                        if (q) {
                            if (tvGetPhoneIdentifyingCode != null) {
                                tvGetPhoneIdentifyingCode.setText(getString(R.string.client_repetition_send_code));
                                tvGetPhoneIdentifyingCode.setEnabled(true);
                            }
                        }
                    }
                }, "%ss");
                break;
            case R.id.tv_btn:
                // Repeated rapid taps are dropped. The typed code and the cached phone number are
                // sent together.
                if (OrderFormatter.isNotRapidClick()) {
                    if (presenter != null) {
                        ((CancelAccountPresenter) presenter).cancelAccount(etInputGetPhoneVerify.getText().toString(), userInfo.getPhone());
                    }
                }
                break;
        }
    }

    /**
     * 更新注销按钮可用状态：验证码非空时可点击。
     */
    public final void refreshSubmitState() {
        // Called from initViews and on every text change.
        tvBtn.setEnabled(!StringUtils.isEmpty(etInputGetPhoneVerify.getText().toString()));
    }

    /**
     * 发起注销验证码请求。
     */
    public final void requestVerifyCode(String phoneNumber) {
        if (presenter != null) {
            ((CancelAccountPresenter) presenter).sendCancelCode(phoneNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from touching the views after the activity is
        // destroyed.
        if (verifyCountDownTimer != null) {
            verifyCountDownTimer.cancel();
            verifyCountDownTimer = null;
        }
    }
}
