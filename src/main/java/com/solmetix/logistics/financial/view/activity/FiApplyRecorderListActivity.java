/*
 * Shows a paged list of the user's finance orders in a pull-to-refresh recycler and opens an
 * order's web page when a row is tapped. pageNo is the shared page cursor. Refresh resets it to 1,
 * load-more increments it before asking OrderPresenter for that page, and onFail rolls it back
 * when the order-list request fails. showOrderList reads the same cursor to decide whether to
 * replace the rows or append to them. Tapping a row asks the presenter for that order's details,
 * and showApplication launches WebViewActivity when a URL is present.
 */
package com.solmetix.logistics.financial.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.financial.adapter.FiRecorderListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.model.LoanApplication;
import app.finance.model.ThirdPartyOrder;
import app.finance.presenter.OrderPresenter;
import app.finance.view.ApplicationListView;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FiApplyRecorderListActivity extends BaseActivity implements FiRecorderListAdapter.OrderClickListener,
        ApplicationListView {

    private final static String logTag = FiApplyRecorderListActivity.class.getName();

    @BindView(R.id.recycler_view)
    RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private FiRecorderListAdapter adapter;
    /**
     * Replaced in initRecyclerView and must stay an ArrayList, because that method casts it to
     * ArrayList when building the adapter.
     */
    private List<ThirdPartyOrder> dataList = new ArrayList<>();
    /**
     * One-based number of the last requested page. It never drops below 1, because onFail only
     * decrements it when it is above 1.
     */
    private int pageNo = 1;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fi_recorder_list_activity;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(logTag, "initView()");
        setTitle(R.string.oil_apply_title);
        initRecyclerView();
    }

    @Override
    public void reloadData() {
        // Requests the current pageNo rather than forcing page 1, and does nothing when no
        // presenter exists.
        if (presenter != null) {
            showLoading();
            ((OrderPresenter) presenter).loadOrderList(pageNo);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so a failure must undo it. For example, if page
                // 3 fails, onFail sets pageNo back to 2 and the next load-more asks for page 3
                // again.
                pageNo++;
                ((OrderPresenter) presenter).loadOrderList(pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showOrderList clear the old rows before it adds the first
                // page.
                pageNo = 1;
                ((OrderPresenter) presenter).loadOrderList(pageNo);
            }
        });

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // The cast only works because dataList was just assigned an ArrayList on the line above.
        adapter = new FiRecorderListAdapter(activity, (ArrayList<ThirdPartyOrder>) dataList);
        adapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity, 12,
                linearLayoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFail(String apiPath, ApiError error) {
        super.onFail(apiPath, error);
        // Failures without an API path get only the base handling.
        if (apiPath == null) {
            return;
        }
        switch (apiPath) {
            case "api/v1/finance/order_list":
                // Both indicators are stopped because the failed request may have come from either
                // a refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onOrderClick(long id) {
        if(presenter != null){
            showLoading();
            ((OrderPresenter) presenter).loadOrderInfo(id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showOrderList(List<ThirdPartyOrder> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list; any later page appends to it.
        if (pageNo == 1) {
            adapter.clearItems();
        }

        if (data != null) {
            adapter.addItems(data);
        }
        // An empty page marks the end of the data. A null result appends nothing and leaves
        // load-more enabled.
        if (data != null && data.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showApplication(LoanApplication loanApplication) {
        // Nothing happens when the application or its URL is missing or empty.
        if(loanApplication != null && !TextUtils.isEmpty(loanApplication.getUrl())){
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title",getResources().getString(R.string.apply_result_title));
            LogUtil.logInfo("url==",loanApplication.getUrl());
            intent.putExtra("url",loanApplication.getUrl());
            startActivity(intent);
        }
    }

}
