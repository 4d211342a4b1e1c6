/*
 * Shows the outcome of a withdrawal the user has just made. The amount comes from the
 * "cash_out_money" double extra. The bank comes from the "wallet_info" bean, with its card number
 * masked by OrderFormatUtils, and without that bean the screen closes itself. updateStatusView
 * then styles the amount, title and button from isSuccess, and the complete button simply
 * finishes.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

import app.mvp.BasePresenter;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;

public class CommonCashOutProgressActivity extends BaseActivity {

    @BindView(R.id.tv_cash_out_money)
    TextView tvCashOutMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_cash_date)
    TextView tvCashDate;
    @BindView(R.id.btn_complete)
    TextView btnComplete;
    @BindView(R.id.tv_cash_to_bank_account_title)
    TextView tvCashToBankAccountTitle;

    private CommonWalletInfoBean walletInfo;
    private boolean isSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_cash_out_progress;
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
    public void initView4() {
        setTitle(R.string.cash_out_progress_title);
        // The cash-out screen opens this one only after its withdrawal request succeeded (a
        // failed request stays there with its message), so the result shown is a success.
        isSuccess = true;
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        // A missing extra falls back to 0. The value goes through NumberUtils.formatDouble with 2
        // digits before the money_unit format is applied.
        double cashOutMoney = getIntent().getDoubleExtra("cash_out_money", 0);

        tvCashOutMoney.setText(String.format(getString(R.string.money_unit), NumberUtils.formatDouble(cashOutMoney, 2)));
        if (walletInfo != null) {
            tvBankName.setText(OrderFormatUtils.appendMaskedCard(walletInfo.getBank_deposit(), walletInfo.getBank_account()));
            // The date shown is read from DateParser.getNowDateTime when the screen is displayed,
            // not from walletInfo.
            tvCashDate.setText(DateParser.getNowDateTime());
        } else {
            // 出错
            finish();
        }

        // finish() only asks for the screen to close and then returns, so this styling still runs
        // when walletInfo was missing.
        updateStatusView();
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each branch sets three things together: the amount colour, the account title text and the
     * button background. Any added status has to set all three so that no style is left over from
     * the other branch.
     */
    private void updateStatusView() {
        //        状态
        if (isSuccess) {
            // 成功样式
            tvCashOutMoney.setTextColor(currentActivity.getResources().getColor(R.color.color_28d18c));
            tvCashToBankAccountTitle.setText(getString(R.string.cash_Out_to_bank_account_pass_title));
            btnComplete.setBackground(currentActivity.getResources().getDrawable(R.drawable.btn_20_gradient_orange_selector));
        } else {
            tvCashOutMoney.setTextColor(currentActivity.getResources().getColor(R.color.color_e02020));
            tvCashToBankAccountTitle.setText(getString(R.string.cash_out_to_bank_account_failed_title));
            btnComplete.setBackground(currentActivity.getResources().getDrawable(R.drawable.btn_20_gradient_blue_selector));
        }
    }
}
