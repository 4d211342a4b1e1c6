/*
 * Asks for the existing payment password and, once it is accepted, moves on to the screen for
 * setting a new one. initView4 reads the operation type and sizes the password widget, and
 * initData makes a completed entry trigger verification through the PayPasswordPresenter. A
 * success arrives in onListQueried, which opens CommonSetPassWordActivity with the operation type
 * and the entered password. A failure clears the widget for another try.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.ui.callback.ListQueryView;
import app.consignor.presenter2.PayPasswordPresenter;
import app.util.ScreenUtils;

import java.util.List;

//验证支付密码
public class CommonVerifyPassWordActivity extends BaseActivity implements ListQueryView {
    @BindView(R.id.tv_set_pay_password_title)
    public TextView tvSetPayPasswordTitle;

    @BindView(R.id.tv_set_pay_password_content)
    public TextView tvSetPayPasswordContent;

    @BindView(R.id.pwd_edit)
    public CustomPwdWidget pwdEdit;

    /**
     * Defaults to 1 when the launching intent carries no operateType. It is only passed on to the
     * next screen and is never tested here.
     */
    public int operateType;
    public String payPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_verify_password;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    public void initView4() {
        operateType = getIntent().getIntExtra("operateType", 1);
        setTitle(R.string.text_pay_password_verify_title);
        adjustPwdEditSize();
    }

    @Override
    public void initData() {
        super.initData();
        // Fires only when the widget reports a full entry, so partial input never reaches the
        // presenter.
        pwdEdit.setPasswordFullListener(pwd -> {
            //密码输入完成后，验证支付密码
            payPassword = pwd;
            verifyPassword();
        });
    }

    public final void verifyPassword() {
        // presenter comes from createPresenter, so the cast holds. The null check skips
        // verification if no presenter has been set yet.
        if (presenter != null) {
            ((PayPasswordPresenter) presenter).verifyPayPassword(payPassword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onListQueried(String tag, List<String> t) {
        //跳转到设置密码页面
        Intent intent = new Intent(currentActivity, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("pay_password",payPassword);
        startActivity(intent);
    }

    @Override
    public void onFail(String tag, ApiError errorBody) {
        super.onFail(tag, errorBody);
        // Clearing the widget lets the user type the password again from the start after it is
        // rejected.
        pwdEdit.setText("");
    }

    public final void adjustPwdEditSize() {
        ViewGroup.LayoutParams params = pwdEdit.getLayoutParams();
        // Width is the screen width minus 44dp, and height is one sixth of that width. For
        // example, on a 1080px screen at density 3 this gives 1080 − 132 = 948px wide and 158px
        // high.
        params.width = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(currentActivity, 44.0F);
        params.height = params.width / 6;
        pwdEdit.setLayoutParams(params);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard each time the page is shown, so the user can type without first
        // tapping the widget.
        KeyboardUtils.showSoftInput(pwdEdit);
    }
}
