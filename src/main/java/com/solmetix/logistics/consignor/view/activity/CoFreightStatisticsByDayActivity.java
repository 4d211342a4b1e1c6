/*
 * Shows one day's freight statistics for a consignor: a total fee, an order count and a paged list
 * of orders fetched through WaybillStatisticsPresenter. initViews settles which day to show (the
 * "current_date" extra, or today) and builds the list and adapter. loadData then wires load-more
 * paging and driver-head clicks, and it needs initViews to have run because it uses the adapter.
 * loadStatistics asks the presenter for page pageNum of currentDate. The reply arrives in
 * orderStatistics, or in onFail if the request fails, and both keep pageNum in step with what is
 * on screen. A matching CodeHolder event restarts paging from page 1.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoStatisticsBean;
import com.solmetix.logistics.consignor.view.adapter.CoFreightStatisticsAdapter;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.consignor.presenter.WaybillStatisticsPresenter;
import api.callback.StatisticsApi;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.DateUtils;
import app.util.StringUtils;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主首页-某一天运费统计
 */
public class CoFreightStatisticsByDayActivity extends BaseActivity implements StatisticsApi {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_my_title)
    public TextView tvMyTitle;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public CoFreightStatisticsAdapter adapter;

    /**
     * Page requested by loadStatistics. It starts at 1, load-more raises it, onFail steps it back,
     * and the refresh event resets it. orderStatistics clears the old rows only when it is 1.
     */
    public int pageNum = 1;
    public List<CoOrderBean.DataBean> dataList;
    /**
     * Day sent to the presenter; showTitleDate expects it to split on "-" into exactly three
     * parts.
     */
    public String currentDate;

    @Override
    public BasePresenter createPresenter() {
        return new WaybillStatisticsPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();

        // Requests the current page again without changing pageNum.
        loadStatistics();
    }

    @Override
    public void loadData() {
        super.loadData();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFail steps it
                // back so the same page is asked for again on the next load-more.
                pageNum ++;
                loadStatistics();
            }
        });

        // Tapping a driver's head opens that driver's detail screen, passing the bean's driver_id
        // as "driver_id".
        adapter.setListener(new CoFreightStatisticsAdapter.OnDriverHeadClickListener() {
            @Override
            public void onDriverHeadClick(CoOrderBean.DataBean bean) {
                Intent intent = new Intent(CoFreightStatisticsByDayActivity.this, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bean.getDriver_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        hideTitleBar();

        currentDate = getIntent().getStringExtra("current_date");

        // A missing or empty extra falls back to today's date as formatted by
        // DateUtils.formatDayString.
        if (StringUtils.isEmpty(currentDate)) {
            currentDate = DateUtils.formatDayString(new Date());
        }

        showTitleDate();

        // Pull-to-refresh is off; the list grows only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        dataList = new ArrayList<>();
        adapter = new CoFreightStatisticsAdapter(this, dataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));

        commonExceptionTv.setText(getString(R.string.match_empty_delivery));
        // The empty view is registered before the adapter is attached, and its text is set to the
        // no-delivery message.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_freight_statistics_by_day;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);

        if (url != null) {
            // Only failures of the statistics endpoint touch paging; all other failures get only
            // the base class handling.
            if (url.equals("api/v1/driver/statistics/show")) {
                refreshLayout.finishLoadMore();

                // For example, if page 3 fails, pageNum returns to 2 so the next load-more asks
                // for 3 again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        }
    }

    @OnClick(R.id.iv_back_white)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
        }
    }

    /**
     * 收到刷新事件后，重新加载数据
     * @param codeHolder 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_receive_refresh_evaluate_list".equals(codeHolder.getCode())) {
            // Clearing the no-more-data flag lets load-more work again after a previous empty page
            // ended paging.
            pageNum = 1;
            refreshLayout.resetNoMoreData();
            loadStatistics();
        }
    }

    @Override
    public void statisticsData(CoStatisticsBean bean) {

    }

    @Override
    public void orderStatistics(CoOrderBean bean) {
        // Both indicators are stopped first, so the spinner ends even when the reply has no data
        // list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        bean.getData();
        if (bean.getData() != null) {
            // The first page replaces the rows and later pages append. A null list leaves the rows
            // untouched but still updates the totals below.
            if (pageNum == 1) {
                adapter.clearOrders();
            }

            // An empty page ends paging until resetNoMoreData is called by the refresh event.
            if (bean.getData().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.appendOrders(bean.getData());
            }
        }

        // The totals are rewritten on every page reply; the fee is formatted to 2 decimal places.
        tvMonthIncome.setText(NumberUtils.formatScale(bean.getOrder_total_fee(), 2));
        tvMonthOrderCount.setText(String.valueOf(bean.getOrder_total_count()));
    }

    @Override
    public void orderStatsDetail(CoOrderBean bean) {

    }

    /**
     * 加载运费统计数据
     */
    public final void loadStatistics() {
        // Without a presenter no request is made, and the load-more indicator is not stopped here.
        if (presenter != null) {
            ((WaybillStatisticsPresenter) presenter).loadDayWaybills(currentDate, pageNum);
        }
    }

    /**
     * 设置截取显示的时间
     */
    public final void showTitleDate() {
        // The middle and last of the three "-" parts are read as month and day and fill the
        // my_title_date format; any other number of parts leaves the title unchanged.
        String[] date = currentDate.split("-");

        if (date.length == 3) {
            tvMyTitle.setText(String.format(getString(R.string.my_title_date), date[1], date[2]));
        }
    }

}
