/*
 * Opens the oil-distribution list directly in search mode: the title bar and search label are
 * hidden, the search box is shown, and KeyboardUtils.h is called on the search field.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

import app.util.KeyboardUtils;

public class DrSearchOilDistributionActivity extends DrOilDistributionBaseActivity {

  @Override public void beforeViewsInit() {
    hideTitleBar();

    searching = true;
    tvSearchLayout.setVisibility(View.GONE);
    layoutSearch.setVisibility(View.VISIBLE);

    KeyboardUtils.h(etSearch);
  }
}
