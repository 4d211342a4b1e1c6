/*
 * Shows the personal authentication screen: it sets the title from a string resource and applies a
 * fully transparent ARGB status bar colour, and it loads no data and has no presenter.
 */
package com.solmetix.logistics.consignor.view.activity;

import app.util.StatusBarHelper;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

public class CoPersonalAuthenticationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_authentication;
    }

    @Override
    public void initViews() {
        setTitleText(getResources().getString(R.string.personal_authentication));
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
