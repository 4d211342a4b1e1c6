/*
 * Checks the user's current pay password before it may be changed. Once the widget is full, the
 * code is stored in payPassword and sent with the station id to VerifyPayPasswordPresenter. When
 * showOilAuth is called, it opens OSSetPassWordActivity with the verified password, operateType
 * and station id, while onFail clears the widget for another try. A forgotten-password row is
 * wired to open PassWordMessageVerifyActivity.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.login.view.PassWordMessageVerifyActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.OilAuthListView;
import app.wallet.presenter.VerifyPayPasswordPresenter;
import app.net.error.ApiError;
import app.util.ScreenUtils;

import java.util.List;

public class OSVerifyPassWordActivity extends BaseActivity implements OilAuthListView {

    @BindView(R.id.tvSetPayPasswordTitle)
    public TextView tvSetPayPasswordTitle;
    @BindView(R.id.tvSetPayPasswordContent)
    public TextView tvSetPayPasswordContent;
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;
    @BindView(R.id.tvCoTips)
    public TextView tvCoTips;
    @BindView(R.id.llDrTips)
    public LinearLayout llDrTips;

    /**
     * Defaults to 1 when absent, unlike the other two screens, so this screen falls back to the
     * change-password path.
     */
    public int operateType;
    //    1 => 修改密码
    public String payPassword;
    /**
     * -1 when the intent lacks it; forwarded unchanged to the next screen.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_verify_pass_word;
    }

    @Override
    public void loadData() {
        super.loadData();
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Stored in the field before submitting, because showOilAuth later forwards it as
                // the old password.
                payPassword = password;
                submitPassWord();
            }
        });
        llDrTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PassWordMessageVerifyActivity.class);
                intent.putExtra("type", "forget_pay_password");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        operateType = getIntent().getIntExtra("operateType", 1);
        setTitle(R.string.os_set_pass_word_title);
        adjustPwdEditHeight();
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1);
        tvCoTips.setVisibility(View.VISIBLE);
        llDrTips.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new VerifyPayPasswordPresenter();
    }

    @Override
    public void showOilAuth(String what, List<String> list) {
        // Each call starts a new OSSetPassWordActivity while this screen stays on the stack, to be
        // closed by OSSetSecondPassWordActivity once the new password is saved.
        Intent intent = new Intent(activity, OSSetPassWordActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("pay_password", payPassword);
        intent.putExtra("intent_oil_station_id", ralsaRaId);
        startActivity(intent);
    }

    /**
     * Skipped when no presenter exists; the cast relies on createPresenter returning a
     * VerifyPayPasswordPresenter.
     */
    public final void submitPassWord() {
        if (this.presenter != null) {
            VerifyPayPasswordPresenter verifyPayPasswordPresenter = (VerifyPayPasswordPresenter) presenter;
            verifyPayPasswordPresenter.verifyPayPassword(payPassword, ralsaRaId);
        }
    }

    /**
     * Same sizing rule as the set-password screens: width is the screen width minus 44dp and
     * height a sixth of it, so a 948px-wide widget is 158px tall.
     */
    public final void adjustPwdEditHeight() {
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        int screenWidth = (int) ((float) ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 44.0f));
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void onFail(String what, ApiError apiError) {
        // Base handling runs first; clearing the text then lets the user re-enter the code and
        // trigger a fresh verification.
        super.onFail(what, apiError);
        pwdEdit.setText("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against pwdEdit having already been nulled by unbind when the pause arrives.
        if (pwdEdit != null) {
            KeyboardUtils.hideKeyboard(pwdEdit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown on every resume, including returns from the set-password or SMS screens.
        KeyboardUtils.showKeyboard(pwdEdit);
    }
}
