/*
 * Lists the waybills of one invoice page by page. The invoice id arrives as the "invoice_id" extra
 * and is read in onRetry, which requests the current page. Pull-to-refresh resets pageIndex to 1
 * and clears the adapter; load-more increments pageIndex. Both go through loadBillPage to
 * ContainWaybillsPresenter. Results arrive in onBillPageLoaded, which appends rows or marks the
 * end of data, and failures arrive in onFail, which steps pageIndex back.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoInvoiceSuccessBillAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BasePresenter;
import app.ui.callback.ContainWaybillsView;
import app.consignor.presenter2.ContainWaybillsPresenter;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票成功之后，查看运单的布局
 */
public class CoInvoiceSuccessBillActivity extends BaseActivity implements ContainWaybillsView {


    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public CoInvoiceSuccessBillAdapter billAdapter;
    /**
     * Handed to the adapter when it is created. Later changes go through the adapter's addData and
     * clearData.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    /**
     * The 1-based page number sent with the next request. Refresh, load-more, onRetry and onFail
     * all share it.
     */
    public int pageIndex = 1;


    public String invoiceId;

    @Override
    public void initView4() {
        setTitleText(getString(R.string.invoice_waybills));
        setupRecycleView();
    }

    /**
     * recycleView, refreshLayout and emptyView must already be bound when this runs. The argument
     * 1 is DividerItemDecoration.VERTICAL, which draws divider1 between the rows of the vertical
     * list.
     */
    public final void setupRecycleView() {
        //添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(currentActivity, 1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider1));
        billAdapter = new CoInvoiceSuccessBillAdapter(currentActivity, billList);
        recycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(billAdapter);
        recycleView.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {//下拉刷新
                // Clearing before the request makes page 1 replace the earlier rows rather than be
                // appended after them.
                pageIndex = 1;
                billAdapter.clearData();//清空数据，重新获取
                loadBillPage(pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {//上拉加载
                // Incremented before the request is sent. onFail undoes this so that the same page
                // is asked for again next time.
                pageIndex++;
                loadBillPage(pageIndex);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public BasePresenter createPresenter() {
        return new ContainWaybillsPresenter();
    }

    @Override
    public void onRetry() {
        Intent intent = getIntent();
        invoiceId = intent.getStringExtra("invoice_id");
        // Requests whatever page pageIndex currently holds, which is 1 on first entry.
        loadBillPage(pageIndex);
    }

    public final void loadBillPage(int pageIndex) {
        ((ContainWaybillsPresenter) presenter).requestContainWaybills(pageIndex, invoiceId);
    }

    @Override
    public void onBillPageLoaded(String message, CoOrderBean bean) {
        // Both finish calls run on every result, because this one callback serves both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page ends load-more. For example, pages 1 and 2 with rows followed by an empty
        // page 3 stops further load-more requests.
        if (bean.getData().size() > 0) {
            billAdapter.addData(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String message, ApiError error) {
        super.onFail(message, error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a failed load of page 3 sets pageIndex back to 2, so the next load-more asks
        // for page 3 again. A failure on page 1 leaves it at 1.
        if (pageIndex > 1) pageIndex--;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_success_bill;
    }
}
