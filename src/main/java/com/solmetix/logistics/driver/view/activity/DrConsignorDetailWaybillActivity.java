/*
 * Hosts a DrNormalOrderListFragment in fl_container to list the consignor's waybills. It keeps the
 * consignor id from the intent and exposes it through getConsignorId.
 */
package com.solmetix.logistics.driver.view.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.driver.view.fragment.DrNormalOrderListFragment;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

/**
 * @Action 货主详情 -  货主运单
 */
public class DrConsignorDetailWaybillActivity extends BaseActivity {


    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    public BaseFragment orderFragment;

    /**
     * 货主id
     */
    public int consignorId;

    /**
     * Returns the id read in initViews, which is 0 if the intent had none.
     */
    public int getConsignorId() {
        return consignorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_consignor_detail_waybill;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_consignor_detail_waybill_title);

        consignorId = getIntent().getIntExtra("consignor_id", 0);

        // After recreation, the fragment manager already holds the restored fragment in
        // fl_container, so that fragment is reused and no duplicate is added.
        orderFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (orderFragment != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fl_container, orderFragment = DrNormalOrderListFragment.newInstance("tag_consignor_home_receive"));
        // Caps the fragment at RESUMED. commitAllowingStateLoss lets the commit run even after
        // state has been saved, though it may then be lost.
        beginTransaction.setMaxLifecycle(orderFragment, Lifecycle.State.RESUMED);
        beginTransaction.commitAllowingStateLoss();
    }
}
