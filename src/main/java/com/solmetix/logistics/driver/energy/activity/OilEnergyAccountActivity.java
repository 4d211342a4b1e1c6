/*
 * Lists gas vouchers page by page through OilVoucherPresenter, with pull-to-refresh and load-more.
 * currentPage is shared state. reloadData and refresh set it to 1, load-more raises it before each
 * request, and a failed voucher-list request lowers it again. onVouchersPage shows the server's
 * total count. It clears the adapter for page 1 and appends otherwise. An empty page turns off
 * further loading. Tapping an item opens OilVoucherDetailActivity with that voucher passed as a
 * Serializable extra.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.OilEnergyVoucherBean;
import com.solmetix.logistics.driver.energy.adapter.OilEnergyAccountAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilVoucherView;
import oil.presenter.OilVoucherPresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OilEnergyAccountActivity extends BaseActivity implements   OilEnergyAccountAdapter.ItemClickListener, OilVoucherView {
    public static final String className = OilEnergyAccountActivity.class.getName();

    @BindView(R.id.tv_voucher)
    public TextView tvVoucher;
    @BindView(R.id.recycler_view)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public OilEnergyAccountAdapter adapter;
    public List<OilEnergyVoucherBean> vouchers = new ArrayList<>();
    /**
     * Pages start at 1. The value is raised before a load-more request and lowered if that request
     * fails, so it tracks the last page asked for that has not failed.
     */
    public int currentPage = 1;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilVoucherPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_account_energy;
    }

    @Override
    public void reloadData() {

        // Skipped when there is no presenter. Otherwise the list restarts at page 1 with the
        // loading indicator shown.
        if (presenter != null) {
            showLoading();
            currentPage = 1;
            ((OilVoucherPresenter) presenter).fetchVouchers(currentPage, false);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                currentPage = 1;
                ((OilVoucherPresenter)presenter).fetchVouchers(currentPage, false);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // For example, after pages 1 and 2 have loaded, a swipe up asks for page 3.
                currentPage += 1;
                ((OilVoucherPresenter)presenter).fetchVouchers(currentPage, false);
            }
        });
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(className, "initView()");
        setTitle(R.string.app_page_title_oil_account_energy);
        setupRecyclerView();
    }

    @Override
    public void onFail(String api, ApiError error) {
        super.onFail(api, error);
        // Only failures of the voucher list API stop the refresh and load-more animations and roll
        // back the page. Other failures are left to the base class.
        if (api != null && api.equals("api/v1/driver/oil/gas_voucher_list")){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The rollback never goes below 1. If page 3 fails, currentPage returns to 2 and the
            // next load-more asks for 3 again.
            if (currentPage>1){
                currentPage -= 1;
            }
        }
    }

    public final void setupRecyclerView() {
        // A new list is created and handed to the adapter, and onItemClick later reads from this
        // same field.
        vouchers = new ArrayList<>();
        adapter = new OilEnergyAccountAdapter(activity, vouchers);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // The decoration adds 12 of spacing between the rows of the linear list.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity,12,manager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onVouchersPage(List<OilEnergyVoucherBean> vouchers, int totalAmount) {
         refreshLayout.finishRefresh();
         refreshLayout.finishLoadMore();
        // The count shown is the server's totalAmount, not the number of rows loaded so far.
        tvVoucher.setText(getString(R.string.oil_account_energy_voucher_count, "" + totalAmount));
        // The parameter vouchers shadows the field. Page 1 replaces the adapter contents, and any
        // later page is appended.
        if (currentPage==1){
            adapter.clearVouchers();
        }
        if (vouchers != null) {
            adapter.addVouchers(vouchers);

        }

        // An empty page marks the end, so load-more stops. A null page ends the animation but
        // leaves load-more enabled.
        if (vouchers!=null &&vouchers.size()==0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(int position) {
        // The position is looked up in the field list set up in setupRecyclerView, and that
        // voucher is passed under "voucher_detail".
        if (vouchers != null) {
            Intent intent = new Intent(this, OilVoucherDetailActivity.class);
            intent.putExtra("voucher_detail", vouchers.get(position));
            startActivity(intent);
        }
    }
}
