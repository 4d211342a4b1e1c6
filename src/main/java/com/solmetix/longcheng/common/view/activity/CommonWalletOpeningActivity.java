/*
 * Shows the wallet "opening in progress" state. The finish button is visible only when the "tag"
 * extra is "open_wallet", and tapping it simply closes this screen.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;

/**
 * 钱包开通中
 */

public class CommonWalletOpeningActivity extends BaseActivity{
    @BindView(R.id.tv_next_btn)
    public TextView tvNextBtn;//完成按钮

    public String tag;

    @Override
    public void initView4() {
        setTitle(R.string.my_wallet);
        tag = getIntent().getStringExtra("tag");

        // Calling equals on the literal keeps a missing extra (a null tag) safe: it falls to the
        // else branch and hides the button.
        if("open_wallet".equals(tag)){
            tvNextBtn.setVisibility(View.VISIBLE);
        }
        else{
            tvNextBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_wallet_opening_activity;
    }

    @OnClick({R.id.tv_next_btn})
    public void onViewClicked() {
        finish();
    }
}
