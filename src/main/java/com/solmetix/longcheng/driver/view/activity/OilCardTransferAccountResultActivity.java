/*
 * Shows the outcome of an oil card transfer and closes itself when the complete label is tapped.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;

/**
 * @desc 油卡转账
 */
public class OilCardTransferAccountResultActivity extends BaseActivity {

    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_object)
    public TextView tvObject;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter because nothing on this screen requests data.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_transfer_account_result;
    }

    @Override
    public void initView4() {
        setTitle(R.string.oil_card_transfer_account_title);
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Closing returns to the screen below on the back stack, which is the transfer form when
        // that form started this one.
        finish();
    }
}
