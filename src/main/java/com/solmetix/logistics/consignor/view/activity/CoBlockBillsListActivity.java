/*
 * Shows a paged list of bills tied to one freezing detail id, which is taken from the launch
 * intent. Pages are requested from a FreezingListPresenter, and results arrive through
 * onOrderStatusChanged or onFail. Each successful page is appended to billList, the same list the
 * adapter was built on. Pull to refresh restarts at page 1, load-more asks for the next page, and
 * one event-bus code also resets and reloads.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoBlockBillsListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderStatusView;
import app.consignor.presenter.FreezingListPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBlockBillsListActivity extends BaseActivity implements OrderStatusView {
    public CoBlockBillsListAdapter adapter;
    /**
     * Shared by reference with the adapter, so appending here and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_layout)
    public View emptyView;
    /**
     * Null when the intent lacks the extra, and it is passed to the presenter as it is.
     */
    public String freezingDetailId;
    /**
     * Page numbers start at 1. Load-more increments this before the request, and onFail steps it
     * back.
     */
    public int pageNo = 1;
    @BindView(R.id.listView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Runs on the main thread because it touches the adapter and the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Only this code triggers a reload. Any other code on the bus is ignored.
        if ("event_receive_refresh_evaluate_list".equals(holder.getCode())) {
            this.pageNo = 1;
            this.billList.clear();
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
            // Clears the no-more-data state that an earlier empty page set, so load-more works
            // again after the reload.
            this.refreshLayout.resetNoMoreData();
            requestBillList();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Called by pull to refresh. It clears rows through the adapter rather than on billList
     * directly.
     */
    public final void resetAndLoad() {
        CoBlockBillsListAdapter coBlockBillsListAdapter = this.adapter;
        if (coBlockBillsListAdapter != null) {
            coBlockBillsListAdapter.clearData();
        }
        this.pageNo = 1;
        requestBillList();
    }

    public final void requestBillList() {
        BasePresenter basePresenter = this.presenter;
        // When there is no presenter, no request goes out and the page number is left as it is.
        if (basePresenter != null) {
            ((FreezingListPresenter) basePresenter).loadFreezingList(this.freezingDetailId, this.pageNo);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new FreezingListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_perfect_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        requestBillList();
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.text_block_bills));
        this.freezingDetailId = getIntent().getStringExtra("freezing_detail_id");
        initRecyclerView();
    }

    public final void initRecyclerView() {
        this.adapter = new CoBlockBillsListAdapter(this.activity, this.billList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        this.recycleView.setLayoutManager(layoutManager);
        this.recycleView.addItemDecoration(new LinearSpacingDecoration(this.activity, 16, layoutManager));
        // The empty view's text starts as the loading hint, and onFail sets that same hint again.
        this.commonExceptionTv.setText(getString(R.string.common_loading_hint));
        this.recycleView.setEmptyView(this.emptyView);
        this.recycleView.setAdapter(this.adapter);
        this.recycleView.setNestedScrollingEnabled(false);
        this.adapter.notifyDataSetChanged();
        // f: pull to refresh, l: load the next page
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CoBlockBillsListActivity.this.resetAndLoad();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the call. If the request fails, onFail moves it back.
                CoBlockBillsListActivity.this.pageNo++;
                CoBlockBillsListActivity.this.requestBillList();
            }
        });
    }

    @Override
    public void onOrderStatusChanged(String key, CoOrderBean data) {
        // Both finish calls are made because either a refresh or a load-more may have started this
        // request.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        // An empty page marks the end of the list. For example, if pages 1 and 2 are full and page
        // 3 is empty, load-more stops until a refresh or event resets it.
        if (data.getData().size() > 0) {
            this.billList.addAll(data.getData());
        } else {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String key, ApiError error) {
        super.onFail(key, error);
        this.refreshLayout.finishLoadMore();
        // Undoes a failed load-more. If page 3 fails, pageNo becomes 2, so the next load-more asks
        // for 3 again. Page 1 is never lowered.
        if (this.pageNo > 1) {
            this.pageNo = this.pageNo - 1;
        }
        this.commonExceptionTv.setText(getString(R.string.common_loading_hint));
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
    }
}
