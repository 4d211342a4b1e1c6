/*
 * Second step of setting a payment password: the user re-enters the code, and it is compared with
 * firstPassword from the intent. A match asks SetPayPasswordPresenter to save it, together with
 * the old pay_password when operateType is 1. A mismatch clears the widget and shows a toast.
 * onItemsFetched acts as completion: it posts an event, shows a toast, closes the earlier screens
 * of the flow and then closes this one.
 */
package com.solmetix.logistics.common.view.activity;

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
import api.callback.ItemListView;
import app.consignor.presenter.SetPayPasswordPresenter;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CommonSetSecondPassWordActivity extends BaseActivity implements ItemListView {
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;
    public String firstPassword;
    public int operateType;
    public String payPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_set_second_pass_word;
    }

    @Override
    public void initViews() {
        adjustPwdEditHeight();
        // The listener calls equals on this value, so the launching intent must carry
        // firstPassWord.
        firstPassword = getIntent().getStringExtra("firstPassWord");

        operateType = getIntent().getIntExtra("operateType", 0);

        if (operateType==1){
            setTitle(R.string.os_set_pass_word_title);
            payPassword = getIntent().getStringExtra("pay_password");
        }else {
            setTitle(R.string.os_set_pass_word_title_2);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    @Override
    public void onItemsFetched(String type, List<String> items) {
        // The event is posted before any screen is finished. The other flow screens are then
        // closed by class through ActivityStack, and this screen closes last.
        EventBus.getDefault().post(new CodeHolder("event_set_pay_password"));
        ToastUtils.showShortToast(activity, activity.getString(R.string.os_set_second_pass_word_list_result_toast));
        ActivityStack.finishActivity(CommonSetPassWordActivity.class);
        ActivityStack.finishActivity(CommonVerifyPassWordActivity.class);
        ActivityStack.finishActivity(PassWordMessageVerifyActivity.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // The comparison is exact and case-sensitive; for example, 123456 against 123465
                // takes the mismatch branch.
                if (firstPassword.equals(password)) {
                    savePassword(password);
                } else {
                    // Clearing lets the user retry on this screen. firstPassword is kept, so there
                    // is no need to return to the first screen.
                    pwdEdit.setText("");
                    ToastUtils.showToast(activity, activity.getString(R.string.os_set_second_pass_word_password_full_toast));
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard on every resume so the code can be typed straight away.
        KeyboardUtils.showSoftInput(pwdEdit);
    }

    public final void adjustPwdEditHeight() {
        // 宽度为屏幕宽度减去 44dp，高度为宽度的 1/6
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        // With the same numbers as the first screen, a 948 px width gives a 158 px height.
        layoutParams.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 44.0F);
        layoutParams.height = layoutParams.width / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    /**
     * Sends firstPassword, which equals the entered code on the match path, together with
     * payPassword, which is null unless operateType was 1. Does nothing when presenter is null.
     */
    public final void savePassword(String pwd) {
        if (null != presenter) {
            ((SetPayPasswordPresenter) presenter).setPayPassword(firstPassword,payPassword);
        }
    }
}
