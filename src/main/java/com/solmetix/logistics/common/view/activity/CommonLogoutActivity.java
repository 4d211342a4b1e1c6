/*
 * Shows the logout screen. initViews chooses the hint text and the confirm-button background
 * according to whether UserRoleUtils reports the driver role, then recolours a fixed character
 * range of whichever hint it set. Views are bound in onCreate after super.onCreate, and
 * createPresenter supplies no presenter.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.util.UserRoleUtils;

public class CommonLogoutActivity extends BaseActivity {
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.tv_show_hint)
    public TextView tvShowHint;
    /**
     * Holds the isDriverRole result and is only assigned in initViews.
     */
    public boolean loggedIn;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.common_logout_text));
        boolean isDriverRole = UserRoleUtils.isDriverRole();
        this.loggedIn = isDriverRole;
        // The driver role gets the second hint string and its own button selector; every other
        // role gets the blue selector and the first hint.
        if (isDriverRole) {
            this.tvShowHint.setText(getString(R.string.show_hint_2));
            this.tvConfirmBtn.setBackground(this.activity.getResources().getDrawable(R.drawable.seletor_dr_take_pic_btn));
        } else {
            this.tvConfirmBtn.setBackground(this.activity.getResources().getDrawable(R.drawable.selector_shape_solid_24_btn_blue));
            this.tvShowHint.setText(getString(R.string.show_hint));
        }
        // Runs after the hint text is set, so the span is applied to the role-specific text.
        highlightHintText();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_confirm_btn})
    public void onViewClicked() {
    }

    /**
     * Copies the current hint into a SpannableStringBuilder so a colour span can be attached, then
     * sets the result back on the view. The hint must be at least 15 characters long, or setSpan
     * throws IndexOutOfBoundsException.
     */
    public final void highlightHintText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.tvShowHint.getText().toString());
        // Colors characters 8 to 15 of the hint text
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.color_approval_reason_text_2)), 8, 15, 17);
        this.tvShowHint.setText(spannableStringBuilder);
    }
}
