/*
 * Adapts the money history screen for pay-in records. It sets billType and operateType to 1, sets
 * the title and background, and shows total in the count text.
 */
package com.solmetix.logistics.common.view.activity;

import com.solmetix.logistics.R;

public class CommonInvestMoneyHistoryActivity extends CommonMoneyHistoryActivity {

    @Override
    public void onDateReady() {
        billType = 1;
        operateType = 1;
        tvHistoryTitle.setText(getString(R.string.common_invest_money_history));
        llHistoryBg.setBackground(getResources().getDrawable(R.mipmap.invest_money_history_bg));

        onDataAppended();
    }

    @Override
    public void onDataAppended() {
        tvCashOutCount.setText(String.format(getString(R.string.common_invest_history), total));
    }

}
