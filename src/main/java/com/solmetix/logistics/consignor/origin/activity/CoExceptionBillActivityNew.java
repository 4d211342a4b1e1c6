/*
 * Shows one of two bill-list fragments in fl_bill_parent and sets the title, depending on the
 * "billStatus" intent extra. initViews and onNewIntent each read the status first and then swap
 * the fragment, so a new intent can change which list is shown.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import e.o.a.f.c.bill.OriginBillListFragment;
import e.o.a.f.c.bill.SignedBillFragment;

public class CoExceptionBillActivityNew extends BaseActivity {

    /**
     * The default is 5, which matches the fallback used when the extra is missing.
     */
    public int billStatus = 5;
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatcher_bill_list;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter of its own.
        return null;
    }


    /**
     * Called from initViews, and from onNewIntent after the new intent is stored.
     */
    public final void loadBillStatus() {
        // If the intent has no "billStatus" extra, the value falls back to 5, which gives the
        // exception-bill list.
        billStatus = getIntent().getIntExtra("billStatus", 5);
    }

    @Override
    public void initViews() {
        loadBillStatus();
        switchFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before loadBillStatus, because that method reads getIntent().
        // Without it, the old intent's status would be shown again.
        setIntent(intent);
        loadBillStatus();
        switchFragment();
    }

    /**
     * The old fragment is removed and the new one added in the same transaction, so at most one
     * list is attached to fl_bill_parent.
     */
    public final void switchFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.remove(currentFragment);
        }
        // status 5 lists the exception bills
        if (billStatus == 5) {
            setTitleText("异常单");
            currentFragment = new SignedBillFragment();
        } else {
            // Any status other than 5 shows the unpaid bill list.
            setTitleText(activity.getString(R.string.finished));
            currentFragment = new OriginBillListFragment();
        }
        fragmentTransaction.add(R.id.fl_bill_parent, currentFragment);
        // commit() schedules the transaction rather than running it right away, so the new
        // fragment attaches on a later pass of the main thread.
        fragmentTransaction.commit();
    }
}
