/*
 * Lists the driver's vehicles page by page and hands the tapped one back to the calling screen as
 * a result. VehicleListPresenter.loadVehicleList(pageNo) fetches a page. Its outcome arrives
 * either in showAllCars, which fills the adapter, or in onFail, which steps pageNo back. pageNo is
 * shared by all three paths: pull-to-refresh resets it to 1, load-more increments it, and
 * showAllCars clears the rows only when it is 1. loadData sets a listener on the adapter that
 * initRecyclerView creates, so initViews has to run first.
 */
package com.solmetix.logistics.driver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrAllCarBean;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.driver.view.adapter.DrTransportCarListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.AllCarWaybillView;
import app.driver.presenter.VehicleListPresenter;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置承运车辆
 */
public class DrTransportCarActivity extends BaseActivity implements AllCarWaybillView {

    @BindView(R.id.recycler_view)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Handed to the adapter when it is created. The click handler indexes into this list by the
     * clicked position.
     */
    public List<DrAllCarBean> carList;
    public DrTransportCarListAdapter adapter;
    /**
     * Page number of the latest request. It starts at 1 and is never stepped back below 1.
     */
    public int pageNo = 1;

    @Override
    public BasePresenter createPresenter() {
        return new VehicleListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_transport_car;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Skips the request when no presenter exists rather than failing with a null dereference.
        if (null != presenter) {
            ((VehicleListPresenter) presenter).loadVehicleList(pageNo);
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showAllCars clear the old rows instead of appending the
                // fresh first page below them.
                pageNo = 1;
                ((VehicleListPresenter) presenter).loadVehicleList(pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent. If the request fails, onFail steps it back:
                // a failed page 3 leaves pageNo at 2, so the next load-more asks for page 3 again.
                pageNo++;
                ((VehicleListPresenter) presenter).loadVehicleList(pageNo);
            }
        });

        //车辆点击
        adapter.setCarClickListener(new DrTransportCarListAdapter.CarItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The car is returned under the key "bean", which the caller reads back. The cast
                // requires DrAllCarBean to be Serializable, or it throws at runtime.
                intent.putExtra("bean", (Serializable) carList.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_transport_car_title);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        carList = new ArrayList<>();
        adapter = new DrTransportCarListAdapter(this, carList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity, 12,
                layoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAllCars(List<DrAllCarBean> list) {
        // Both indicators are stopped because this method cannot tell whether a refresh or a
        // load-more triggered the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the rows and later pages append to them. For example, refreshing after
        // reaching page 3 shows only page 1's cars.
        if (1 == pageNo) {
            adapter.clearCars();
        }

        if (null != list) {
            adapter.addCars(list);
        }
        // Only an empty, non-null page reaches refreshLayout.finishLoadMoreWithNoMoreData(). A null list adds nothing and
        // skips it.
        if (null != list && 0 == list.size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showWaybillDetailAddresses(List<DrMainWaybillDetailAdressBean> addresses) {

    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);

        // Only a failed vehicle-list request resets the indicators and the page. Failures from
        // other URLs are left to the base class.
        if (null != url && url.equals("api/v1/driver/vehicle/all")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The guard keeps pageNo at 1 when the first page itself fails.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
}
