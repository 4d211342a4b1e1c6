/*
 * Hosts one of two bill-list fragments in R.id.fl_tab, chosen by the int extra billStatus.
 * initView4 and onNewIntent both read the extra and then rebuild the fragment, so a relaunch with
 * new extras switches the list in place.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.consignor.bill.PendingBillFragment;
import app.consignor.bill.ArchivedBillFragment;
import app.mvp.BasePresenter;

public class CoExceptionBillActivity extends BaseActivity {
    /**
     * The status value that selects the pending list; it is also the value used when the extra is
     * missing.
     */
    private static final int DEFAULT_BILL_STATUS = 5;

    /* ========================= Data Fields ========================= */

    public int billStatus = DEFAULT_BILL_STATUS;

    /* ========================= View Fields ========================= */

    public Fragment currentFragment;

    /* ========================= Initialization ========================= */

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_menu;
    }

    @Override
    public void initView4() {
        readBillStatus();
        showFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Shows the list for the billStatus the new intent carries.
        setIntent(intent);
        // setIntent must run before this call, or getIntent inside readBillStatus would still
        // return the old intent.
        readBillStatus();
        showFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /* ========================= Intent Handling ========================= */

    public final void readBillStatus() {
        billStatus = getIntent().getIntExtra("billStatus", DEFAULT_BILL_STATUS);
    }

    /**
     * 切换页面
     */
    public final void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old fragment is removed in the same transaction that adds the new one, so fl_tab
        // never holds two lists at once.
        if (null != currentFragment) {
            transaction.remove(currentFragment);
        }

        // For example, a missing extra or a value of 5 gives the pending fragment titled as
        // exception bills, while 6 or any other value gives the archived fragment titled as
        // expired.
        if (billStatus == DEFAULT_BILL_STATUS) {
            setTitleText("异常单");
            currentFragment = new PendingBillFragment();
        } else {
            setTitleText("已过期");
            currentFragment = new ArchivedBillFragment();
        }

        transaction.add(R.id.fl_tab, currentFragment);
        transaction.commit();
    }
}
