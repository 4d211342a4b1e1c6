/*
 * Shows one waybill's unload addresses as a paged list with pull-to-refresh and load-more.
 * initViews reads waybill_id and sets up the adapter. loadData installs the refresh and load-more
 * listeners, and both call loadAddresses with the shared pageNo. The presenter's answer comes back
 * through onAddressesLoaded, which fills the list, or onFail, which undoes a page step.
 */
package com.solmetix.logistics.consignor.origin.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoFlexibleAddressBean;
import com.solmetix.logistics.consignor.origin.adapter.CoFlexibleAddressAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.StringUtils;
import app.waybill.contract.FlexibleAddressCallback;
import app.waybill.presenter.UnloadAddressPresenter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CoFlexibleWaybillAddressActivity extends BaseActivity implements FlexibleAddressCallback {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;

    public String waybillId;
    public List<CoFlexibleAddressBean> addressList;
    public CoFlexibleAddressAdapter adapter;

    /**
     * Pages start at 1. A refresh sets this back to 1, load-more adds 1, and a failed address
     * request takes it back one step.
     */
    public int pageNo = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_co_flexible_waybill_address;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UnloadAddressPresenter();
    }
    /**
     * Does nothing if there is no presenter or no waybillId, so without a waybill id no request is
     * ever sent. The four empty strings are passed through unchanged.
     */
    public final void loadAddresses() {
        if (presenter != null ) {
            if (!(StringUtils.isEmpty(waybillId))){
                ((UnloadAddressPresenter) presenter).requestUnloadAddresses(waybillId,pageNo,"","","","");
            }
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadAddresses();
    }
    @Override
    public void loadData() {
        super.loadData();
        // f: pull to refresh, l: load the next page
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The page is reset before the request, so onAddressesLoaded sees page 1 and
                // replaces the list instead of adding to it.
                pageNo = 1;
                loadAddresses();
            }

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                pageNo++;
                loadAddresses();
            }
        });
    }
    @Override
    public void initViews() {
        setTitle(R.string.load_address_distance);

        // If this extra is absent, waybillId stays null or empty and loadAddresses returns without
        // requesting anything.
        waybillId = getIntent().getStringExtra("waybill_id");

        // The same list instance goes to the adapter, so all later changes go through
        // adapter.clearData and addData.
        addressList = new ArrayList<>();
        adapter = new CoFlexibleAddressAdapter(activity, addressList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        LinearSpacingDecoration linearItemDecoration = new LinearSpacingDecoration(activity, 12, layoutManager);
        recycleView.addItemDecoration(linearItemDecoration);
        // The empty view is registered before the adapter is set.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void onAddressesLoaded(String path, List<CoFlexibleAddressBean> addressBeanList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNo == 1) {
         adapter.clearData();
        }
        if (addressBeanList != null)
            adapter.addData(addressBeanList);
        if (addressBeanList != null && addressBeanList.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String path, ApiError apiError) {
        super.onFail(path, apiError);
        // Only a failure on the unload-address path rolls the page back. For example, if page 3
        // fails, pageNo goes back to 2, so the next load-more asks for page 3 again. Page 1 is
        // never rolled back below 1.
        if (path != null && path.equals("api/v1/flexible_waybill/unload_address")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNo > 1) pageNo--;
        }
    }
}
