/*
 * Shows a paged list of help documents for one category. It supports pull-to-refresh and
 * load-more, and a title-bar action opens the feedback screen. initViews reads the category name
 * and id from the intent and hands the documents list to the adapter. The listener set in loadData
 * moves pageIndex and asks HelpDocumentPresenter for that page. Results arrive in
 * showHelpDocuments, which replaces the rows on page 1 and appends on later pages, while onFail
 * stops the spinners and steps pageIndex back. pageIndex is the state that the request and both
 * callbacks share.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonHelpDocumentBean;
import com.solmetix.logistics.common.view.adapter.CommonHelpDocumentListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.HelpDocumentView;
import app.logistics.track.HelpDocumentPresenter;
import app.net.error.ApiError;
import app.util.StringUtils;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommonHelpDocumentActivity extends BaseActivity implements HelpDocumentView {


    @BindView(R.id.recycle_appointed_driver)
    RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent with each request. Refresh resets it to 1 and load-more increments it
     * before the call. onFail undoes a failed increment, so a failed page 3 returns it to 2.
     */
    private int pageIndex;
    /**
     * List given to the adapter when it is built. After that, rows change only through
     * adapter.clearDocuments and adapter.addDocuments.
     */
    List<CommonHelpDocumentBean> documents = new ArrayList<>();
    CommonHelpDocumentListAdapter adapter;
    /**
     * Category filter taken from the intent extra category_id; it is 0 when the extra is absent.
     */
    private long categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_help_document;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HelpDocumentPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The binding class attaches this handler to the activity's root view.
     */
    @OnClick
    public void onViewClicked() {

    }

    @Override
    public void reloadData() {
        fetchDocumentList();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Load-more asks for the next page and refresh restarts at page 1; both send the request
        // through fetchDocumentList.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                fetchDocumentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                fetchDocumentList();
            }
        });
    }

    private void fetchDocumentList() {
        // No request is sent while the presenter is null.
        if (null != presenter) {
            ((HelpDocumentPresenter) presenter).queryHelpDocuments(pageIndex, categoryId);
        }
    }

    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("category_name");
        categoryId = getIntent().getLongExtra("category_id", 0);
        setTitleText(StringUtils.nullToEmpty(title));
        setRightTextResWithColor(R.string.common_feed_back, R.color.red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommonFeedBackActivity.class);
                startActivity(intent);
            }
        });
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new CommonHelpDocumentListAdapter(activity, documents);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleAppointedDriver.setLayoutManager(layoutManager);
        recycleAppointedDriver.addItemDecoration(new LinearSpacingDecoration(this, 0, layoutManager));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String errCode, ApiError error) {
        super.onFail(errCode, error);
        // Only failures of the help document list endpoint touch paging state; other failures go
        // only to the base class. pageIndex never drops below 1: a failed refresh leaves it at 1,
        // and a failed load-more of page 4 returns it to 3, so the next load-more asks for page 4
        // again.
        if (errCode != null && errCode.equals("api/v1/help/help_document_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // step back to the page that failed to load
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    @Override
    public void showHelpDocuments(String apiPath, List<CommonHelpDocumentBean> helpDocuments) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows, so a refresh does not duplicate them; later pages append.
        if (pageIndex == 1) {
            adapter.clearDocuments();
        }
        if (helpDocuments != null) {
            adapter.addDocuments(helpDocuments);
        }

        // An empty page marks the end and turns off further load-more. A null list neither appends
        // rows nor ends paging.
        if (helpDocuments != null && helpDocuments.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
