/*
 * Oil distribution list page: shows the search bar, hides the search layout, then loads the list
 * once views are set up.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

public class DrOilDistributionActivity extends DrOilDistributionBaseActivity {


    @Override
    public void onBeforeInitViews() {
        tvSearchLayout.setVisibility(View.VISIBLE);
        layoutSearch.setVisibility(View.GONE);
    }

    @Override
    public void onAfterInitViews() {
        loadDistributionList(); // 加载数据
    }

}
