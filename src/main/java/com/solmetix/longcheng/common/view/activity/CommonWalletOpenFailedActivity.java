/*
 * Shows why opening a wallet failed, using the "failed_reason" intent extra, and offers a button
 * to edit and resubmit. initView4 decides from RoleUtils.isIndividualRole which button background
 * to use and stores that choice in isDrWallet. onViewClicked reads isDrWallet later, so the click
 * relies on initView4 having run first.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.util2.RoleUtils;

/**
 * 钱包开通失败
 */

public class CommonWalletOpenFailedActivity extends BaseActivity{
    @BindView(R.id.tv_failed_reason)
    public TextView tvFailedReason;//失败原因
    @BindView(R.id.iv_wallet_open_ing)
    public ImageView ivWalletOpenIng;//开通过程中
    @BindView(R.id.tv_opening)
    public TextView tvOpening;//开通过程中
    @BindView(R.id.tv_failed_title)
    public TextView tvFailedTitle;//开通标题
    @BindView(R.id.tv_re_modify_btn)
    public TextView tvReModifyBtn;//重新编辑按钮

    public String failedReason;
    public boolean isDrWallet;

    @Override
    public void initView4() {
        setTitle(R.string.my_wallet);
        // A missing extra gives null, and the reason text is then set to null and shows nothing.
        failedReason = getIntent().getStringExtra("failed_reason");
        tvFailedReason.setText(failedReason);

        isDrWallet = RoleUtils.isIndividualRole();
        // The same flag that picks the background also picks the edit screen, so the button's look
        // always matches where it leads.
        tvReModifyBtn.setBackground(getDrawable(isDrWallet?R.drawable.common_wallet_dr_btn_bg:R.drawable.common_wallet_co_btn_bg));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_wallet_open_failed_activity;
    }


    @OnClick({R.id.tv_re_modify_btn})
    public void onViewClicked() {
        if(isDrWallet){
            Intent intent = new Intent(currentActivity, DrOpenWalletActivity.class);
            // "from" = 1 is the value both edit screens receive here to mean a re-edit.
            intent.putExtra("from", 1);//重新编辑操作
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(currentActivity, CoOpenWalletActivity.class);
            intent.putExtra("from", 1);//重新编辑操作
            startActivity(intent);
        }
    }
}
