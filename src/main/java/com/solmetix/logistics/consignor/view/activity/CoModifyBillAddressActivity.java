/*
 * Edits a bill's load and unload details by hosting one CoLoadUpLoadInfoFragment in
 * content_layout. initViews and onNewIntent both read the bill from the current intent and then
 * rebuild the fragment around it. A new intent delivered to a running instance therefore replaces
 * the form rather than stacking a second one.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.fragment.CoLoadUpLoadInfoFragment;

import com.solmetix.logistics.base.BasePresenter;

/**
 * 修改发货单的装卸货地信息
 */
public class CoModifyBillAddressActivity extends BaseActivity {

    public CoLoadUpLoadInfoFragment loadInfoFragment;
    public CoOrderBean.DataBean bill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_bill_address;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void readBillFromIntent(){
        Intent intent = getIntent();
        // bill stays null when the intent has no "bill" extra; no default is substituted here.
        bill = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");
        intent.getIntExtra("operateType", 9);
    }

    public final void replaceLoadInfoFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The old fragment is removed in the same transaction that adds the new one, so
        // content_layout never holds two.
        if (loadInfoFragment != null){
            ft.remove(loadInfoFragment);
        }
        loadInfoFragment = new CoLoadUpLoadInfoFragment();
        ft.add(R.id.content_layout, loadInfoFragment);
        ft.commit();
        // commit runs asynchronously, so setOrder reaches the fragment before it is attached to
        // the activity.
        loadInfoFragment.setOrder(bill);
    }

    @Override
    public void initViews() {
        setTitle(R.string.order_modify);
        readBillFromIntent();
        replaceLoadInfoFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Rebuilds the fragment with the bill the new intent carries.
        super.onNewIntent(intent);
        // setIntent must come before readBillFromIntent, which reads getIntent(); otherwise the
        // old bill would be reused.
        setIntent(intent);
        readBillFromIntent();
        replaceLoadInfoFragment();
    }
}
