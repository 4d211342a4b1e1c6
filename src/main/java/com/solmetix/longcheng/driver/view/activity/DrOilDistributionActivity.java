/*
 * Configures the shared base list screen: the before-views hook shows tvSearchLayout and hides
 * layoutSearch, and the after-views hook requests data.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

/**
 * 油补订单列表
 */
public class DrOilDistributionActivity extends DrOilDistributionBaseActivity {

    @Override
    public void beforeViewsInit() {
        tvSearchLayout.setVisibility(View.VISIBLE);
        layoutSearch.setVisibility(View.GONE);
    }

    @Override
    public void afterViewsInit() {
        requestData();
    }

}
