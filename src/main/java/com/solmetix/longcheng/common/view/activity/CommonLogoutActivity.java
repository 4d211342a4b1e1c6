/*
 * Shows the first account-cancellation screen, whose hint text and confirm button style depend on
 * RoleUtils.isIndividualRole(). initView4 sets the title, picks one of two hint strings and
 * backgrounds, and then updateHintStyle recolours part of the hint. createPresenter returns null,
 * so no presenter is attached.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.util2.RoleUtils;

/**
 * 注销账号
 */
public class CommonLogoutActivity extends BaseActivity {
    /**
     * Result of RoleUtils.isIndividualRole(), despite the name; it chooses the hint text and
     * button background.
     */
    public boolean isLogin;
    /**
     * 提示说明
     */
    @BindView(R.id.tv_show_hint)
    public TextView tvShowHint;
    /**
     * 确认按钮
     */
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.title_logout_account));
        isLogin = RoleUtils.isIndividualRole();
        if (isLogin) {
            tvShowHint.setText(getString(R.string.logout_account_hint_info3));
            tvConfirmBtn.setBackground(currentActivity.getResources().getDrawable(R.drawable.selector_btn_hunan_alreadyapproved));
        } else {
            tvConfirmBtn.setBackground(currentActivity.getResources().getDrawable(R.drawable.selector_btn_blue));
            tvShowHint.setText(getString(R.string.logout_account_hint_info2));
        }
        // Must run after the hint text is set, because it rebuilds the span from whatever text the
        // view currently holds.
        updateHintStyle();
    }

    @OnClick(R.id.tv_confirm_btn)
    public void onViewClicked() {
    }

    public final void updateHintStyle() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tvShowHint.getText().toString());
        // Colours characters 8 to 14, because the end index 15 is exclusive. Each hint string must
        // therefore be at least 15 characters long or setSpan throws IndexOutOfBoundsException;
        // both strings get the same range.
        spannableString.setSpan(new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.hunan_color)), 8, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置TextView的内容
        tvShowHint.setText(spannableString);
    }
}
