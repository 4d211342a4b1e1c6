/*
 * Lets the user set, reset or change a password by typing it twice. reloadData reads phone, code
 * and type from the launching Intent and picks the hints and title for that type. loadData
 * attaches watchers that keep the submit button enabled only while both fields hold text. On click
 * the two entries are compared and validated; the forget_password type then sends phone, code and
 * password through forgetPasswordPresenter, and every other type sends code and password through
 * the base presenter. Both success callbacks show a toast, post two EventBus events and finish the
 * activity.
 */
package com.solmetix.logistics.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;

import app.login.contract.PasswordView;
import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;
import app.event.CodeHolder;
import app.contract.OpenListView;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SetModifyPassWordActivity extends BaseActivity implements OpenListView, PasswordView {
    @BindView(R.id.et_input_password_first)
    public EditText etInputPasswordFirst;
    @BindView(R.id.et_input_password_second)
    public EditText etInputPasswordSecond;

    @BindView(R.id.tv_btn)
    public TextView tvBtn;

    /**
     * Used only for the forget_password type, and kept apart from the base presenter that
     * createPresenter returns.
     */
    public app.logistics.track.PasswordPresenter forgetPasswordPresenter;
    /**
     * Set in reloadData, which falls back to modify_password, so it is non-null by the time
     * onViewClicked calls equals on it.
     */
    public String passwordType;//类型：setting_password、forget_password、modify_password
    public String phone;
    public String verifyCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the tv_btn click handler through
        // SetModifyPassWordActivity_ViewBinding, so any use of those fields must come after this
        // call.
        ButterKnife.bind(this);
    }

    /**
     * The app.logistics.track.PasswordPresenter is built and attached only once. The returned app.login.presenter.PasswordPresenter
     * becomes the base presenter, and onViewClicked casts it back, so the two must stay in step.
     */
    @Override
    public BasePresenter createPresenter() {
        if (forgetPasswordPresenter == null) {
            forgetPasswordPresenter = new app.logistics.track.PasswordPresenter();
            forgetPasswordPresenter.attachView(this);
        }
        // Unlike the field above, this is a new object on every call.
        return new app.login.presenter.PasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_modify_pass_word;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Any of these extras may be absent and read as null; phone and code are then passed on to
        // the presenters as null.
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("code");
        passwordType = getIntent().getStringExtra("type");
        // An empty or missing type falls back to modify_password, which also keeps the equals
        // calls below from running on null.
        if (StringUtils.isEmpty(passwordType)) {
            passwordType = "modify_password";
        }
        // setting_password and forget_password use the same hints and differ only in title; a type
        // matching none of the three leaves hints and title unchanged.
        if (passwordType.equals("setting_password")) {
            etInputPasswordFirst.setHint(getString(R.string.set_modify_pass_word_text_5));
            etInputPasswordSecond.setHint(getString(R.string.set_modify_pass_word_text_7));
            setTitleText(getString(R.string.set_modify_pass_word_text_6));
        } else if (passwordType.equals("forget_password")) {
            etInputPasswordFirst.setHint(getString(R.string.set_modify_pass_word_text_5));
            etInputPasswordSecond.setHint(getString(R.string.set_modify_pass_word_text_7));
            setTitleText(getString(R.string.set_modify_pass_word_text));
        } else if (passwordType.equals("modify_password")) {
            etInputPasswordFirst.setHint(getString(R.string.set_modify_pass_word_text_2));
            etInputPasswordSecond.setHint(getString(R.string.set_modify_pass_word_text_4));
            setTitleText(getString(R.string.set_modify_pass_word_text_3));
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Attached only after binding, so the watchers can read both fields when
        // updateButtonEnabled runs.
        etInputPasswordFirst.addTextChangedListener(firstPasswordWatcher);
        etInputPasswordSecond.addTextChangedListener(secondPasswordWatcher);
    }

    /**
     * Enabled only when both fields hold text; for example "abc" with an empty second field keeps
     * the button disabled.
     */
    public final void updateButtonEnabled() {
        if (StringUtils.isEmpty(etInputPasswordFirst.getText().toString()) || StringUtils.isEmpty(etInputPasswordSecond.getText().toString())) {
            tvBtn.setEnabled(false);
        } else {
            tvBtn.setEnabled(true);
        }
    }

    public TextWatcher firstPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The field and this watcher are passed to OrderFormatter.filterInput before the
            // button state is recomputed from both fields.
            OrderFormatter.filterInput(s, etInputPasswordFirst, firstPasswordWatcher);
            updateButtonEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher secondPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterInput(s, etInputPasswordSecond, secondPasswordWatcher);
            updateButtonEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onUserFields(List<String> fields) {
        // Success is handled exactly as in showPendingItems: a toast, then a CodeHolder and a
        // ValueHolder posted on the default EventBus, then finish; the events go out before the
        // activity finishes.
        ToastUtils.showToast(activity, getString(R.string.set_modify_pass_word_user_fields_toast));
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * These two OpenListView callbacks do nothing on this screen.
     */
    @Override
    public void showOpenList(List<String> fields) {

    }

    @Override
    public void showClosedList(List<String> fields) {

    }

    @Override
    public void showPendingItems(List<String> pendingItems) {
        ToastUtils.showToast(activity, getString(R.string.set_modify_pass_word_user_fields_toast));
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    @OnClick({R.id.tv_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_btn) {
            KeyboardUtils.hideSoftInput(activity);
            String password = etInputPasswordFirst.getText().toString();
            String confirmPassword = etInputPasswordSecond.getText().toString();
            // The mismatch check comes first, so two different entries get the mismatch toast even
            // if each one would also fail validation.
            if (!password.equals(confirmPassword)) {
                ToastUtils.showToast(activity, getString(R.string.set_modify_pass_word_view_clicked_toast));
                return;
            }
            // Only confirmPassword is validated, since it equals password once the previous check
            // has passed.
            if (!OrderFormatter.isValidPassword(confirmPassword)) {
                ToastUtils.showToast(activity, getString(R.string.set_modify_pass_word_view_clicked_toast_2));
                return;
            }
            // Only forget_password uses the phone-based presenter; setting_password and
            // modify_password both go to setPassword, which takes the code and no phone.
            if (passwordType.equals("forget_password")) {
                if (forgetPasswordPresenter != null) {
                    forgetPasswordPresenter.changePassword(phone, verifyCode, confirmPassword);
                }
            } else {
                // If no base presenter exists, nothing is sent and no toast is shown.
                if (presenter != null) {
                    ((app.login.presenter.PasswordPresenter) presenter).setPassword(verifyCode, confirmPassword);
                }
            }
        }
    }


}
