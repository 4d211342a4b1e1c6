/*
 * A screen with no presenter and no view setup: createPresenter returns null, initViews does
 * nothing and only the layout is shown.
 */
package com.solmetix.logistics.common.view.activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

public class ChangeLauncherActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_launcher;
    }

    @Override
    public void initViews() {

    }
}
