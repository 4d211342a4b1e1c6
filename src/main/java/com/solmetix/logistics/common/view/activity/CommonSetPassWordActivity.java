/*
 * First step of setting a payment password. The user types a code into the CustomPwdWidget. Once
 * it is full, the code is passed to CommonSetSecondPassWordActivity for confirmation, together
 * with operateType and any existing pay_password. operateType 1 selects the first title and reads
 * pay_password from the intent. Any other value, including a missing extra, selects the second
 * title and leaves payPassword null.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.ItemListView;
import app.consignor.presenter.SetPayPasswordPresenter;
import app.util.ScreenUtils;

import java.util.List;

public class CommonSetPassWordActivity extends BaseActivity implements ItemListView {
    @BindView(R.id.tv_set_pay_password_title)
    public TextView tvSetPayPasswordTitle;
    @BindView(R.id.tv_set_pay_password_content)
    public TextView tvSetPayPasswordContent;
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;
    public String payPassword;
    public int operateType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_set_pass_word;
    }

    @Override
    public void initViews() {

        operateType = getIntent().getIntExtra("operateType", 0);

        if (operateType==1){
            setTitle(R.string.os_set_pass_word_title);
            payPassword = getIntent().getStringExtra("pay_password");
        }else {
            setTitle(R.string.os_set_pass_word_title_2);
        }

        adjustPwdEditHeight();
    }

    @Override
    public BasePresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    @Override
    public void onItemsFetched(String type, List<String> items) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Fires each time the widget fills, so clearing and refilling it launches the confirmation
        // screen again. This screen stays on the stack and is closed later by the confirmation
        // screen.
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                Intent intent = new Intent(activity, CommonSetSecondPassWordActivity.class);
                intent.putExtra("firstPassWord", password);
                intent.putExtra("pay_password", payPassword);
                intent.putExtra("operateType", operateType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the confirmation screen, so the keyboard
        // reopens for re-entry.
        KeyboardUtils.showSoftInput(pwdEdit);
    }

    /**
     * Worked example: on a 1080 px wide screen at density 3, 44 dp is 132 px, so the width is 948
     * px and the height is 948 / 6 = 158 px after integer division.
     */
    public final void adjustPwdEditHeight() {
        // 宽度为屏幕宽度减去 44dp，高度为宽度的 1/6
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 44.0F);
        layoutParams.height = layoutParams.width / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }
}
