/*
 * Lists the user's complaint records page by page, with pull-to-refresh and load-more. Requests go
 * through ComplaintListPresenter, and results come back through the ComplaintRecordsCallback
 * methods on this activity. The page field holds the page last asked for. Refresh resets it to 1
 * and clears the adapter, load-more raises it before asking, and a failure lowers it again so the
 * next load-more asks for the same page.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonComplainsRecordsBean;
import com.solmetix.longcheng.bean.CommonComplainsRecordsListBean;
import com.solmetix.longcheng.common.view.adapter.CommonComplainsRecordsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.net.error.ApiError;
import app.mvp.BasePresenter;
import app.net.callback3.ComplaintRecordsCallback;
import app.presenter.ComplaintListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommonComplainsRecordsActivity extends BaseActivity implements ComplaintRecordsCallback {
    @BindView(R.id.recycle_view)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Handed to the adapter when it is built; records are then added and cleared through the
     * adapter's methods.
     */
    List<CommonComplainsRecordsBean> records = new ArrayList<>();
    CommonComplainsRecordsAdapter adapter;

    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complains_records;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ComplaintListPresenter();
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.complain_records));
        initRecycleView();
    }

    private void initRecycleView() {
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws the
        // divider_common_margin_left drawable between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(currentActivity, 1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_common_margin_left));

        adapter = new CommonComplainsRecordsAdapter(currentActivity, records);
        recycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setEmptyView(emptyView);
        recycleView.setInitShowEmptyView(true);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh
                page = 1;
                // Clearing before the request makes page 1 replace the list instead of being
                // appended to it.
                adapter.clearRecords();
                loadPage(page);
            }

            // The pre-increment advances page before the request. From page 2 it asks for 3, and
            // if that fails onFail sets page back to 2.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load More
                loadPage(++page);
            }
        });
    }

    @Override
    public void onComplaintRecordsLoaded(String message, CommonComplainsRecordsListBean data) {
        // Both indicators are stopped because this one callback answers both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A non-empty page is appended. An empty page marks the end of the data, and after that
        // the layout offers no further load-more.
        if (data.getData().size() > 0) {
            adapter.addRecords(data.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void loadPage(int page) {
        if (presenter != null) {
            ((ComplaintListPresenter) presenter).loadComplaints(page);
        }
    }

    @Override
    public void onFail(String s, ApiError apiError) {
        super.onFail(s, apiError);
        // Passing false ends the indicators in their failed state. page is lowered only when it is
        // above 1, so a failed first page stays at 1.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Retry asks for page as it stands, with no increment.
     */
    @Override
    public void onRetry() {
        loadPage(page);
    }
}
