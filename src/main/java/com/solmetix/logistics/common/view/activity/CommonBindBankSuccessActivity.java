/*
 * Shown after a bank card is bound. It hides the title bar and colors its one button by user role.
 * The system back key is ignored, so the way forward is the set-password button. That button opens
 * CommonSetPassWordActivity and closes this screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.util.UserRoleUtils;

/**
 * 绑卡成功
 */
public class CommonBindBankSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_wallet_open_ing)
    public ImageView ivWalletOpenIng;
    @BindView(R.id.tv_bank_bind_success_message)
    public TextView tvBankBindSuccessMessage;
    @BindView(R.id.ll_set_password)
    public LinearLayout llSetPassword;
    public boolean isDriverRole;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_bank_bind_success;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        isDriverRole = UserRoleUtils.isDriverRole();
        if (isDriverRole) {
            // The driver role gets the driver drawable; every other role gets the consignor
            // drawable.
            llSetPassword.setBackground(activity.getResources().getDrawable(R.drawable.button_background_main_driver));
        } else {
            llSetPassword.setBackground(activity.getResources().getDrawable(R.drawable.button_background_main_cons));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; this screen makes no requests.
        return null;
    }

    /**
     * The body is empty and super is not called, so pressing back does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.ll_set_password)
    public void onViewClicked() {
        //设置支付密码
        Intent intent = new Intent(activity, CommonSetPassWordActivity.class);
        // operateType 0 is passed to CommonSetPassWordActivity. This screen then finishes, so
        // going back from there does not return here.
        intent.putExtra("operateType", 0);
        startActivity(intent);
        finish();
    }
}
