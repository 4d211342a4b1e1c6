/*
 * Runs the first step of account cancellation. It shows the cached user's formatted phone number
 * in a hint whose wording, like the button background, depends on UserRoleUtils.isDriverRole. It
 * also offers a call to customer service and asks CancelAccountPresenter to check whether
 * cancellation is allowed. When the presenter answers through showFirstList, the screen opens
 * CommonLogoutAccountVerifyActivity; the other two list callbacks have empty bodies.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.contract.FirstListView;
import app.logistics.track.CancelAccountPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;

import java.util.List;

public class CommonLogoutAccountActivity extends BaseActivity implements FirstListView {
    @BindView(R.id.tv_logout_hint)
    public TextView tvLogoutHint;
    @BindView(R.id.ll_tell_phone)
    public LinearLayout llTellPhone;
    @BindView(R.id.tv_logout_btn)
    public TextView tvLogoutBtn;

    /**
     * Falls back to an empty UserInfoBean when nothing is cached, so updateHintText can call
     * getPhone without checking the bean for null.
     */
    public UserInfoBean userInfo;
    /**
     * True only for driver roles. It selects the button background and the hint template, but the
     * button still calls the presenter when it is false.
     */
    public boolean canLogout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_logout_account;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CancelAccountPresenter();
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.logout_account_title));

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        canLogout = UserRoleUtils.isDriverRole();
        if (canLogout) {
            tvLogoutBtn.setBackground(getResources().getDrawable(R.drawable.shape_rounded_blue));
        } else {
            tvLogoutBtn.setBackground(getDrawable(R.drawable.shape_month_list_tag));
        }
        // Must run after canLogout and userInfo are set, because it reads both.
        updateHintText();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * 动态设置展示的内容
     */
    public final void updateHintText() {
        // The formatted number is used both as the format argument and to size the highlighted
        // span.
        String phoneNumber = PhoneFormatter.formatPhone(userInfo.getPhone());
        if (canLogout) {
            tvLogoutHint.setText(String.format(activity.getString(R.string.logout_account_hint), phoneNumber));
        } else {
            tvLogoutHint.setText(String.format(activity.getString(R.string.logout_account_hint_disable), phoneNumber));
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tvLogoutHint.getText().toString());
        // Colours the characters from index 7 for the length of the formatted number. The hint
        // template has to place the number at that offset for the colour to land on it. Example: a
        // 13-character formatted number covers indices 7 to 19.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 7, 7 + phoneNumber.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textView的字体颜色
        tvLogoutHint.setText(spannableString);
    }

    @Override
    public void showFirstList(List<String> list) {
        // Called when the presenter delivers its result after checkCancelAccount. The list content
        // is ignored.
        Intent intent = new Intent(CommonLogoutAccountActivity.this, CommonLogoutAccountVerifyActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ll_tell_phone, R.id.tv_logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tell_phone:
                // Dials the customer-service number from the cached common config. Nothing happens
                // when the config or its cs_telephone entry is missing.
                CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                if (commonConfigBean != null && commonConfigBean.getCs_telephone() != null) {
                    new PhoneCaller(activity).callPhone(commonConfigBean.getCs_telephone().getValue());
                }
                break;
            case R.id.tv_logout_btn:
                // Repeated rapid taps are dropped before the eligibility check is sent.
                if (OrderFormatter.isNotRapidClick()) {
                    if (presenter != null) {
                        ((CancelAccountPresenter) presenter).checkCancelAccount();
                    }
                }
                break;
        }
    }

    @Override
    public void showSecondList(List<String> list) {

    }

    @Override
    public void showThirdList(List<String> list) {

    }
}
