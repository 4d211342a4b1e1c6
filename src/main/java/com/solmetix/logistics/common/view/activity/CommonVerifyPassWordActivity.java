/*
 * Screen that asks for the current pay password before the user may set a new one. initViews reads
 * operateType from the Intent, sizes the password widget and shows the tip text for either the
 * driver role or other roles. Once the widget is full, loadData's listener stores the entry in
 * payPassword and sends it to the VerifyPayPasswordPresenter. Success arrives through
 * onOrdersArchived, which opens CommonSetPassWordActivity with operateType and the verified
 * password. Failure clears the widget so the user can type again.
 */
package com.solmetix.logistics.common.view.activity;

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
import api.callback.OrderArchiveView;
import app.consignor.presenter.VerifyPayPasswordPresenter;
import app.net.error.ApiError;
import app.util.ScreenUtils;
import app.util.UserRoleUtils;

import java.util.List;

/**
 * 验证之前的密码
 */
public class CommonVerifyPassWordActivity extends BaseActivity implements OrderArchiveView {
    @BindView(R.id.tv_coTips)
    public TextView tvCoTips;
    @BindView(R.id.ll_drTips)
    public LinearLayout llDrTips;
    /**
     * Last full entry from the widget; read both by the verify call and when passing the password
     * on after success.
     */
    public String payPassword;
    @BindView(R.id.tv_set_pay_password_title)
    public TextView tvSetPayPasswordTitle;
    @BindView(R.id.tv_set_pay_password_content)
    public TextView tvSetPayPasswordContent;
    @BindView(R.id.pwd_edit)
    public CustomPwdWidget pwdEdit;
    /**
     * Taken from the launching Intent and passed unchanged to the next screen.
     */
    public int operateType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks the views up in the activity's window, so the layout must
        // already be in place at this point.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_set_pay_password;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VerifyPayPasswordPresenter();
    }


    @Override
    public void initViews() {
        // Defaults to 1 when the launching Intent carries no "operateType" extra.
        operateType = getIntent().getIntExtra("operateType", 1);
        setTitle(R.string.tv_set_pay_password_title);
        adjustPwdWidgetSize();
        // Drivers see llDrTips, which links to the forgot-password flow; other roles see only the
        // tvCoTips text.
        if (UserRoleUtils.isDriverRole()) {
            tvCoTips.setVisibility(View.GONE);
            llDrTips.setVisibility(View.VISIBLE);
        } else {
            tvCoTips.setVisibility(View.VISIBLE);
            llDrTips.setVisibility(View.GONE);
        }

    }


    @Override
    public void loadData() {
        super.loadData();
        // The callback fires only when the widget reports a full entry, so partial input never
        // reaches the presenter.
        pwdEdit.setPasswordFullListener(new CustomPwdWidget.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                payPassword = password;
                submitPayPassword();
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
    public void onFail(String apiName, ApiError error) {
        super.onFail(apiName, error);
        // Emptying the widget lets a fresh full entry trigger the listener and a new verify call.
        pwdEdit.setText("");
    }

    public final void adjustPwdWidgetSize() {
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        // 宽度为屏幕宽度减去 44dp，高度为宽度的六分之一
        layoutParams.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 44.0F);
        layoutParams.height = layoutParams.width / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    public final void submitPayPassword() {
        // The cast relies on createPresenter returning a VerifyPayPasswordPresenter; the null
        // check skips the call if no presenter is set.
        if (presenter != null) {
            ((VerifyPayPasswordPresenter) presenter).verifyPayPassword(payPassword);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Guards against pwdEdit being null before asking the keyboard helper to hide input for
        // it.
        if (pwdEdit != null) {
            KeyboardUtils.hideSoftInput(pwdEdit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInput(pwdEdit);
    }

    @Override
    public void onOrdersArchived(String status, List<String> errorOrderNos) {
        Intent intent = new Intent(activity, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("pay_password", payPassword);
        startActivity(intent);
    }
}
