/*
 * Turns the money history screen into a withdrawal history: it sets the filter fields bizType and
 * operateType to 0 and 6, hides the type filter and shows the record count.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;

import com.solmetix.longcheng.R;

public class CommonCashOutHistoryActivity extends CommonMoneyHistoryActivity {
    @Override
    public void initExtraViews() {
        bizType = 0;
        operateType = 6;
        tvHistoryTitle.setText(getString(R.string.cash_out_history));
        llTypeFilter.setVisibility(View.GONE);
        onListUpdated();
    }

    @Override
    public void onListUpdated() {
        tvCashOutCount.setText(String.format(getString(R.string.cash_out_count), totalCount));
    }

}
