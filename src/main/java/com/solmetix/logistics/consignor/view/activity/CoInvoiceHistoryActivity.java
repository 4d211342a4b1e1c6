/*
 * Shows the consignor's invoice history as a paged list that supports pull-down refresh and
 * pull-up loading of more pages. The InvoiceListPresenter fetches one page at a time and answers
 * through onHistoryListLoaded or onFail. The invoices list is handed to the adapter when it is
 * built, and each loaded page is appended to it before the adapter is notified. The page field
 * tracks the page last requested: load-more increments it before the request, and a failure rolls
 * it back.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceHistoryBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;
import com.solmetix.logistics.consignor.view.adapter.CoInvoiceHistoryAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.HistoryListView;
import app.consignor.presenter.InvoiceListPresenter;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票记录
 */
public class CoInvoiceHistoryActivity extends BaseActivity implements HistoryListView {
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Passed to the adapter at construction; loaded pages are appended here and then the adapter
     * is notified, so rows appear in arrival order.
     */
    public List<CoInvoiceHistoryBean> invoices = new ArrayList<>();
    public CoInvoiceHistoryAdapter adapter;
    /**
     * 1-based number of the page most recently requested; onFail never lowers it below 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_history;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    @Override
    public void reloadData() {
        // The page after the last one that loaded, or page 1 when nothing is shown.
        requestInvoices(invoices.isEmpty() ? page : ++page);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.co_invoice_history));
        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * The cast requires createPresenter to keep returning an InvoiceListPresenter, otherwise this
     * throws ClassCastException.
     */
    public final void requestInvoices(int page) {
        ((InvoiceListPresenter) presenter).loadInvoices(page);
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind has filled them.
     */
    public final void setupRecyclerView() {
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked rows.
        DividerItemDecoration dividerLine = new DividerItemDecoration(activity, 1);
        dividerLine.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration_8_grey));
        adapter = new CoInvoiceHistoryAdapter(activity, invoices);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.addItemDecoration(dividerLine);
        commonExceptionTv.setText(getString(R.string.common_exception_tv_4));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        // pull down reloads from the first page, pull up loads the next one
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter and emptying the rows before the request keeps page 1 from
                // being appended after stale rows.
                page = 1;
                adapter.clearItems();
                requestInvoices(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestInvoices(++page);
            }
        });
    }

    @Override
    public void onHistoryListLoaded(String tag, CoInvoiceHistoryListBean result) {
        // Both finish calls are made because the result does not say whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page stops further load-more; for example, if page 3 returns no items the
        // footer reports no more data and page stays at 3.
        if (result.getData().size() > 0) {
            invoices.addAll(result.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment so the next pull-up retries the same page; for example, a failed
        // request for page 3 leaves page at 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        adapter.notifyDataSetChanged();
    }
}
