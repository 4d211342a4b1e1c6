/*
 * Screen for editing a bill's load and unload addresses, hosting one CoLoadUpLoadInfoFragment in
 * fl_content. The bill comes from the intent's "bill" extra at start and again whenever a new
 * intent arrives, and each time the previous fragment is removed and a fresh one receives that
 * bill.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import app.mvp.BasePresenter;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.fragment.CoLoadUpLoadInfoFragment;

/**
 * 修改货源地址
 */

public class CoModifyBillAddressActivity extends BaseActivity {
    public CoOrderBean.DataBean bill;
    public CoLoadUpLoadInfoFragment loadInfoFragment;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_bill;
    }

    public final void loadBill() {
        Intent intent = getIntent();
        bill = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");
        intent.getIntExtra("operateType", 9);
    }

    /**
     * Builds a fresh fragment on every call and hands it the bill last loaded from the intent.
     */
    public final void showLoadInfoFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //如果已经有
        if (loadInfoFragment != null) {
            // Removed in the same transaction that adds the replacement, so fl_content holds at
            // most one such fragment.
            ft.remove(loadInfoFragment);
        }
        loadInfoFragment = new CoLoadUpLoadInfoFragment();
        ft.add(R.id.fl_content, loadInfoFragment);
        ft.commit();
        loadInfoFragment.setOrder(bill);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so loadBill, which reads getIntent(), sees the new bill
        // rather than the one the activity started with.
        setIntent(intent);
        loadBill();
        showLoadInfoFragment();
    }

    @Override
    public void initView4() {
        setTitle(R.string.order_detail_upload_time);
        loadBill();
        showLoadInfoFragment();
    }
}
