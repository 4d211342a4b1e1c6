/*
 * Runs the SMS verification step for four password flows chosen by the "type" extra:
 * setting_password (the default), modify_password, forget_pay_password and forget_password. The
 * first three show the phone from the cached user_info and take only a code; forget_password hides
 * that row and asks for both a typed phone and a code. Code requests and checks go through a
 * PasswordPresenter for forget_password and through the base PhoneChangePresenter otherwise, each
 * guarded against a null presenter. Text watchers keep the next button enabled only while the
 * required fields are filled. The presenters' results come back through the list-view callbacks,
 * which open the next screen or finish this one.
 */
package com.solmetix.logistics.login.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.HistoryListView;
import app.contract.OpenListView;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.logistics.track.PasswordPresenter;
import app.logistics.track.PhoneChangePresenter;
import app.util.CountDownHelper;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Of the list-view callbacks, showClosedList, showHistoryList and showArchiveList act;
 * showDraftList, showOpenList and showPendingItems do nothing.
 */
public class PassWordMessageVerifyActivity extends BaseActivity implements HistoryListView, OpenListView {
    @BindView(R.id.tv_common_get_phone)
    public TextView tvCommonGetPhone;
    @BindView(R.id.et_input_get_phone_verify)
    public EditText etInputGetPhoneVerify;
    @BindView(R.id.tv_get_phone_identifying_code)
    public TextView tvGetPhoneIdentifyingCode;
    @BindView(R.id.ll_input_get_phone_verify)
    public LinearLayout llInputGetPhoneVerify;
    @BindView(R.id.ll_get_phone)
    public LinearLayout llGetPhone;
    @BindView(R.id.et_common_input_phone)
    public EditText etCommonInputPhone;
    @BindView(R.id.et_input_phone_verify)
    public EditText etInputPhoneVerify;
    @BindView(R.id.tv_input_phone_identifying_code)
    public TextView tvInputPhoneIdentifyingCode;
    @BindView(R.id.ll_input_phone_verify)
    public LinearLayout llInputPhoneVerify;
    @BindView(R.id.ll_input_phone)
    public LinearLayout llInputPhone;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;

    /**
     * Holds only the countdown started last, whichever code button began it; onDestroy cancels and
     * drops it.
     */
    public CountDownHelper countDownTimer;
    /**
     * A second presenter kept beside the base one. It is created and attached in createPresenter,
     * used only by the forget_password flow, and detached in onDestroy.
     */
    public PasswordPresenter phoneCodePresenter;

