/*
 * Shows the user's frozen amounts as a paged list, loaded through FreezingAmountPresenter.
 * Pull-to-refresh empties the list and asks for page 1. Load-more raises pageNum and asks for the
 * next page. onBlockMoneyLoaded appends each page, and onFail lowers pageNum again. The title-bar
 * icon opens a label popup, and onDestroy dismisses it.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonBlockMoneyBean;
import com.solmetix.logistics.bean.CommonWalletBlockMoneyBean;
import com.solmetix.logistics.common.view.adapter.CommonBlockMoneyAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BlockMoneyView;
import app.consignor.presenter.FreezingAmountPresenter;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.ui.popup.LabelPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结金额
 */
public class CommonBlockMoneyActivity extends BaseActivity implements BlockMoneyView {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The latest popup opened from the title-bar icon; onDestroy dismisses it.
     */
    public LabelPopup filterPopup;
    public List<CommonBlockMoneyBean> blockList = new ArrayList<>();
    public CommonBlockMoneyAdapter adapter;
    /**
     * Next page to request; it starts at 1.
     */
    public int pageNum = 1;

    /**
     * Empties the rows through the adapter's own method, then restarts at page 1. The null check
     * covers a call made before initRecyclerView has created the adapter.
     */
    public final void resetAndLoad() {
        if (adapter != null) {
            adapter.clearBlockMoneyList();
        }
        pageNum = 1;
        requestPage(pageNum);
    }

    /**
     * The page number passed in is the one sent. With no presenter nothing is requested and no
     * callback follows.
     */
    public final void requestPage(int pageNum) {
        if (presenter != null) {
            ((FreezingAmountPresenter) presenter).loadFreezingAmounts(pageNum);
        }
    }

    public final void initRecyclerView() {
        adapter = new CommonBlockMoneyAdapter(activity, blockList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        // Adds spacing between rows, measured along the vertical layout manager.
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, RecyclerView.VERTICAL, linearLayoutManager));
        commonExceptionTv.setText(getString(R.string.exception_tv_search_not));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFail lowers it again so a failed page is asked for
                // again on the next pull-up.
                pageNum++;
                requestPage(pageNum);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new FreezingAmountPresenter();
    }

    @Override
    public void onBlockMoneyLoaded(String tag, CommonWalletBlockMoneyBean block) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (block.getData().size() > 0) {
            blockList.addAll(block.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        requestPage(pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_money_account;
    }

    @Override
    public void initViews() {
        setTitle(R.string.block_money_page_title);
        // Each tap creates a new LabelPopup, refreshes its labels and shows it below the right
        // icon; only the newest one is kept in filterPopup.
        setRightIcon(R.mipmap.ic_block_marker, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup = new LabelPopup(activity);
                //更新数据
                filterPopup.refreshLabels();
                filterPopup.showAsDropDown(rightIcon, 0, 0);
            }
        });
        initRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        if (pageNum > 1) {
            pageNum--;
        }
        commonExceptionTv.setText(getString(R.string.exception_tv_search_not));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }
}
