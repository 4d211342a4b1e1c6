/*
 * Hosts one fragment in R.id.content, chosen from the intent's billStatus extra with 5 as the
 * default. initViews and onNewIntent both read the status and then call showFragment, which sets
 * the title and swaps the previous fragment for the new one in a single transaction.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.ui.bill.PendingBillFragment;
import app.ui.bill.WaybillActionFragment;

/**
 * 货主异常单界面
 */
public class CoExceptionBillActivity extends BaseActivity {

    /**
     * Only 5 selects WaybillActionFragment; any other value selects PendingBillFragment.
     */
    public int billStatus = 5;
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exception_bill;
    }

    public final void loadBillStatus() {
        billStatus = getIntent().getIntExtra("billStatus", 5);
    }

    public final void showFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Removing in the same transaction as the add keeps a single fragment in the container
        // after a new intent.
        if (currentFragment != null) {
            fragmentTransaction.remove(currentFragment);
        }
        if (billStatus == 5) {
            setTitleText("异常单");
            currentFragment = new WaybillActionFragment();
        } else {
            setTitleText("已过期");
            currentFragment = new PendingBillFragment();
        }
        fragmentTransaction.add(R.id.content, currentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {
        loadBillStatus();
        showFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so loadBillStatus reads the new extras rather than those of the
        // launching intent.
        setIntent(intent);
        loadBillStatus();
        showFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
