/*
 * Shows the outcome of an oil card transfer under the same title string as the transfer screen.
 * Tapping the complete label closes it.
 */
package com.solmetix.logistics.driver.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

/**
 *  油卡转账结果
 */
public class OilCardTransferAccountResultActivity extends BaseActivity {


    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_object)
    public TextView tvObject;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_transfer_account_result;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.oil_card_transfer_account_title);
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Finishing returns to the transfer screen, which stayed on the back stack when it
        // launched this one.
        finish();
    }
}
