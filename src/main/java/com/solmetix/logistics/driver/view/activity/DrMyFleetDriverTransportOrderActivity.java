/*
 * Shows a single waybill by placing a DrNormalOrderListFragment, created with the tag
 * "tag_my_fleet_car_list_order", into fl_container, with the search bar and history row hidden.
 * loadOrder asks OrderInfoPresenter for the order whose id came in the "order_id" extra.
 * showWayBillStatus wraps the returned bean in a one-element list and passes it to the fragment's
 * showWaybills.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.fragment.DrNormalOrderListFragment;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WayBillView;
import app.driver.presenter.OrderInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情
 */
public class DrMyFleetDriverTransportOrderActivity extends BaseActivity implements WayBillView {
    @BindView(R.id.layout_dr_search)
    public ConstraintLayout layoutDrSearch;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    private DrNormalOrderListFragment orderListFragment;
    /**
     * Taken from the "order_id" extra, defaulting to 0, and sent unchanged by loadOrder.
     */
    private int orderId;

    @Override
    public BasePresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    public void loadOrder(){
        ((OrderInfoPresenter)presenter).requestOrderInfo(orderId);
    }

    @Override
    public void showWayBillStatus(String orderStatus, DrWayBillBean wayBillBean) {
        // The fragment is created in initViews, so a result that arrives before then is dropped.
        if (orderListFragment!=null){
            List<DrWayBillBean> wayBillBeans=new ArrayList<>();
            wayBillBeans.add(wayBillBean);
            orderListFragment.showWaybills(wayBillBeans);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_driver_order_detail;
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_my_fleet_driver_info);
        orderId = getIntent().getIntExtra("order_id", 0);
        layoutDrSearch.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        orderListFragment=DrNormalOrderListFragment.newInstance("tag_my_fleet_car_list_order");
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container,orderListFragment);
        // The fragment's lifecycle is capped at RESUMED, the highest state, so it can run its
        // normal full lifecycle inside this activity.
        transaction.setMaxLifecycle(orderListFragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }
}
