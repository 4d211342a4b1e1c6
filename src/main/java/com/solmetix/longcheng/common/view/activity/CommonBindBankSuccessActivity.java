/*
 * Shown after a bank card is bound, it offers one way on: a button that opens the set-password
 * screen and closes this one. Back is blocked. The button's background is chosen at start from
 * whether RoleUtils reports the individual role.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.util2.RoleUtils;

public class CommonBindBankSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_wallet_open_ing)
    public ImageView ivWalletOpenIng;
    @BindView(R.id.tv_bank_bind_success_message)
    public TextView tvBankBindSuccessMessage;
    @BindView(R.id.ll_set_password)
    public LinearLayout llSetPassword;

    /**
     * Holds the result of RoleUtils.isIndividualRole(); it is used only to pick the button
     * background.
     */
    public boolean hasPassword;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so this screen issues no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_bind_bank_success;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        hasPassword = RoleUtils.isIndividualRole();
        if (hasPassword) {
            llSetPassword.setBackground(currentActivity.getResources().getDrawable(R.drawable.seletor_dr_take_pic_btn));
        } else {
            llSetPassword.setBackground(currentActivity.getResources().getDrawable(R.drawable.selector_shape_solid_22_btn_blue));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The empty body without a super call swallows Back, so the screen can be left only through
     * the set-password button.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.ll_set_password)
    public void onViewClicked() {
        Intent intent = new Intent(currentActivity, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", 0);
        startActivity(intent);
        // finish removes this screen, so leaving the password screen does not come back here.
        finish();
    }
}
