/*
 * Opens the oil distribution screen directly in search mode, with no title bar, the search box
 * shown in place of the search entry, and the keyboard raised.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import app.util.KeyboardUtils;

public class DrSearchOilDistributionActivity extends DrOilDistributionBaseActivity {
    @Override
    public void onBeforeInitViews() {
        hideTitleBar();
        isSearching = true;
        tvSearchLayout.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etSearch);
    }

}
