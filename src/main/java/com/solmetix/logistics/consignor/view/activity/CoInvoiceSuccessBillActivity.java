/*
 * Lists the waybills included in one invoice as a paged, pull-to-refresh list. reloadData reads
 * the invoice id from the starting intent and asks a ContainWaybillsPresenter for the current
 * page. Results come back through orderDetail, which appends them to the adapter, and failures
 * come back through onFail. Refresh, load-more and the failure path all share the page field, and
 * together they keep it at the last page that was requested without failing.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoInvoiceSuccessBillAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.callback.OrderDetailApi;
import app.consignor.presenter.ContainWaybillsPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票详情
 */
public class CoInvoiceSuccessBillActivity extends BaseActivity implements OrderDetailApi {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public String invoiceId; //对应的发票ID

    public List<CoOrderBean.DataBean> dataList = new ArrayList<>();

    /**
     * This is the 1-based number of the last page requested. onLoadMore raises it before asking,
     * and onFail lowers it again.
     */
    public int page = 1;

    public CoInvoiceSuccessBillAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_failure_invoice;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContainWaybillsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.biz_include_waybill));
        SetupRecyclerView();
    }

    @Override
    public void reloadData() {
        //获取参数
        invoiceId = getIntent().getStringExtra("invoice_id");
        // If the intent has no invoice_id extra, invoiceId is null and the request is sent with
        // null.
        requestBills(page);
    }

    //绑定订单信息
    public final void SetupRecyclerView() {

        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager set below.
        DividerItemDecoration divider = new DividerItemDecoration(activity, 1);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_recycle_divider_common));
        adapter = new CoInvoiceSuccessBillAdapter(activity, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.addItemDecoration(divider);
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the adapter before asking, so the reply
                // replaces the list instead of being added to it.
                page = 1;
                adapter.clearBills();
                requestBills(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment both sends the next page and records it. If the call fails,
                // onFail undoes the increment.
                requestBills(++page);
            }
        });
    }

    /**
     * The cast holds only while presenter is the ContainWaybillsPresenter that createPresenter
     * returns. The page argument shadows the field and is sent as given.
     */
    public final void requestBills(int page) {
        ((ContainWaybillsPresenter) presenter).loadContainWaybills(page, invoiceId);
    }

    //请求失败啦
    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: on page 2, load-more asks for page 3 and fails, so page goes back to 2 and the
        // next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void orderDetail(String tag, CoOrderBean coOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page with no items tells the refresh layout there is no more data. Only a non-empty
        // page is appended.
        if (coOrderBean.getData().size() > 0) {
            adapter.addBills(coOrderBean.getData());
        } else {
            //没有更多数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
