/*
 * Shows the consignor's invoice application history as a paged list. Pull-to-refresh clears the
 * adapter and requests page 1, while load-more raises pageNum and requests the next page through
 * the presenter. The presenter answers with onHistoryLoaded, which appends to dataList and then
 * notifies the adapter built over that list, or with onFail, which stops the indicators and steps
 * pageNum back so the failed page is asked for again.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceHistoryBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;
import com.solmetix.longcheng.consignor.view.adapter.CoInvoiceHistoryAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BasePresenter;
import app.ui.callback.CoInvoiceHistoryView;
import app.consignor.presenter2.InvoiceListPresenter;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请历史界面
 */
public class CoInvoiceHistoryActivity extends BaseActivity implements CoInvoiceHistoryView {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Filled directly by onHistoryLoaded; refresh empties it through adapter.clearHistories().
     */
    public List<CoInvoiceHistoryBean> dataList = new ArrayList<>();
    public CoInvoiceHistoryAdapter adapter;
    /**
     * The last page requested, raised by load-more and onRetry, reset to 1 by refresh and lowered
     * by onFail.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_invoice_history;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    /**
     * Re-requests the page after the last one that loaded, or page 1 when nothing is shown.
     */
    @Override
    public void onRetry() {
        requestPage(dataList.isEmpty() ? pageNum : ++pageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.co_invoice_history));

        initRecyclerView();
    }

    //--------回调方法-------

    @Override
    public void onHistoryLoaded(String api, CoInvoiceHistoryListBean historyPage) {
        // Both indicators are finished because the same callback answers refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An empty page switches the footer to no-more-data; the adapter is notified in either
        // case.
        if (historyPage.getData().size() > 0) {
            dataList.addAll(historyPage.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String api, ApiError apiError) {
        // Stops the indicators and steps the page back: a load-more from page 3 that asked for 4
        // and failed leaves 3, so onRetry on the non-empty list asks for 4 again.
        super.onFail(api, apiError);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (pageNum > 1) {
            pageNum--;
        }
        adapter.notifyDataSetChanged();
    }

    //----------内部方法--------

    public final void requestPage(int page) {
        ((InvoiceListPresenter) presenter).requestInvoiceList(page);
    }

    public final void initRecyclerView() {
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(currentActivity, 1);
        // Orientation 1 is DividerItemDecoration.VERTICAL; rows here are separated by a dotted
        // line.
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_bg_dot_line));
        adapter = new CoInvoiceHistoryAdapter(currentActivity, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycleView.addItemDecoration(dividerDecoration);
        commonExceptionTv.setText(getString(R.string.common_empty));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        // Refresh clears the list before asking for page 1, so old rows are not kept alongside new
        // ones.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                adapter.clearHistories();
                requestPage(pageNum);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(++pageNum);
            }
        });
    }
}
