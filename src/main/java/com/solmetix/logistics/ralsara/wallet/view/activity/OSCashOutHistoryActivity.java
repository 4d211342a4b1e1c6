/*
 * Configures OSMoneyHistoryActivity as the history screen opened from the withdrawal page, hiding
 * its type filter and showing the total record count.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import com.solmetix.logistics.R;

/**
 * 提现记录
 */
public class OSCashOutHistoryActivity extends OSMoneyHistoryActivity {

    @Override
    public void onDataLoaded() {
        tvCashOutCount.setText(String.format(getString(R.string.cash_out_count), Integer.valueOf(totalCount)));
    }

    @Override
    public void setupViews() {
        walletType = 0;
        operateType = 6;
        tvHistoryTitle.setText(getString(R.string.history_title));
        llTypeFilter.setVisibility(View.GONE);
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1L);
        // Called once here so the count text is set right after setup, using whatever totalCount
        // holds at that point.
        onDataLoaded();
    }
}
