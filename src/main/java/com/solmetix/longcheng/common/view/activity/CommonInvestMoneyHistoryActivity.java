package com.solmetix.longcheng.common.view.activity;

public class CommonInvestMoneyHistoryActivity extends CommonMoneyHistoryActivity {

    @Override
    public void initExtraViews() {
        // Both types are set on the parent before the count line is first filled.
        super.bizType = 1;
        super.operateType = 1;

        tvHistoryTitle.setText(getString(2131821883));
        llHistoryBg.setBackground(getResources().getDrawable(2131623970));

        onListUpdated();
    }

    @Override
    public void onListUpdated() {
        // Rebuilt from totalCount every time the parent reports a list update.
        String countTip = String.format(getString(2131821881), totalCount);
        tvCashOutCount.setText(countTip);
    }
}
