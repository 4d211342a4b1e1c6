/*
 * Shows the bill search screen: an activity with no presenter and a hidden title bar that places a
 * CoSearchBillFragment into its layout.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.mvp.BasePresenter;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoSearchBillFragment;

public class CoBillSearchActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        // Returning null means this activity has no presenter of its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bill_search;
    }

    @Override
    public void initView() {
        // The title bar is hidden and takes no layout space.
        this.titleBar.setVisibility(View.GONE);
        CoSearchBillFragment fragment = new CoSearchBillFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added into the view_0274 container rather than replacing one. commit
        // schedules the transaction rather than running it at once.
        transaction.add(R.id.view_0274, fragment);
        transaction.commit();
    }
}
