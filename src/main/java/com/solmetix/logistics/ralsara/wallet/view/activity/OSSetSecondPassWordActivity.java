/*
 * Second step of setting a pay password: the user re-enters the code, which is submitted only if
 * it matches the firstPassWord passed in by OSSetPassWordActivity. On a match, submitPassword
 * hands the first password, the old password and the station id to SetPayPasswordPresenter. When
 * showListResult is later called, it posts an event, shows a toast and closes every screen of the
 * password flow. A mismatch clears the widget and shows a toast so the user can try again.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.login.view.PassWordMessageVerifyActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.ralsara.wallet.contract.StringListView;
import app.wallet.presenter.SetPayPasswordPresenter;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OSSetSecondPassWordActivity extends BaseActivity implements StringListView {

    public int operateType;
    //    1 => 修改密码
    public String payPassword;

    /**
     * Code typed on the previous screen; it, not the confirmation entry, is what gets submitted.
     */
    public String firstPassWord;
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_set_second_pass_word;
    }

    @Override
    public void loadData() {
        super.loadData();
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Exact string comparison, so for example 123456 against 123465 fails and the
                // widget is reset.
                if (firstPassWord.equals(password)) {
                    submitPassword(password);
                } else {
                    // Emptying the widget lets it fill again and fire this listener for the next
                    // attempt.
                    pwdEdit.setText("");
                    ToastUtils.showToast(activity, activity.getString(R.string.os_set_second_pass_word_password_full_toast));
                }
            }
        });
    }

    @Override
    public void initViews() {
        adjustPwdEditHeight();
        firstPassWord = getIntent().getStringExtra("firstPassWord");
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1);
        operateType = getIntent().getIntExtra("operateType", 0);
        if (operateType == 1) {
            setTitle(R.string.os_set_pass_word_title);
            payPassword = getIntent().getStringExtra("pay_password");
        } else {
            setTitle(R.string.os_set_pass_word_title_2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    @Override
    public void showListResult(String what, List<String> list) {
        // Posted before the screens close, so any subscriber to CodeHolder learns of the change
        // first.
        EventBus.getDefault().post(new CodeHolder("event_set_pay_password"));
        ToastUtils.showShortToast(activity, activity.getString(R.string.os_set_second_pass_word_list_result_toast));
        // Closes the earlier steps that may be on the stack: the first-entry screen, the
        // old-password check and the SMS verify screen, then this screen itself.
        ActivityStack.finishActivity(OSSetPassWordActivity.class);
        ActivityStack.finishActivity(OSVerifyPassWordActivity.class);
        ActivityStack.finishActivity(PassWordMessageVerifyActivity.class);
        finish();
    }

    public final void adjustPwdEditHeight() {
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        int screenWidth = (int) ((float) ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 44.0f));
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when no presenter exists; the cast holds because createPresenter returns a
     * SetPayPasswordPresenter. payPassword is null on the new-password path.
     */
    public final void submitPassword(String password) {
        if (this.presenter != null) {
            SetPayPasswordPresenter setPayPasswordPresenter = (SetPayPasswordPresenter) presenter;
            setPayPasswordPresenter.setPayPassword(firstPassWord, payPassword, ralsaRaId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(pwdEdit);
    }
}
