/*
 * Shows the user's complaint records as a paged list that supports pull-to-refresh and load-more.
 * Both reloadData and the refresh-layout listener go through loadPage, which asks
 * ComplaintListPresenter for one page. Results come back in showComplaintRecords and are appended
 * through the adapter. The shared page counter moves forward before each load-more request and
 * moves back when a request fails, so a retry asks for the same page again.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonComplainsRecordsBean;
import com.solmetix.logistics.bean.CommonComplainsRecordsListBean;
import com.solmetix.logistics.common.view.adapter.CommonComplainsRecordsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ComplaintView;
import app.logistics.track.ComplaintListPresenter;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommonComplainsRecordsActivity extends BaseActivity implements ComplaintView {

    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The same list instance is handed to the adapter, which appends records to it and clears it
     * on refresh.
     */
    public List<CommonComplainsRecordsBean> dataList = new ArrayList<>();
    public CommonComplainsRecordsAdapter adapter;
    /**
     * One-based number of the last page requested.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_complains_records;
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
    public void reloadData() {
        // Requests the current page again rather than starting over from page 1.
        loadPage(page);
    }
    @Override
    public void initViews() {
        setTitleText(getString(R.string.order_push_complain_records));
        initRecyclerView();
    }

    public final void initRecyclerView() {
        // The orientation value 1 is DividerItemDecoration.VERTICAL, which draws a divider below
        // each row of the vertical list.
        DividerItemDecoration decor = new DividerItemDecoration(activity, 1);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_vertical_divider));
        adapter = new CommonComplainsRecordsAdapter(activity, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.addItemDecoration(decor);
        recycleView.setEmptyView(emptyView);
        recycleView.setInitShowEmptyView(true);
        recycleView.setAdapter(adapter);
        //禁止嵌套滑动
        recycleView.setNestedScrollingEnabled(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment sends the next page number, so after page 1 this requests page 2.
                loadPage(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1 and empties the adapter before loading, so the first
                // page does not duplicate records already shown.
                page = 1;
                adapter.clearRecords();
                loadPage(page);
            }
        });
    }

    /**
     * 投诉记录
     */
    @Override
    public void showComplaintRecords(String s, CommonComplainsRecordsListBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page marks the end of the data and stops further load-more requests. A
        // non-empty page is appended below the rows already shown.
        if (bean.getData().size() > 0){
            adapter.addRecords(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String errorMsg, ApiError apiError) {
        super.onFail(errorMsg, apiError);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // This undoes the increment from onLoadMore. If loading page 3 fails, page goes back to 2
        // and the next load-more asks for 3 again. A failed first page leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    public final void loadPage(int pageNo) {
        // With no presenter the request is skipped silently and no finish call reaches the refresh
        // layout.
        if (presenter != null) {
            ((ComplaintListPresenter)presenter).queryComplaintList(pageNo);

        }
    }

}
