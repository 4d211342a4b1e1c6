/*
 * Shows the waybill for the "order_id" extra inside an embedded DrNormalOrderListFragment, with
 * the search bar and history row hidden. initView4 adds the fragment to fl_container.
 * refreshOrders asks WaybillInfoPresenter for the waybill. onWayBillUpdated wraps the returned
 * bean in a one-item list and hands it to the fragment's showWaybills.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.fragment.DrNormalOrderListFragment;

import app.driver.contract2.WayBillView;
import app.driver.presenter3.WaybillInfoPresenter;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DrMyFleetDriverTransportOrderActivity extends BaseActivity implements WayBillView {
    /**
     * orderId is 0 when the extra is absent; f is null until initView4 creates the fragment.
     */
    public int orderId;
    public DrNormalOrderListFragment f;
    @BindView(R.id.layout_dr_search)
    public ConstraintLayout layoutDrSearch;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;


    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_driver_transport_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillInfoPresenter();
    }

    @Override
    public void initView4() {
        setTitle(R.string.driver_info);
        orderId = getIntent().getIntExtra("order_id",0);
        layoutDrSearch.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        // The tag selects the list mode inside the fragment.
        f = DrNormalOrderListFragment.newInstance("tag_my_fleet_car_list_order");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, f);
        // Caps the fragment at RESUMED; commit only schedules the transaction, so the fragment is
        // not attached yet when initView4 returns.
        transaction.setMaxLifecycle(f, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    /**
     * The cast holds because createPresenter returns a WaybillInfoPresenter.
     */
    public void refreshOrders() {
        ((WaybillInfoPresenter) presenter).loadWaybillInfo(orderId);
    }

    @Override
    public void onWayBillUpdated(String key, DrWayBillBean bean) {
        // Guards against a result arriving before initView4 sets f; the key argument is not used.
        if (f != null) {
            List<DrWayBillBean> rows = new ArrayList<>();
            rows.add(bean);
            f.showWaybills(rows);
        }
    }
}
