/*
 * Lists financial products page by page, with pull-to-refresh and load-more from
 * SmartRefreshLayout. pageNum holds the page last requested. Refresh resets it to 1, load-more
 * increments it before requesting, and a failed product-list call rolls the increment back.
 * showProductList replaces the adapter's items when pageNum is 1 and appends them otherwise. An
 * empty page switches off further loading. Tapping a product opens the detail screen, and the
 * title's right-hand text opens the apply record list.
 */
package com.solmetix.logistics.financial.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.financial.adapter.FiProductListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.model.ProductSummary;
import app.finance.view.ProductListView;
import app.finance.presenter.ProductListPresenter;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FiProductListActivity extends BaseActivity implements FiProductListAdapter.ProductClickListener, ProductListView {
    public static final String TAG = FiProductListActivity.class.getName();
    @BindView(R.id.recyclerView)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public FiProductListAdapter adapter;
    /**
     * Replaced in initRecyclerView with the list handed to the adapter. Later updates go through
     * the adapter's methods.
     */
    public List<ProductSummary> productList = new ArrayList<>();
    /**
     * The page counter is 1-based and shared by reloadData, the refresh listener and onFail.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fi_product_list;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public final void initRecyclerView() {
        productList =new ArrayList<>();
        adapter=new FiProductListAdapter(activity,productList);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Adds the spacing decoration with a value of 12 for the linear layout.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity,12,layoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public BasePresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    public void reloadData() {
        // Reload requests whatever page is current, so a reload after paging asks for that same
        // page.
        if (presenter != null) {
            showLoading();
            ((ProductListPresenter) presenter).loadProductList(pageNum);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showProductList clear the old items when the response
                // arrives.
                pageNum = 1;
                ((ProductListPresenter) presenter).loadProductList(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. onFail decrements it again if the call fails.
                pageNum++;
                ((ProductListPresenter) presenter).loadProductList(pageNum);
            }
        });
    }
    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        setTitle(R.string.fi_product_list_title);
        setRightTextResWithColor(R.string.fi_product_list_right_text_res_with_color,R.color.color_foreground_color_span,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FiProductListActivity.this,FiApplyRecorderListActivity.class);
                startActivity(intent);
            }
        });
        initRecyclerView();
    }

    @Override
    public void onProductClick(long productId) {
        Intent intent=new Intent(this,FiProductDetailActivity.class);
        // The key must match the one FiProductDetailActivity reads, or the detail screen receives
        // id 0.
        intent.putExtra("product_id",productId);
        startActivity(intent);
    }

    @Override
    public void onFail(String apiName, ApiError error) {
        super.onFail(apiName, error);
        // Only the product-list API affects paging state. For example, if page 3 fails, pageNum
        // falls back to 2, so the next load-more asks for page 3 again. A failed refresh keeps
        // pageNum at 1.
        if (apiName != null) {
            if (apiName.equals("api/v1/finance/product_list")) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNum > 1) pageNum--;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProductList(List<ProductSummary> productSummaryList) {
        // Both indicators are stopped whichever action triggered the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Decided from pageNum at response time, so the first page and any refresh replace the
        // list instead of appending to it.
        boolean isRefresh=(pageNum==1);
        if (isRefresh) {
            adapter.clearItems();
        }
        if (productSummaryList != null) {
            adapter.addItems(productSummaryList);
        }
        // Only an empty non-null page ends paging. A null list adds nothing and leaves load-more
        // enabled.
        if (productSummaryList!=null && productSummaryList.size()==0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }
}
