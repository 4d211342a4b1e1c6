/*
 * Lists frozen wallet amounts page by page, with pull-to-refresh and load-more. The refresh
 * layout's callbacks move a page counter and ask FreezingAmountPresenter for that page. Results
 * come back through onBlockMoneyLoaded, which appends them to the dataList shared with the
 * adapter, while onFail rolls the counter back. Every path reads and writes the page counter, so
 * refresh, load-more, retry and failure must each leave it on the right page.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonBlockMoneyBean;
import com.solmetix.longcheng.bean.CommonWalletBlockMoneyBean;
import com.solmetix.longcheng.common.view.adapter.CommonBlockMoneyAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback.BlockMoneyView;
import app.consignor.presenter2.FreezingAmountPresenter;
import app.net.error.ApiError;
import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;
import app.popup.DualTextPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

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
     * Backing list handed to the adapter when it is created; pages are appended here, never
     * replaced.
     */
    public List<CommonBlockMoneyBean> dataList = new ArrayList<>();
    public CommonBlockMoneyAdapter adapter;
    /**
     * Rebuilt on each tap of the tip icon; only the latest instance is kept for dismissal in
     * onDestroy.
     */
    public DualTextPopup popupWindow;
    /**
     * One-based number of the page most recently requested.
     */
    public int page = 1;


    @Override
    public BasePresenter createPresenter() {
        return new FreezingAmountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_block_money;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitle(R.string.common_block_money_title);
        setRightImage(R.mipmap.img_tips_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = new DualTextPopup(currentActivity);
                popupWindow.refreshTexts();
                // Anchors the popup directly under rightIcon with no offset.
                popupWindow.showAsDropDown(rightIcon, 0, 0);
            }
        });
        initRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PopupWindow window = popupWindow;
        if (window != null) {
            window.dismiss();
        }
    }

    public final void initRecycler() {
        adapter = new CommonBlockMoneyAdapter(currentActivity, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        // The spacing decoration is vertical to match the layout manager created just above.
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, LinearLayout.VERTICAL, layoutManager));
        // onFail sets this same exception text again.
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the counter before requesting, so from page 2 it asks for
                // page 3; onFail undoes the step if that request fails.
                page++;
                requestPage(page);
            }
        });
    }

    /**
     * Pull-to-refresh path: it clears the adapter's items, resets to page 1 and requests it.
     */
    public final void refreshData() {
        if (adapter != null) {
            adapter.clearItems();
        }
        page = 1;
        requestPage(page);
    }

    /**
     * Does nothing when there is no presenter; otherwise the result arrives later through
     * onBlockMoneyLoaded or onFail.
     */
    public final void requestPage(int pageNUm) {
        if (presenter != null) {
            ((FreezingAmountPresenter) presenter).requestFreezingAmountList(pageNUm);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Requests whatever page the counter holds after onFail's adjustment.
        requestPage(page);
    }

    @Override
    public void onFail(String method, ApiError error) {
        super.onFail(method, error);
        // A failed load-more is rolled back, so page 3 becomes 2 and the next load-more asks for 3
        // again; page 1 is never decremented, so the counter stays at least 1.
        if (page > 1) {
            page--;
        }
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onBlockMoneyLoaded(String method, CommonWalletBlockMoneyBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page with no rows marks the list as exhausted so load-more stops; non-empty pages are
        // appended to dataList.
        if (bean.getData().size() > 0) {
            dataList.addAll(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The adapter is notified in both branches, since refreshData may have cleared items just
        // before an empty first page.
        adapter.notifyDataSetChanged();
    }
}
