/*
 * Lets a user set a new password using a verification code sent to the phone number of the cached
 * user. Three text watchers filter the two password fields and the code field, then call
 * updateSubmitButton, so submit is enabled only while all three fields hold text. reloadData loads
 * the cached user info that both the code request and the password change depend on. onViewClicked
 * branches on the clicked view's id: it toggles password visibility, requests a code and starts a
 * 60-second countdown, or validates the input and submits it. The presenter reports success
 * through showPendingItems, which closes the screen, and failure through onFail, which hides the
 * loading indicator after the base handling.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import app.util.KeyboardUtils;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.OpenListView;
import app.logistics.track.PasswordPresenter;
import app.net.error.ApiError;
import app.util.OrderFormatter;
import app.util.CountDownHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.CacheUtil;

import java.util.List;

public class OsSetPasswordActivity extends BaseActivity implements OpenListView {

    public static final String TAG = OsSetPasswordActivity.class.getName();

    @BindView(R.id.et_inputPassword_first)
    public EditText etInputPasswordFirst;
    @BindView(R.id.iv_first)
    public ImageView ivFirst;
    @BindView(R.id.et_inputPassword_second)
    public EditText etInputPasswordSecond;
    @BindView(R.id.iv_second)
    public ImageView ivSecond;
    @BindView(R.id.et_identifyCode)
    public EditText etIdentifyCode;
    @BindView(R.id.tv_getIdentifyCode)
    public TextView tvGetIdentifyCode;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;

    /**
     * Read from the cache in reloadData. It stays null if the cache has no entry, and in that case
     * both the code request and submit stop with the phone-number toast.
     */
    public UserInfoBean userInfo;

    /**
     * A new helper is created on each code request, and its finish callback restores the code
     * button.
     */
    public CountDownHelper timer;
    public TextWatcher passwordFirstWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no implementation
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering runs before the button check, so the enabled state is computed from
            // whatever text the helper leaves in the field. The watcher passes itself to the
            // helper along with the field.
            OrderFormatter.filterNonAlphanumeric(s, etInputPasswordFirst, this);
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no implementation
        }
    };
    public TextWatcher passwordSecondWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no implementation
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterNonAlphanumeric(s, etInputPasswordSecond, this);
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no implementation
        }
    };

    /**
     * Checks only that each field is non-empty; matching and format are checked on submit. For
     * example, "abc", "abc" and an empty code leave the button disabled. It is called from every
     * watcher and from reloadData.
     */
    public final void updateSubmitButton() {
        if (!StringUtils.isEmpty(etInputPasswordFirst.getText().toString()) &&
                !StringUtils.isEmpty(etInputPasswordSecond.getText().toString())
                && !StringUtils.isEmpty(etIdentifyCode.getText().toString())) {
            tvBtn.setEnabled(true);
        } else {
            tvBtn.setEnabled(false);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_set;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        setTitle(R.string.set_password);
        setLeftIcon(R.mipmap.page_button_go_back_dark);
    }

    @Override
    public void loadData() {
        super.loadData();
        etInputPasswordFirst.addTextChangedListener(passwordFirstWatcher);
        etInputPasswordSecond.addTextChangedListener(passwordSecondWatcher);
        // The code field's watcher keeps digits only, while the password fields keep letters and
        // digits. All three feed the same button check.
        etIdentifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no implementation
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatter.filterNonDigits(s, etIdentifyCode, this);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no implementation
            }
        });
    }

    @Override
    public void reloadData() {
        // Re-read each time reloadData runs, then the button state is refreshed, because the
        // fields may already hold text.
        userInfo = CacheUtil.getCacheObject("user_info"
                , UserInfoBean.class);
        updateSubmitButton();
    }

    @Override
    public void onFail(String methodName, ApiError error) {
        super.onFail(methodName, error);
        // Hides the loading shown before changePassword. The code request never shows loading, so
        // this call has nothing to hide on that path.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_first, R.id.iv_second, R.id.tv_getIdentifyCode, R.id.tv_btn})
    public void onViewClicked(View view) {
        final int id = view.getId();

        if (id == R.id.iv_first) {
            // The icon's selected flag is the visibility state. Selected shows plain text through
            // HideReturnsTransformationMethod; unselected masks the text with
            // PasswordTransformationMethod.
            ivFirst.setSelected(!ivFirst.isSelected());
            if (ivFirst.isSelected()) {
                ivFirst.setImageResource(R.mipmap.password_displayed);
                etInputPasswordFirst.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ivFirst.setImageResource(R.mipmap.password_not_displayed);
                etInputPasswordFirst.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Places the cursor at the end of the trimmed text once the transformation has been
            // switched.
            etInputPasswordFirst.setSelection(etInputPasswordFirst.getText().toString().trim().length());

        } else if (id == R.id.iv_second) {
            ivSecond.setSelected(!ivSecond.isSelected());
            if (ivSecond.isSelected()) {
                ivSecond.setImageResource(R.mipmap.password_displayed);
                etInputPasswordSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ivSecond.setImageResource(R.mipmap.password_not_displayed);
                etInputPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            etInputPasswordSecond.setSelection(etInputPasswordSecond.getText().toString().trim().length());

        } else if (id == R.id.tv_getIdentifyCode) {
            //获取验证码
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                // Without a cached user or phone number, no code is requested and no countdown
                // starts.
                ToastUtils.showToast(activity, getString(R.string.phone_number_empty));
                return;
            }
            if (userInfo != null) {
                if (presenter != null) {
                    ((PasswordPresenter) presenter).sendForgetPasswordCode(userInfo.getPhone());
                }
            }
            // The button is disabled and the countdown started as soon as the request is issued,
            // without waiting for the presenter, so the button stays locked for 60000 ms whatever
            // the request's outcome.
            tvGetIdentifyCode.setEnabled(false);
            timer = new CountDownHelper(tvGetIdentifyCode, 60000L);
            timer.startWithFormat(new CountDownHelper.TickListener() {
                @Override
                public void onCountdownFinished(boolean stopped) {
                    // The label is reset and the button re-enabled only when the callback reports
                    // stopped as true. When it is false the method returns and leaves the button
                    // as CountDownHelper left it.
                    if (!stopped) {
                        return;
                    }
                    // The view field can be null here because unbind clears it, and the callback
                    // may still run after that.
                    if (tvGetIdentifyCode != null) {
                        tvGetIdentifyCode.setText(getString(R.string.get_identification));
                        tvGetIdentifyCode.setEnabled(true);
                    }
                }
            }, "%ss");
        } else if (id == R.id.tv_btn) {
            // The checks run in order: raw equality of the two passwords, then isValidPassword on
            // the second, then a cached user. The first one to fail shows its toast and stops. For
            // example, "abc123" and "abc124" stop at the mismatch before the format is checked.
            KeyboardUtils.hideSoftInput(activity);
            final String passwordFirst = etInputPasswordFirst.getText().toString();
            final String passwordSecond = etInputPasswordSecond.getText().toString();
            if (!passwordFirst.equals(passwordSecond)) {
                // mismatch with the two entered passwords from user
                ToastUtils.showToast(activity, getString(R.string.password_not_consistent));
                return;
            }
            // check if password is of valid format
            if (!OrderFormatter.isValidPassword(passwordSecond)) {
                ToastUtils.showToast(activity, getString(R.string.password_constraint_notice));
                return;
            }

            // proceed to change user's password
            if (userInfo == null) {
                ToastUtils.showToast(activity, getString(R.string.phone_number_empty));
                return;
            }
            if (presenter != null) {
                // The code is sent trimmed but the password exactly as typed. Loading stays
                // visible until showPendingItems or onFail runs, and when presenter is null
                // nothing is sent.
                showLoading();
                ((PasswordPresenter) presenter).changePassword(userInfo.getPhone(),
                        etIdentifyCode.getText().toString().trim(), passwordSecond);
            }
        }
    }

    /**
     * Success path for changePassword: it hides loading, shows the success toast and closes the
     * screen. The list argument is not read.
     */
    @Override
    public void showPendingItems(List<String> pendingItems) {
        dismissLoading();
        ToastUtils.showShortToast(activity, activity.getString(R.string.set_password_success));
        finish();
    }

    @Override
    public void showOpenList(List<String> pendingItems) {

    }

    @Override
    public void showClosedList(List<String> list) {

    }
}
