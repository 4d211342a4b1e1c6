/*
 * Shows wallet-opening progress, with a next button only when the launching intent's tag equals
 * "open_wallet". Pressing that button just closes this screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

/**
 * 开通钱包进度界面
 */
public class CommonWalletOpeningActivity extends BaseActivity {

    @BindView(R2.id.tv_next_btn)
    public TextView tvNextBtn;

    public String tag;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_wallet_opening;
    }

    @Override
    public void initViews() {
        setTitle(R.string.tv_open_account);
        tag = getIntent().getStringExtra("tag");
        // equals is called on the literal, so a missing tag hides the button without throwing.
        if ("open_wallet".equals(tag)) {
            tvNextBtn.setVisibility(View.VISIBLE);
        } else {
            tvNextBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tv_next_btn)
    public void onViewClicked() {
        finish();
    }
}
