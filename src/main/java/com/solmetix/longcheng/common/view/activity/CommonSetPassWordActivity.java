/*
 * First step of setting or changing the payment password. The operateType extra picks the title
 * and decides whether the old password is read from the intent. Once the password widget is full,
 * the entered value, the old password and operateType are passed on to
 * CommonSetSecondPassWordActivity. The widget is sized from the screen width, and the soft
 * keyboard is raised on every resume.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import app.consignor.presenter2.SetPayPasswordPresenter;
import app.mvp.BasePresenter;
import app.ui.callback.ListFetchView;
import app.util.ScreenUtils;

import java.util.List;

/**
 * 设置或更改支付密码，
 */
public class CommonSetPassWordActivity extends BaseActivity implements ListFetchView {
    @BindView(R.id.tv_set_pay_password_title)
    public TextView tvSetPayPasswordTitle;
    @BindView(R.id.tv_set_pay_password_content)
    public TextView tvSetPayPasswordContent;
    @BindView(R.id.pwd_edit)
    public CustomPwdWidget pwdEdit;//密码输入框

    public int operateType;//0 设置支付密码 1 修改支付密码
    /**
     * Stays null when operateType is 0, and null is then what gets passed on as pay_password.
     */
    public String payPassword;//原支付密码，当修改支付密码时传递，否则无用

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.PasswordFullListener() {
            @Override
            public void onPasswordFull(String pwd) {
                // Each full entry starts a new screen. This activity is not finished, so it stays
                // on the back stack.
                Intent intent = new Intent(currentActivity, CommonSetSecondPassWordActivity.class);
                intent.putExtra("firstPassWord", pwd);//第一次输入的密码
                intent.putExtra("pay_password", payPassword);//原支付密码，当修改支付密码时传递，否则无用
                intent.putExtra("operateType", operateType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView4() {
        // A missing extra defaults to 0, the set-password case; only exactly 1 counts as a change.
        operateType = getIntent().getIntExtra("operateType", 0);
        if (operateType == 1) {
            setTitle(R.string.setting_pay_password_modify);
            payPassword = getIntent().getStringExtra("pay_password");
        } else {
            setTitle(R.string.setting_change_pay_password);
        }
        updatePwdEditSize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 设置动态宽度和高度
     */
    public final void updatePwdEditSize() {
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(currentActivity, 44.0F);
        // The height is a sixth of the width. On a 1080 px screen at density 3, 44 dp is 132 px,
        // so the widget is 948 px wide and 158 px tall.
        int height = width / 6;
        layoutParams.width = width;
        layoutParams.height = height;
        pwdEdit.setLayoutParams(layoutParams);
    }


    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInput(pwdEdit);
    }

    @Override
    public void onListResult(String method, List<String> list) {

    }
}
