/*
 * Shows a titled personal authentication page using the activity_dr_consignor_detail_waybill
 * layout and no presenter. initView sets the title text and then configures the status bar through
 * StatusBarUtil.
 */
package com.solmetix.longcheng.consignor.view.activity;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.util2.StatusBarUtil;

/**
 * 货主个人认证
 */
public class CoPersonalAuthenticationActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        // The page sends no requests, so nothing is attached.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_consignor_detail_waybill;
    }

    @Override
    public void initView() {
        setTitleText(getResources().getString(R.string.driver_real_name_bean_2));
        // The status bar is applied after the title text is set.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }
}
