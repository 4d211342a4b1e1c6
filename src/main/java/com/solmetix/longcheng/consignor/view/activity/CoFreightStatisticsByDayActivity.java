/*
 * Shows one day's consignor waybill statistics: a paged order list plus the day's total fee and
 * order count. The day comes from the "current_date" extra or defaults to today, and its month and
 * day become the title. loadData asks WaybillStatisticsPresenter for page 1, and each load-more
 * raises pageNum and asks again. onOrderStatisticsUpdated clears the adapter or appends to it,
 * depending on whether pageNum is 1. pageNum is the shared paging state: onFail rolls it back and
 * the refresh event resets it to 1.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;
import com.solmetix.longcheng.consignor.view.adapter.CoFreightStatisticsAdapter;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.callback.OrderStatisticsView;
import app.consignor.presenter2.WaybillStatisticsPresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.StringUtils;
import app.decoration.LinearSpacingDecoration;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按照某一天查看货物信息
 */

public class CoFreightStatisticsByDayActivity extends BaseActivity implements OrderStatisticsView {
    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_my_title)
    public TextView tvMyTitle;
    /**
     * Holds the displayed orders; in this class the list changes only through clearOrders and
     * addOrders, never by editing dataList directly.
     */
    public CoFreightStatisticsAdapter adapter;
    /**
     * Page sent with the next request, starting at 1; raised before each load-more, lowered again
     * on a failed request and reset to 1 by the refresh event.
     */
    public int pageNum = 1;//页码
    public List<CoOrderBean.DataBean> dataList;//接单数据
    /**
     * Day being shown, also passed unchanged to the presenter as the query day; showDateTitle
     * expects three parts separated by '-'.
     */
    public String currentDate;//受当前日期

    @Override
    public BasePresenter createPresenter() {
        return new WaybillStatisticsPresenter();
    }

    @Override
    public void initView4() {
        hideTitleBar();
        currentDate = getIntent().getStringExtra("current_date");
        // A missing or empty extra falls back to today's date as formatted by DateParser.
        if (StringUtils.isEmpty(currentDate)) {
            currentDate = DateParser.formatDate(new Date());
        }
        showDateTitle();
        dataList = new ArrayList<>();
        adapter = new CoFreightStatisticsAdapter(this, dataList);
        // Pull-to-refresh is off, so new pages arrive only through load-more and the refresh event
        // handled in refreshData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));
        // Text of the empty view that the recycler shows when there are no orders.
        commonExceptionTv.setText(getString(R.string.no_data_1));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    /**
     * Splits currentDate on '-' and, only when there are exactly three parts, fills
     * R.string.month_day with parts 1 and 2 (month and day); any other format leaves the title as
     * it is.
     */
    public final void showDateTitle() {
        String[] split = currentDate.split("-");
        if (split.length == 3) {
            tvMyTitle.setText(String.format(getString(R.string.month_day), split[1], split[2]));
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // First request, made with pageNum still at its initial value of 1.
        requestStatistics();
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so onFail must lower it again for a retry
                // to ask for the same page.
                pageNum++;
                requestStatistics();
            }
        });
        adapter.setDriverHeadListener(new CoFreightStatisticsAdapter.OnDriverHeadClickListener() {
            @Override
            public void onDriverHeadClick(CoOrderBean.DataBean order) {
                Intent intent = new Intent(CoFreightStatisticsByDayActivity.this, DrDriverDetailInfoActivity.class);
                // The detail screen receives the tapped order's driver id under the "driver_id"
                // extra.
                intent.putExtra("driver_id", order.getDriver_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this screen into EventBus, which the @Subscribe method refreshData depends on.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 网络请求失败
     */
    @Override
    public void onFail(String apiName, ApiError error) {
        super.onFail(apiName, error);
        // Only failures of this API name undo paging; for example, if loading page 3 fails,
        // pageNum goes back to 2 and the next load-more asks for 3 again.
        if (apiName != null && apiName.equals("api/v1/driver/statistics/show")) {
            refreshLayout.finishLoadMore();
            // The guard keeps pageNum from dropping below 1 when the first page fails.
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @OnClick(R.id.iv_back_white)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back_white) {
            finish();
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        //刷新
        if ("event_receive_refresh_evaluate_list".equals(contentHolder.getContent())) {
            // Going back to page 1 makes onOrderStatisticsUpdated clear the old orders before
            // adding the new ones.
            pageNum = 1;
            // Re-enables load-more after an earlier empty page marked the list as having no more
            // data.
            refreshLayout.resetNoMoreData();
            requestStatistics();
        }
    }

    @Override
    public void onOrderStatisticsLoaded(CoOrderBean data) {

    }

    @Override
    public void onOrderStatisticsUpdated(CoOrderBean data) {
        // Both indicators are finished because the response can belong to either a first load or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        data.getData();
        // A null list leaves the shown orders untouched, but the totals below are still updated.
        if (data.getData() != null) {
            if (pageNum == 1) {
                adapter.clearOrders();
            }
            // An empty page ends paging; on page 1 the list has just been cleared, so the empty
            // view shows.
            if (data.getData().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addOrders(data.getData());
            }
        }
        // The total fee is shown with two decimal places; the count is shown as a plain integer.
        tvMonthIncome.setText(NumberUtils.formatDouble(data.getOrder_total_fee(), 2));
        tvMonthOrderCount.setText(String.valueOf(data.getOrder_total_count()));
    }

    public final void requestStatistics() {
        // The cast matches createPresenter; with no presenter, no request is sent and nothing is
        // shown.
        if (presenter != null) {
            WaybillStatisticsPresenter statisticsPresenter = (WaybillStatisticsPresenter) presenter;
            statisticsPresenter.loadDayWaybills(currentDate, pageNum);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.statistics_activity_by_day;
    }

    /**
     * Left empty; this screen renders its data in onOrderStatisticsUpdated.
     */
    @Override
    public void onStatisticsLoaded(CoStatisticsBean data) {

    }
}
