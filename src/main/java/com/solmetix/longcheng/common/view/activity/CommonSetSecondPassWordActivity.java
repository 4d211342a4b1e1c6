/*
 * Second pay-password entry screen. It reads the first entry from the "firstPassWord" extra and,
 * when the password widget reports a full entry, compares the two. A match hands the password to
 * SetPayPasswordPresenter; a mismatch clears the widget and shows a toast. Success comes back
 * through onListResult, which posts "event_set_pay_password", closes the earlier password screens
 * and finishes this one.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import app.ui.callback.ListFetchView;
import app.consignor.presenter2.SetPayPasswordPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.ActivityStack;
import app.util.ScreenUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 再次输入密码
 */
public class CommonSetSecondPassWordActivity extends BaseActivity implements ListFetchView {
    @BindView(R.id.pwd_edit)
    public CustomPwdWidget pwdEdit;
    public String firstPassWord;
    /**
     * Filled only when operateType is 1; for any other operateType it stays null and is passed to
     * the presenter as null.
     */
    public String payPassword;
    public int operateType;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_set_second_publish_password;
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
    public void initData() {
        super.initData();
        // firstPassWord is null until initView4 reads the extra, and calling equals on null would
        // throw, so full entries must arrive after that.
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPwdFullListener() {
            @Override
            public void onPasswordFull(String password) {
                if (firstPassWord.equals(password)) {
                    submitPayPassword(password);
                } else {
                    // Clearing the widget lets the user type the confirmation again from the
                    // start.
                    pwdEdit.setText("");
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.not_same_pwd));

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is requested on every resume, so it reappears after returning from another
        // screen.
        KeyboardUtils.showKeyboard(pwdEdit);
    }

    @Override
    public void initView4() {
        adjustPwdEditSize();
        firstPassWord = getIntent().getStringExtra("firstPassWord");
        operateType = getIntent().getIntExtra("operateType", 0);
        // operateType 1 means modify: it changes the title and also reads the existing
        // "pay_password" extra; 0, the default when the extra is missing, means set.
        if (operateType == 1) {
            setTitle(R.string.modify_pay_pwd);
            payPassword = getIntent().getStringExtra("pay_password");
        } else {
            setTitle(R.string.set_pay_pwd);
        }
    }

    public final void adjustPwdEditSize() {
        ViewGroup.LayoutParams params = pwdEdit.getLayoutParams();
        // The width is the screen width minus 44dp, and the height is one sixth of it. A 1080px
        // screen at density 3 gives 1080-132=948 wide and 948/6=158 high, using integer division.
        int screenWidth = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(currentActivity, 44.0f);
        params.width = screenWidth;
        params.height = screenWidth / 6;
        pwdEdit.setLayoutParams(params);
    }

    public final void submitPayPassword(String password) {
        // Sends firstPassWord, which equals the typed password once this runs, plus payPassword;
        // the argument itself is not used. Nothing is sent when there is no presenter.
        if (presenter != null) {
            ((SetPayPasswordPresenter) presenter).setPayPassword(firstPassWord, payPassword);
        }
    }

    @Override
    public void onListResult(String type, List<String> list) {
        EventBus.getDefault().post(new ContentHolder("event_set_pay_password"));
        ToastUtils.showIconToast(currentActivity, currentActivity.getString(R.string.set_pwd_success));
        // Both earlier steps are removed from the stack, so Back does not return to them.
        ActivityStack.finishActivity(CommonSetPassWordActivity.class);
        ActivityStack.finishActivity(CommonVerifyPassWordActivity.class);
        finish();
    }
}
