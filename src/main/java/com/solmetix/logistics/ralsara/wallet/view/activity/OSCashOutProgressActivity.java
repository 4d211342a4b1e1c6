package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.DateUtils;

/**
 * Result page shown after a withdrawal. It displays the amount, the masked bank account and the
 * current time.
 */
public class OSCashOutProgressActivity extends BaseActivity {

    @BindView(R.id.tv_cash_out_money)
    public TextView tvCashOutMoney;

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;

    @BindView(R.id.tv_cash_date)
    public TextView tvCashDate;

    @BindView(R.id.btn_complete)
    public TextView btnComplete;
    @BindView(R.id.tv_cash_to_bank_account_title)
    public TextView tvCashToBankAccountTitle;

    public boolean isCashOutSuccess;
    public CommonWalletInfoBean walletInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public int getLayoutId() {
        return 2131492961;
    }

    @Override
    public void initViews() {
        setTitle(2131822064);
        // Never set true in this class, so updateStatusStyle always takes its else branch.
        isCashOutSuccess = false;
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        // A missing extra shows as 0. The amount is formatted with scale 2.
        double cashOutMoney = getIntent().getDoubleExtra("cash_out_money", 0);
        tvCashOutMoney.setText(String.format(getString(2131821612), NumberUtils.formatScale(cashOutMoney, 2)));
        if (walletInfo != null) {
            // Shows the wallet's own bank fields. The card chosen on the previous screen is not
            // passed in.
            tvBankName.setText(OrderFormatter.appendMaskedSuffix(walletInfo.getBank_deposit(), walletInfo.getBank_account()));
            tvCashDate.setText(DateUtils.getCurrentDateTime());
        }else {
            // Without walletInfo the page closes, but updateStatusStyle below still runs first.
            finish();
        }
        updateStatusStyle();
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void updateStatusStyle() {
        if (isCashOutSuccess) {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(2131100104));
            tvCashToBankAccountTitle.setText(getString(2131821716));
            btnComplete.setBackground(activity.getResources().getDrawable(2131231830));
        } else {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(2131099745));
            tvCashToBankAccountTitle.setText(getString(2131821718));
            btnComplete.setBackground(activity.getResources().getDrawable(2131231812));
        }
    }

}
