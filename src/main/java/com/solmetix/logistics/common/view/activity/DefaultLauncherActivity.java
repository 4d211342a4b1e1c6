/*
 * Shows the guide page layout, with no presenter and no view setup of its own.
 */
package com.solmetix.logistics.common.view.activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

public class DefaultLauncherActivity extends BaseActivity {

  @Override public BasePresenter createPresenter() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_guide_page;
  }

  @Override public void initViews() {

  }
}
