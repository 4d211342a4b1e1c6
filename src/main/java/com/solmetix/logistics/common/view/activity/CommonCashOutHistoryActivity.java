/*
 * Narrows the money history screen to withdrawals: it sets billType 0 and operateType 6, retitles
 * the screen, hides the type filter and shows the record count taken from total.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import com.solmetix.logistics.R;

/**
 * @desc 提现记录页面
 */
public class CommonCashOutHistoryActivity extends CommonMoneyHistoryActivity {
    @Override
    public void onDateReady() {
        billType = 0;
        operateType = 6;
        tvHistoryTitle.setText(getString(R.string.money_cash_history));
        llTypeFilter.setVisibility(View.GONE);
        onDataAppended();
    }

    @Override
    public void onDataAppended() {
        tvCashOutCount.setText(String.format(getString(R.string.money_cash_out_number), total));
    }
}
