/*
 * Lets the user enter a password twice and submits it through one of two presenters, depending on
 * the screen mode. onRetry reads the phone, code and mode from the launching Intent and sets the
 * hints and title for that mode. initData attaches text watchers that strip whitespace and enable
 * the submit button only when both fields are non-empty. On click, the two entries must match and
 * pass a format check. The forget_password mode then calls ForgetPasswordPresenter.changePassword,
 * and every other mode calls UserInfoPresenter.updateUser. Either success callback shows a toast,
 * posts two EventBus events and closes the screen.
 */
package com.solmetix.longcheng.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;

import app.net.callback3.StringListUpdateCallback;
import app.presenter.ForgetPasswordPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.login.callback.UserFieldsView;
import app.login.helper.UserInfoPresenter;
import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SetModifyPassWordActivity extends BaseActivity implements UserFieldsView, StringListUpdateCallback {


    @BindView(R.id.et_input_password_first)
    public EditText etInputPasswordFirst;
    @BindView(R.id.et_input_password_second)
    public EditText etInputPasswordSecond;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;


    /**
     * Filled from Intent extras in onRetry. phone is used only for the forget_password request,
     * while code is sent on both paths.
     */
    public String phone;
    /**
     * Screen mode. onRetry defaults it to modify_password when the extra is missing or empty, and
     * onViewClicked calls equals on it directly.
     */
    public String type;
    public String code;
    /**
     * Created in createPresenter alongside the base presenter and used only for forget_password
     * submissions.
     */
    public ForgetPasswordPresenter forgetPasswordPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_modify_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding class, so those fields are
        // usable only after this call.
        ButterKnife.bind(this);

    }

    @Override
    public void initView4() {

    }


    @Override
    public void onRetry() {
        super.onRetry();
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        // With no "type" extra, type becomes modify_password, so the first field is hinted for the
        // current password and the second for the new one. Any other unrecognised value leaves the
        // hints and title unchanged.
        if (StringUtils.isEmpty(type)) {
            type = "modify_password";
        }

        // setting_password and forget_password show the same hints and differ only in the title.
        if (type.equals("setting_password")) {
            etInputPasswordFirst.setHint(getString(R.string.please_input_new_password));
            etInputPasswordSecond.setHint(getString(R.string.please_input_new_password_two));
            setTitleText(getString(R.string.setting_password));
        } else if (type.equals("forget_password")) {
            etInputPasswordFirst.setHint(getString(R.string.please_input_new_password));
            etInputPasswordSecond.setHint(getString(R.string.please_input_new_password_two));
            setTitleText(getString(R.string.forget_password));
        } else if (type.equals("modify_password")) {
            etInputPasswordFirst.setHint(getString(R.string.input_password));
            etInputPasswordSecond.setHint(getString(R.string.input_new_password));
            setTitleText(getString(R.string.modify_password));

        }


    }

    public TextWatcher firstPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The helper receives the new text, the field and this watcher. Afterwards the submit
            // state is recomputed from both fields.
            OrderFormatUtils.filterWhitespace(s, etInputPasswordFirst, firstPasswordWatcher);
            refreshSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void refreshSubmitState() {
        updateSubmitEnabled();
    }

    public TextWatcher secondPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatUtils.filterWhitespace(s, etInputPasswordSecond, secondPasswordWatcher);
            refreshSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Only emptiness matters here. "abc" and "" disables the button, while "abc" and "xyz" enables
     * it; the equality check is left to the click handler.
     */
    public final void updateSubmitEnabled() {
        String firstPassword = etInputPasswordFirst.getText().toString();
        String secondPassword = etInputPasswordSecond.getText().toString();
        if (StringUtils.isEmpty(firstPassword) || StringUtils.isEmpty(secondPassword)) {
            tvBtn.setEnabled(false);
        } else {
            tvBtn.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Until these watchers are attached, typing does not change the button's enabled state.
        etInputPasswordFirst.addTextChangedListener(firstPasswordWatcher);
        etInputPasswordSecond.addTextChangedListener(secondPasswordWatcher);
    }


    /**
     * Besides returning a new UserInfoPresenter as the base presenter, this lazily creates the
     * ForgetPasswordPresenter and attaches this activity as its view. Repeated calls reuse that
     * same instance.
     */
    @Override
    public BasePresenter createPresenter() {
        if (forgetPasswordPresenter == null) {
            forgetPasswordPresenter = new ForgetPasswordPresenter();
            forgetPasswordPresenter.attachView(this);
        }
        return new UserInfoPresenter();
    }


    @OnClick(R.id.tv_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_btn) {
            KeyboardUtils.hideKeyboard(currentActivity);
            String firstPassword = etInputPasswordFirst.getText().toString();
            String secondPassword = etInputPasswordSecond.getText().toString();
            // The checks run in order: mismatch first, then the format check on the second entry.
            // Either failure shows a centered toast and returns without sending any request.
            if (!firstPassword.equals(secondPassword)) {
                ToastUtils.showCenterToast(currentActivity, getString(R.string.passwod_not_same));
                return;
            }
            if (!OrderFormatUtils.matchesEmpty(secondPassword)) {
                ToastUtils.showCenterToast(currentActivity, getString(R.string.please_input_logistics_check_password));
                return;
            }

            // forget_password sends the phone, code and new password. Every other mode sends only
            // the code and new password to updateUser through the base presenter, cast to the type
            // createPresenter returns.
            if (type.equals("forget_password")) {
                if (forgetPasswordPresenter != null) {
                    forgetPasswordPresenter.changePassword(phone, code, secondPassword);
                }
            } else {
                if (presenter != null) {
                    ((UserInfoPresenter) presenter).updateUser(code, secondPassword);
                }
            }

        }
    }

    /**
     * Does the same as onListHandled: shows a toast, posts event_change_user_info and
     * event_receive_finish_activity, then finishes.
     */
    @Override
    public void showUserFields(List<String> userFields) {
        ToastUtils.showIconToast(currentActivity, getString(R.string.modify_success));
        EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * Left empty; among the list callbacks, only onListHandled reacts.
     */
    @Override
    public void onListUpdated(List<String> strings) {

    }

    @Override
    public void onListFetched(List<String> strings) {

    }


    @Override
    public void onListHandled(List<String> strings) {
        ToastUtils.showIconToast(currentActivity, getString(R.string.modify_success));
        EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }
}
