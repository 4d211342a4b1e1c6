/*
 * Shows the withdrawal just submitted: the amount from "cash_out_money" at two decimals, the
 * masked card from "bank_info" and the current date-time, styled by the driver role. Without a
 * card it closes itself. The complete button also just closes the screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.UserRoleUtils;

/**
 * @desc 提现进度
 */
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
    /**
     * Read from the intent; null makes initViews close the screen.
     */
    private CommonWalletBankInfoBean bankInfo;
    private boolean useAltTheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_cash_out_progress;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.money_cash_out_title);
        useAltTheme = UserRoleUtils.isDriverRole();
        bankInfo = (CommonWalletBankInfoBean) getIntent().getSerializableExtra("bank_info");
        // Defaults to 0.0 when the extra is absent, which shows a zero amount.
        double cash_out_money = getIntent().getDoubleExtra("cash_out_money", 0.0);
        tvCashOutMoney.setText(String.format(getString(R.string.money_unit), NumberUtils.formatScale(cash_out_money, 2)));
        if (bankInfo != null) {
            tvBankName.setText(OrderFormatter.appendMaskedSuffix(bankInfo.getBank_deposit(), bankInfo.getBank_account()));
            // This is the device time when the screen opens.
            tvCashDate.setText(DateUtils.getCurrentDateTime());
        } else {
            // finish only schedules closing, so updateStatusViews below still runs.
            finish();
        }
        updateStatusViews();
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }

    /**
     * Green styling and the alternate title for drivers; blue and the bank-account title
     * otherwise.
     */
    private void updateStatusViews() {
        if (useAltTheme) {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(R.color.text_alt_accent));
            tvCashToBankAccountTitle.setText(getString(R.string.deposit_gain_batch));
            btnComplete.setBackground(activity.getResources().getDrawable(R.drawable.bg_solid_green));
        } else {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(R.color.text_accent));
            tvCashToBankAccountTitle.setText(getString(R.string.tax_bank_account));
            btnComplete.setBackground(activity.getResources().getDrawable(R.drawable.bg_solid_blue));
        }
    }
}
