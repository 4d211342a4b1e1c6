/*
 * Configures the shared money-history list for transfers. It sets bizType and operateType to 1,
 * sets the header title and background, and adds a count line built from totalCount.
 */
package com.solmetix.longcheng.common.view.activity;

import com.solmetix.longcheng.R;

public class CommonInvestMoneyHistoryActivity extends CommonMoneyHistoryActivity {

    @Override
    public void initExtraViews() {
        super.bizType = 1;
        super.operateType = 1;

        tvHistoryTitle.setText(getString(R.string.common_invest_money_right_text_res_with_color));
        llHistoryBg.setBackground(getResources().getDrawable(R.mipmap.bg_invest_money_history));

        // Called once here so the count line shows the current totalCount right away.
        onListUpdated();
    }

    @Override
    public void onListUpdated() {
        String countTip = String.format(getString(R.string.count_tip), totalCount);
        tvCashOutCount.setText(countTip);
    }
}