    // 是否为司机端界面
    public boolean isDarkTheme;
    /**
     * Every flow check calls equals on this value, so it must be non-null before refreshNextButton
     * or a click handler runs. initViews replaces a missing or empty extra with setting_password.
     */
    public String pageType;
    /**
     * Checked for null before use; when it is null, the phone label keeps the text the layout gave
     * it.
     */
    public UserInfoBean userInfo;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_identifying;
    }

    @Override
    public BasePresenter createPresenter() {
        // The null check keeps repeated calls from building a second PasswordPresenter. The
        // returned PhoneChangePresenter becomes the base presenter that later code casts back to
        // PhoneChangePresenter, so this return type must stay in step with those casts.
        if (phoneCodePresenter == null) {
            phoneCodePresenter = new PasswordPresenter();
            phoneCodePresenter.attachView(PassWordMessageVerifyActivity.this);
        }
        return new PhoneChangePresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each of the three watchers passes its new text, its field and itself to
        // OrderFormatter.filterNonDigits, then recomputes the next button. The button therefore
        // follows every edit of the code and phone fields.
        etInputGetPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatter.filterNonDigits(s, etInputGetPhoneVerify, this);
                refreshNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Watches the typed phone, which only the forget_password layout shows.
        etCommonInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatter.filterNonDigits(s, etCommonInputPhone, this);
                refreshNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Watches the code field paired with the typed phone.
        etInputPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatter.filterNonDigits(s, etInputPhoneVerify, this);
                refreshNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }




    @Override
    public void initViews() {
        pageType = getIntent().getStringExtra("type");
        // The driver role picks the driver button background and yellow code-link colors; other
        // roles get the default background and primary color.
        isDarkTheme = UserRoleUtils.isDriverRole();

        if (isDarkTheme) {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_submit_bg_driver);
            tvBtn.setBackground(drawable);
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_text_yellow));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_text_yellow));
        } else {
            tvBtn.setBackground(getDrawable(R.drawable.btn_login_bg));
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.app_colorPrimary));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.app_colorPrimary));
        }

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);

        // An absent or empty type falls back to setting_password, which keeps every later equals
        // call on a non-null value.
        if (StringUtils.isEmpty(pageType)) {
            pageType = "setting_password";
        }

        // setting_password, modify_password and forget_pay_password differ only in title. Each
        // shows the fixed phone row, hides the typed phone row and copies the cached phone when
        // present. A type matching none of the four leaves layout and title untouched.
        if (pageType.equals("setting_password")) {
            llGetPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.next_step));

            if (userInfo != null) {
                tvCommonGetPhone.setText(userInfo.getPhone());
            }
            setTitleText(getString(R.string.setting_password));
        } else if (pageType.equals("modify_password")) {
            llGetPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.next_step));

            if (userInfo != null) {
                tvCommonGetPhone.setText(userInfo.getPhone());
            }
            setTitleText(getString(R.string.modify_password));
        }else if (pageType.equals("forget_password")) {
            llGetPhone.setVisibility(View.GONE);
            llInputPhone.setVisibility(View.VISIBLE);
            tvBtn.setText(getString(R.string.next_step));
            setTitleText(getString(R.string.forget_password));
            // forget_password always gets the driver background and yellow link colors,
            // overwriting whatever the role branch above applied.
            Drawable drawable = getResources().getDrawable(R.drawable.btn_submit_bg_driver);
            tvBtn.setBackground(drawable);
            tvGetPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_text_yellow));
            tvInputPhoneIdentifyingCode.setTextColor(getResources().getColor(R.color.common_text_yellow));
        } else if (pageType.equals("forget_pay_password")) {
            llGetPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvBtn.setText(getString(R.string.next_step));


            if (userInfo != null) {
                tvCommonGetPhone.setText(userInfo.getPhone());
            }
            setTitleText(getString(R.string.forget_pay_password));
        }

        // 初始化输入数据之后再更新按钮状态
        refreshNextButton();
    }

    /**
     * 根据当前页面类型和输入框内容，刷新下一步按钮的可用状态。
     *
     * 该方法的核心逻辑是：只有当用户完成了“下一步”操作所必需的全部信息输入后，
     * “下一步”按钮才被设置为可用（enabled = true），否则为不可用。
     */
    public static void refreshNextButton(PassWordMessageVerifyActivity passWordMessageVerifyActivity) {
        // Forwards to the instance method of the given activity.
        passWordMessageVerifyActivity.refreshNextButton();
    }

    /**
     * The two flags are exact complements, so one branch always runs. For example, forget_password
     * with phone "12" and an empty code takes the first branch, which yields false and disables
     * the button. setting_password with code "1234" takes the second branch, which yields true.
     * Only emptiness is checked here, not length or format.
     */
    public final void refreshNextButton() {
        // 判断是否为需要验证手机号和验证码的页面
        boolean isPhoneAndCodePage = !pageType.equals("setting_password")
                && !pageType.equals("modify_password")
                && !pageType.equals("forget_pay_password");

        // 判断是否为仅需要输入验证码的页面
        boolean isCodeOnlyPage = pageType.equals("setting_password")
                || pageType.equals("modify_password")
                || pageType.equals("forget_pay_password");

        // 根据页面类型，计算“下一步”按钮是否应该启用
        boolean shouldBeEnabled = false;

        if (isPhoneAndCodePage) {
            // --- 逻辑分支1：此页面需要验证手机号和验证码 ---

            // 手机号和验证码均不能为空
            String phone = etCommonInputPhone.getText().toString();
            String code = etInputPhoneVerify.getText().toString();

            boolean isPhoneEmpty = StringUtils.isEmpty(phone);
            boolean isCodeEmpty = StringUtils.isEmpty(code);

            // 当手机号和验证码都不为空时，按钮才启用
            shouldBeEnabled = !isPhoneEmpty && !isCodeEmpty;

        } else if (isCodeOnlyPage) {
            // --- 逻辑分支2：此页面只需要验证码 ---

            String code = etInputGetPhoneVerify.getText().toString();

            // 验证码不能为空
            shouldBeEnabled = !StringUtils.isEmpty(code);
        }

        // 设置按钮的最终状态
        tvBtn.setEnabled(shouldBeEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the running countdown, whose finish callback writes to the code buttons.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Detached here because this presenter was attached by hand in createPresenter.
        if (phoneCodePresenter != null) {
            phoneCodePresenter.detachView();
            phoneCodePresenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ValueHolder id) {
        // Only a ValueHolder carrying event_receive_finish_activity closes this screen, and other
        // values are ignored. With the constant first, a null value simply fails the match.
        if("event_receive_finish_activity".equals(id.getValue())){
            finish();
        }
    }
    @OnClick({R.id.tv_get_phone_identifying_code, R.id.tv_input_phone_identifying_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Code button of the fixed-phone row. It sends to the phone shown in tvCommonGetPhone
            // and stops with a toast when that label is empty.
            case R.id.tv_get_phone_identifying_code:
                // 获取输入的手机号
                String inputPhone = tvCommonGetPhone.getText().toString();

                // 验证手机号是否为空
                if (StringUtils.isEmpty(inputPhone)) {
                    ToastUtils.showToast(activity,getString(R.string.please_enter_phone));
                    return;
                }

                // forget_password requests through PasswordPresenter, and forget_pay_password asks
                // PhoneChangePresenter for the reset_pay_password type. Every other flow asks for
                // change_password.
                if (pageType.equals("forget_password")) {
                    sendPhoneCode(inputPhone);
                } else if (pageType.equals("forget_pay_password")) {
                    sendCodeWithType(inputPhone,"reset_pay_password");
                } else {
                    sendCodeWithType(inputPhone,"change_password");
                }

                // 禁用获取验证码按钮并开始倒计时
                tvGetPhoneIdentifyingCode.setEnabled(false);
                // The button is disabled and given a 60 * 1000 = 60000 ms countdown with format
                // "%ss". When the helper reports a finished run, the label is reset and the button
                // enabled again, unless the field was already unbound to null.
                countDownTimer = new CountDownHelper(tvGetPhoneIdentifyingCode, 60 * 1000L);
                countDownTimer.startWithFormat(new CountDownHelper.TickListener() {
                    @Override
                    public void onCountdownFinished(boolean isFinish) {
                        if (isFinish && tvGetPhoneIdentifyingCode != null) {
                            tvGetPhoneIdentifyingCode.setText(getString(R.string.get_identifying_code));
                            tvGetPhoneIdentifyingCode.setEnabled(true);
                        }
                    }
                }, "%ss");
                break;

            case R.id.tv_input_phone_identifying_code:
                // 忘记密码页面获取验证码
                String phone = etCommonInputPhone.getText().toString();
                // Code button of the typed-phone row. The phone must be non-empty and pass
                // PhoneFormatter.isValidPhone before any request is sent, and each failure ends
                // with a toast.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(activity, getString(R.string.please_enter_phone));
                    return;
                }

                // 验证手机号格式
                if (!PhoneFormatter.isValidPhone(phone)) {
                    ToastUtils.showToast(activity, getString(R.string.phone_format_error));
                    return;
                }

                // forget_password sends through PasswordPresenter; any other flow requests the
                // change_password type.
                if (pageType.equals("forget_password")) {
                    sendPhoneCode(phone);
                } else {

                    sendCodeWithType(phone,"change_password");

                }



                // 禁用获取验证码按钮并开始倒计时
                tvInputPhoneIdentifyingCode.setEnabled(false);
                // The same 60000 ms countdown as above, on this row's button; it replaces the
                // reference kept in countDownTimer.
                countDownTimer = new CountDownHelper(tvInputPhoneIdentifyingCode, 60 * 1000L);
                countDownTimer.startWithFormat(new CountDownHelper.TickListener() {
                    @Override
                    public void onCountdownFinished(boolean isFinish) {
                        if (isFinish && tvInputPhoneIdentifyingCode != null) {
                            tvInputPhoneIdentifyingCode.setText(getString(R.string.get_identifying_code));
                            tvInputPhoneIdentifyingCode.setEnabled(true);
                        }
                    }
                }, "%ss");
                break;

            case R.id.tv_btn:
                // 下一步按钮处理
                if (!OrderFormatter.isNotRapidClick()) {
                    return;
                }

                // 获取输入数据
                String getPhoneCodeStr = getVerifyCodeInput();

                // After the rapid-click guard, the code read by getVerifyCodeInput is checked.
                // forget_password passes it with the typed phone to PasswordPresenter;
                // forget_pay_password calls checkPhoneCode with 3 and all other flows with 1. A
                // null presenter makes the tap do nothing.
                if (pageType.equals("forget_password")) {
                    if (phoneCodePresenter != null) {
                        phoneCodePresenter.checkForgetPasswordCode(getPhoneCodeStr,etCommonInputPhone.getText().toString());
                    }
                } else if (pageType.equals("forget_pay_password")) {

                    if (presenter != null) {

                        ((PhoneChangePresenter) presenter).checkPhoneCode(3, getPhoneCodeStr);
                    }

                } else {

                    if (presenter != null) {
                        ((PhoneChangePresenter) presenter).checkPhoneCode(1, getPhoneCodeStr);
                    }
                }
                break;


            default:
                break;

        }
    }

    /**
     * 根据当前页面类型获取输入的手机号
     * @return 手机号字符串
     */
    public final String getPhoneInput() {
        // Only modify_password and setting_password read the fixed phone label;
        // forget_pay_password and forget_password read the typed phone field.
        if (pageType.equals("modify_password") || pageType.equals("setting_password")) {
            return tvCommonGetPhone.getText().toString();
        } else {
            return etCommonInputPhone.getText().toString();
        }
    }

    /**
     * 根据当前页面类型获取输入的验证码
     * @return 验证码字符串
     */
    public final String getVerifyCodeInput() {
        // The three fixed-phone flows read etInputGetPhoneVerify and forget_password reads
        // etInputPhoneVerify, matching the fields refreshNextButton checks.
        if (pageType.equals("modify_password") || pageType.equals("setting_password") || pageType.equals("forget_pay_password")) {
            return etInputGetPhoneVerify.getText().toString();
        } else {
            return etInputPhoneVerify.getText().toString();
        }
    }

    /**
     * 发送验证码请求
     * @param phone 手机号码
     */
    public final void sendPhoneCode(String phone) {
        // Nothing is sent once onDestroy has released the PasswordPresenter.
        if (phoneCodePresenter != null) {
            phoneCodePresenter.sendForgetPasswordCode(phone);
        }
    }

    public final void sendCodeWithType(String phone,String type) {
        // The type string is passed through unchanged; the cast relies on createPresenter
        // returning a PhoneChangePresenter.
        if (presenter != null) {
            ((PhoneChangePresenter) presenter).sendPhoneCode(phone,type);
        }
    }

    @Override
    public void showClosedList(List<String> closedListData) {
        // The list argument is ignored; the next screen gets the current code, phone and page type
        // as extras.
        Intent intent = new Intent(activity, SetModifyPassWordActivity.class);
        intent.putExtra("code", getVerifyCodeInput());
        intent.putExtra("phone", getPhoneInput());
        intent.putExtra("type", pageType);
        startActivity(intent);
    }

    @Override
    public void showDraftList(List<String> draftListData) {

    }

    @Override
    public void showHistoryList(List<String> historyListData) {

        // Shows the success toast, posts the two CodeHolder events on the default EventBus, then
        // closes this screen.
        ToastUtils.showToast(activity, getString(R.string.modify_password_success));

        EventBus.getDefault().post(new CodeHolder("event_receive_finish_modify_phone"));
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));

        // 关闭当前页面
        finish();

    }

    @Override
    public void showArchiveList(List<String> archiveListData) {

        // forget_pay_password opens CommonSetPassWordActivity with an empty pay_password extra.
        // Every other flow opens SetModifyPassWordActivity with code, phone and type, as
        // showClosedList does.
        if (pageType.equals("forget_pay_password")) {
            // 跳转到支付重置页面
            Intent intent = new Intent(activity, CommonSetPassWordActivity.class);
            intent.putExtra("pay_password", "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SetModifyPassWordActivity.class);
            intent.putExtra("code", getVerifyCodeInput());
            intent.putExtra("phone", getPhoneInput());
            intent.putExtra("type", pageType);
            startActivity(intent);
        }
    }

    @Override
    public void showOpenList(List<String> openListData) {

    }

    @Override
    public void showPendingItems(List<String> pendingListData) {

    }

}
