/*
 * Shows a pull-to-refresh, paged list of bills for one freezing detail id taken from the launching
 * intent. requestBills asks FreezingListPresenter for the page held in pageNum. Results come back
 * through onBillsLoaded, which appends them, or through onFail, which steps the page back. Pulling
 * down, or a matching ContentHolder event on the event bus, starts again from page 1, while
 * pulling up advances pageNum before requesting. pageNum and bills are the state these paths
 * share.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBlockBillsListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BasePresenter;
import app.ui.callback.BillListView;
import app.consignor.presenter2.FreezingListPresenter;
import app.event2.ContentHolder;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoBlockBillsListActivity extends BaseActivity implements BillListView {
    public CoBlockBillsListAdapter adapter;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    public String freezingDetailId;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page to request next. nextPage raises it before a load-more request, and onFail
     * lowers it again.
     */
    public int pageNum = 1;
    /**
     * Bills loaded so far; this list is handed to the adapter in initRecyclerView.
     */
    public List<CoOrderBean.DataBean> bills = new ArrayList<>();

    @Override
    public void onBillsLoaded(String api, CoOrderBean response) {
        // Both indicators are stopped because this one callback answers refresh and load-more
        // requests alike.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        if (response.getData().size() > 0) {
            this.bills.addAll(response.getData());
        } else {
            // An empty page means there is nothing more to load
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return new FreezingListPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        requestBills();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_block_bills_list;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.co_block_bills_list_text));
        // Passed to the presenter as is, so it is null if the launching intent carried no such
        // extra.
        this.freezingDetailId = getIntent().getStringExtra("freezing_detail_id");
        initRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String api, ApiError error) {
        super.onFail(api, error);
        this.refreshLayout.finishLoadMore();
        // Example: a load-more raised pageNum from 3 to 4. If page 4 fails, pageNum returns to 3,
        // so the next load-more asks for 4 again. On page 1 nothing changes, so pageNum never
        // drops below 1.
        int page = this.pageNum;
        // Step back so the failed page is requested again
        if (page > 1) {
            this.pageNum = page - 1;
        }
        // Sets the message shown with the empty view, the same string initRecyclerView sets.
        this.commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void requestBills() {
        BasePresenter basePresenter = this.presenter;
        // With no presenter, the request is skipped without notice. The cast holds because
        // createPresenter returns a FreezingListPresenter.
        if (basePresenter != null) {
            ((FreezingListPresenter) basePresenter).requestFreezingList(this.freezingDetailId, this.pageNum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        // Only this exact content string triggers a reload; every other ContentHolder event is
        // ignored.
        if ("event_receive_refresh_evaluate_list".equals(contentHolder.getContent())) {
            this.pageNum = 1;
            this.bills.clear();
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
            // Clears the no-more-data state that an empty page set, so load-more works again after
            // the reload.
            this.refreshLayout.resetNoMoreData();
            requestBills();
        }
    }

    /**
     * Increments pageNum and returns the new value; onLoadMore ignores the return value.
     */
    public static int nextPage(CoBlockBillsListActivity coBlockBillsListActivity) {
        int page = coBlockBillsListActivity.pageNum + 1;
        coBlockBillsListActivity.pageNum = page;
        return page;
    }

    public static void loadNextPage(CoBlockBillsListActivity coBlockBillsListActivity) {
        coBlockBillsListActivity.requestBills();
    }

    public static void refreshList(CoBlockBillsListActivity coBlockBillsListActivity) {
        coBlockBillsListActivity.resetList();
    }

    public final void initRecyclerView() {
        this.adapter = new CoBlockBillsListAdapter(this.currentActivity, this.bills);
        LinearLayoutManager lm = new LinearLayoutManager(this.currentActivity);
        this.recycleView.setLayoutManager(lm);
        this.recycleView.addItemDecoration(new LinearSpacingDecoration(this.currentActivity, 16, lm));
        this.commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        this.recycleView.setEmptyView(this.emptyView);
        this.recycleView.setAdapter(this.adapter);
        this.recycleView.setNestedScrollingEnabled(false);
        this.adapter.notifyDataSetChanged();
        // One listener serves both gestures. Load-more advances the page and then requests it;
        // refresh restarts from page 1 through resetList.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CoBlockBillsListActivity.nextPage(CoBlockBillsListActivity.this);
                CoBlockBillsListActivity.loadNextPage(CoBlockBillsListActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CoBlockBillsListActivity.refreshList(CoBlockBillsListActivity.this);
            }
        });
    }

    /**
     * Unlike refreshData, this clears items through the adapter and does not call resetNoMoreData.
     */
    public final void resetList() {
        CoBlockBillsListAdapter coBlockBillsListAdapter = this.adapter;
        if (coBlockBillsListAdapter != null) {
            coBlockBillsListAdapter.clearItems();
        }
        this.pageNum = 1;
        requestBills();
    }
}
