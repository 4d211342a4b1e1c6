/*
 * Account cancellation entry screen. initView4 loads the stored user info, or an empty bean if
 * there is none, and uses RoleUtils.isIndividualRole to decide whether the account meets the
 * cancellation rule. It then picks the button background and hint text to match. Tapping the
 * button asks CancelAccountPresenter to check the account, and a success through onListQueried
 * opens the verify screen. A second row dials the customer-service number from stored config.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.net.callback3.StringListQueryCallback;
import app.presenter.CancelAccountPresenter;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import java.util.List;

public class CommonLogoutAccountActivity extends BaseActivity implements StringListQueryCallback {

    @BindView(R.id.tv_logout_hint)
    public TextView tvLogoutHint;
    @BindView(R.id.ll_tell_phone)
    public LinearLayout llTellPhone;
    @BindView(R.id.tv_logout_btn)
    public TextView tvLogoutBtn;

    public UserInfoBean userInfo;
    public boolean canLogout; // 是否满足注销要求

    @Override
    public BasePresenter createPresenter() {
        return new CancelAccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout_account;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.common_logout_text));

        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            // Substituted so updateLogoutHint can call userInfo.getPhone without a null check.
            userInfo = new UserInfoBean();
        }

        // canLogout only picks the button background and hint here; the click handler below does
        // not read it.
        canLogout = RoleUtils.isIndividualRole();

        if (canLogout) { // 满足注销要求
            tvLogoutBtn.setBackground(getResources().getDrawable(R.drawable.seletor_dr_take_pic_btn));
        } else { // 不满足注销要求
            tvLogoutBtn.setBackground(getDrawable(R.drawable.selector_shape_solid_24_btn_blue));
        }

        updateLogoutHint();
    }

    public final void updateLogoutHint(){
        String maskedPhone = PhoneFormatter.maskPhone(userInfo.getPhone());
        if (canLogout) {
            // 满足注销要求，文案带号码
            tvLogoutHint.setText(String.format(currentActivity.getString(R.string.logout_hint_2), maskedPhone));
        } else {
            // 不满足注销要求，文案带号码
            tvLogoutHint.setText(String.format(currentActivity.getString(R.string.logout_hint), maskedPhone));
        }
        // 号码部分文本高亮显示
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tvLogoutHint.getText().toString());
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.color_approval_reason_text_2));
        // Both hint formats must place the phone at index 7, and the span covers maskedPhone's
        // length from there. Example: an 11-character masked phone colours indices 7 to 17.
        builder.setSpan(blueSpan, 7, 7 + maskedPhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLogoutHint.setText(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_tell_phone, R.id.tv_logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tell_phone: // 致电平台
                CommonConfigBean commonConfig = ConfigStore.getObject("common_config", CommonConfigBean.class);
                // Without stored config or a telephone entry, the tap does nothing.
                if (commonConfig != null && commonConfig.getCs_telephone() != null) {
                    CallHelper helper = new CallHelper(currentActivity);
                    helper.callPhone(commonConfig.getCs_telephone().getValue());
                }
                break;
            case R.id.tv_logout_btn: // 注销账户
                // canTriggerClick adds a repeat-tap gate on top of the view's debouncing, and the
                // presenter is checked for null before the cast.
                if (OrderFormatUtils.canTriggerClick()) {
                    if (presenter != null) {
                        ((CancelAccountPresenter) presenter).checkCancelAccount();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onListQueried(List<String> list) {
        // A successful check moves on to CommonLogoutAccountVerifyActivity; the failure and done
        // callbacks below do nothing.
        startActivity(new Intent(CommonLogoutAccountActivity.this, CommonLogoutAccountVerifyActivity.class ));
    }

    @Override
    public void onListQueryFailed(List<String> list) {

    }

    @Override
    public void onListQueryDone(List<String> list) {

    }
}
