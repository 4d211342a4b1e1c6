/*
 * Hosts a single order-list fragment that shows one consignor's waybills, and exposes the
 * consignor id taken from the intent through getConsignorId. initView adds the fragment only when
 * the container is empty, so a fragment the fragment manager has already restored is reused rather
 * than duplicated.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrNormalOrderListFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;

/**
 * 作用：货主当前货源界面
 */
public class DrConsignorDetailWaybillActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * 货主id
     */
    public int consignorId;

    /**
     * 订单列表
     */
    public BaseFragment orderFragment;

    public int getConsignorId() {
        return consignorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_consignor_detail_waybill;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the loading happens in the fragment.
        return null;
    }

    @Override
    public void initView() {
        setTitle(R.string.dr_consignor_detail_waybill_title);
        // 0 when the "consignor_id" extra is missing.
        consignorId = getIntent().getIntExtra("consignor_id", 0);

        orderFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (orderFragment != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, orderFragment = DrNormalOrderListFragment.newInstance("tag_consignor_home_receive"));

        // The fragment may move up to RESUMED. commitAllowingStateLoss lets the commit proceed
        // even after state has been saved, at the cost that the transaction may not survive a
        // restore.
        transaction.setMaxLifecycle(orderFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();
    }
}
