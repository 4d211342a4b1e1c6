/*
 * First step of entering a new pay password: once the password widget is full, the code is passed
 * on to OSSetSecondPassWordActivity for confirmation. initViews reads operateType, the old
 * pay_password (only when operateType is 1) and the station id from the launching intent. loadData
 * then installs the full-password listener that builds the next intent from those fields. A
 * SetPayPasswordPresenter is created, but showListResult does nothing on this screen.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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
import app.ralsara.wallet.contract.StringListView;
import app.wallet.presenter.SetPayPasswordPresenter;
import app.util.ScreenUtils;

import java.util.List;

public class OSSetPassWordActivity extends BaseActivity implements StringListView {

    @BindView(R.id.tv_set_pay_password_title)
    public TextView tvSetPayPasswordTitle;
    @BindView(R.id.tv_set_pay_password_content)
    public TextView tvSetPayPasswordContent;
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;

    /**
     * Read from the intent with default 0; only the value 1 picks the change-password title and
     * carries the old password forward.
     */
    public int operateType;
    //    1 => 修改密码
    public String payPassword;
    /**
     * Station id passed through to each later screen; -1 when the intent lacks it.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_set_pass_word;
    }

    @Override
    public void loadData() {
        super.loadData();
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Carries every value this screen received forward, so the confirming screen has
                // all it needs to submit; payPassword is null unless operateType was 1.
                Intent intent;
                intent = new Intent(activity, OSSetSecondPassWordActivity.class);
                intent.putExtra("firstPassWord", password);
                intent.putExtra("pay_password", payPassword);
                intent.putExtra("operateType", operateType);
                intent.putExtra("intent_oil_station_id", ralsaRaId);

                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        operateType = getIntent().getIntExtra("operateType", 0);
        if (operateType == 1){
            setTitle(R.string.os_set_pass_word_title);
            payPassword = getIntent().getStringExtra("pay_password");
        }else {
            setTitle(R.string.os_set_pass_word_title_2);
        }
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1);
        adjustPwdEditHeight();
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

    /**
     * Sizes the widget to the screen width minus 44dp, with a height of one sixth of that. For
     * example, on a 1080px screen where 44dp converts to 132px, the widget is 948px wide and 948 /
     * 6 = 158px tall (integer division).
     */
    public final void adjustPwdEditHeight() {
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        int screenWidth = (int) ((float) ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 44.0f));
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void showListResult(String what, List<String> list) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing the keyboard in onResume makes it reappear each time the screen returns to the
        // foreground, such as after backing out of the confirmation screen.
        KeyboardUtils.showKeyboard(pwdEdit);
    }
}
