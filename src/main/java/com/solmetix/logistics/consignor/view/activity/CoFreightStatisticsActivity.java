/*
 * Drives a monthly freight statistics screen: a strip of months, a per-day bar chart with month
 * totals, and a paged list of orders that can be sorted by time or by income. The state shared by
 * every request is year, month, sortType and page. Changing the month, the year or the sort resets
 * page to 1 and asks the presenter again. Results come back through the StatisticsApi callbacks:
 * statisticsData fills the totals and the chart, and orderStatsDetail fills the list. Load-more
 * raises page, and onFail lowers it again when the statistics URL fails.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoStatisticsBean;
import com.solmetix.logistics.consignor.view.adapter.CoBarChartAdapter;
import com.solmetix.logistics.consignor.view.adapter.CoFreightStatisticsAdapter;
import com.solmetix.logistics.consignor.view.adapter.CoMonthAdapter;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.callback.StatisticsApi;
import com.solmetix.logistics.base.BasePresenter;
import app.consignor.presenter.WaybillStatisticsPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.DateUtils;
import app.util.StatusBarHelper;
import app.ui.dialog.MonthDialog;
import app.ui.popup.LayoutPopup;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoFreightStatisticsActivity extends BaseActivity implements StatisticsApi, CoMonthAdapter.OnMonthSelectListener {
    /**
     * One-based page index for the order requests. It returns to 1 whenever the month, year or
     * sort changes, rises on each load-more and is stepped back by onFail.
     */
    public int page = 1;
    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_data)
    public TextView tvData;
    /**
     * The month runs 1 to 12. Both values start at the current date in initViews, are changed by
     * the month strip and the year dialog, and feed every request and the bar chart layout.
     */
    public int year, month;
    @BindView(R.id.recycle_view_month)
    public RecyclerView recycleViewMonth;
    @BindView(R.id.recycle_view_report)
    public RecyclerView recycleViewReport;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.iv_tips)
    public ImageView ivTips;
    @BindView(R.id.tv_sort_money)
    public TextView tvSortMoney;
    @BindView(R.id.tv_sort_time)
    public TextView tvSortTime;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    /**
     * This is the list instance handed to the freight adapter in initViews.
     */
    public List<CoOrderBean.DataBean> orderList;
    public CoFreightStatisticsAdapter freightAdapter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    //    0按时间排序,1按收入排序
    public int sortType = 0;
    @BindView(R.id.ll_date)
    public LinearLayout llDate;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_middle_date)
    public TextView tvMiddleDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.ll_bar_x)
    public LinearLayout llBarX;
    public CoBarChartAdapter barChartAdapter;


    /**
     * First greys both sort labels, then highlights the active one; for example, sortType 1 turns
     * the money label blue, and any value other than 0 or 1 leaves both grey. Resetting page and
     * the no-more-data flag lets load-more work again after an earlier request reached the end of
     * the list.
     */
    public final void resetAndReload() {
        page = 1;
        refreshLayout.resetNoMoreData();
        tvSortMoney.setTextColor(getResources().getColor(R.color.color_9EA3AF));
        tvSortTime.setTextColor(getResources().getColor(R.color.color_9EA3AF));
        switch (sortType) {
            case 0:
                tvSortTime.setTextColor(getResources().getColor(R.color.color_3D84F5));
                break;
            case 1:
                tvSortMoney.setTextColor(getResources().getColor(R.color.color_3D84F5));
                break;
        }
        requestStatistics();
    }


    /**
     * Sends the current year, month, sort and page. It is skipped silently while no presenter
     * exists.
     */
    public final void requestStatistics() {
        //统计数据
        if (presenter != null) {
            ((WaybillStatisticsPresenter) presenter).loadMonthWaybills(year, month, sortType, page);
        }

    }

    /**
     * Unlike requestStatistics, this request carries no sortType.
     */
    public final void requestOrderList() {
        if (presenter != null) {
            ((WaybillStatisticsPresenter) presenter).loadWaybillCount(year, month, page);
        }
    }

    /**
     * Issues both requests. The order-count request goes first, then the sort labels and page are
     * reset before the statistics request.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        requestOrderList();
        resetAndReload();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.consignor_activity_freight_statistics;
    }

    /**
     * year and month must be set before initMonthList runs, because the month adapter receives
     * month as its starting selection. The title shows only the year.
     */
    @Override
    public void initViews() {
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        orderList = new ArrayList<>();
        freightAdapter = new CoFreightStatisticsAdapter(this, orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.title_no_waybill));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(freightAdapter);
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvData.setText(getResources().getString(R.string.date_sum, year));
        initMonthList();

    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillStatisticsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // page is raised before the request is sent. If the statistics URL fails, onFail takes it
        // back down so the same page is asked for again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                requestStatistics();
            }
        });
        // The driver_id extra carries the tapped order's driver to the detail screen.
        freightAdapter.setListener(new CoFreightStatisticsAdapter.OnDriverHeadClickListener() {
            @Override
            public void onDriverHeadClick(CoOrderBean.DataBean data) {
                Intent intent = new Intent(CoFreightStatisticsActivity.this, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", data.getDriver_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Only the two sort labels change sortType, and each reload starts from page 1.
     */
    @OnClick({R.id.iv_tips, R.id.tv_sort_money, R.id.tv_sort_time, R.id.iv_back_white, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data:
                showDatePicker();
                break;
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.iv_tips:
                new LayoutPopup(activity).showAsDropDown(ivTips, 0, 0);
                break;
            case R.id.tv_sort_money:
                sortType = 1;
                resetAndReload();
                break;
            case R.id.tv_sort_time:
                sortType = 0;
                resetAndReload();
                break;
        }
    }


    /**
     * Runs on the main thread for each CodeHolder posted to EventBus and acts only on the matching
     * code. It reloads page 1 of the statistics but leaves the sort highlight and the order count
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_receive_refresh_evaluate_list".equals(codeHolder.getCode())) {
            page = 1;
            refreshLayout.resetNoMoreData();
            requestStatistics();
        }
    }

    /**
     * This instance is reused and shared by reference with the bar adapter. Each result clears and
     * refills it, and showBarChart may then pad it.
     */
    public List<CoStatisticsBean.DataBean> statisticsList = new ArrayList<>();
    public double totalFeeSum;

    /**
     * The chart is rebuilt before visibility is decided. Because padding only happens for a
     * non-empty list, an empty result keeps the list empty and shows the no-data text instead of
     * the chart.
     */
    @Override
    public void statisticsData(CoStatisticsBean data) {
        tvMonthIncome.setText(NumberUtils.formatScale(data.getTotal_fee_sum(), 2));
        tvMonthOrderCount.setText(data.getTotal_count_sum());

        statisticsList.clear();
        statisticsList.addAll(data.getOrder_list());
        totalFeeSum = data.getTotal_fee_sum();
        showBarChart();
        if (statisticsList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            llBarChart.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            llBarChart.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a fresh horizontal adapter on each call, using the padded list, the month total and a
     * per-day width, then sizes the axis line and its container to match and fills the three date
     * labels.
     */
    public final void showBarChart() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int currentMonthDays = DateUtils.getDaysOfMonth(year, month);
        // pad the list with empty days up to the end of the month
        if (statisticsList.size() < currentMonthDays && statisticsList.size() > 0) {
            for (int i = statisticsList.size() + 1; i <= currentMonthDays; i++) {
                CoStatisticsBean.DataBean dataBean = new CoStatisticsBean.DataBean();
                dataBean.setDate(year + "-" + month + "-" + i);
                statisticsList.add(dataBean);
            }
        }
        selectMaxBar();
        // This splits the screen width minus 16dp on each side by the days in the month. For
        // example, at 3 px per dp on a 1080 px screen, (1080 - 96) / 30 = 32.8, which truncates to
        // 32.
        int itemWidth = (int) ((screenWidth - ScreenUtils.dpToPx(activity, 16.0F) * 2.0F) / currentMonthDays);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        barChartAdapter = new CoBarChartAdapter(activity, statisticsList, totalFeeSum, itemWidth);
        recycleViewReport.setLayoutManager(layoutManager);
        recycleViewReport.setAdapter(barChartAdapter);
        // Spans from the first bar to the last plus 3dp; with the numbers above, 32 × 29 + 9 = 937
        // px.
        int barLineWidth = itemWidth * (currentMonthDays - 1) + ScreenUtils.dpToPx(activity, 3.0F);
        tvBarLine.setWidth(barLineWidth);

        LinearLayout.LayoutParams barLayoutParams = (LinearLayout.LayoutParams) llBarX.getLayoutParams();
        barLayoutParams.width = barLineWidth;
        llBarX.setLayoutParams(barLayoutParams);

        tvStartDate.setText(String.format(getString(R.string.text_bar_date), month));

        tvMiddleDate.setText(String.format(getString(R.string.text_bar_date_next), month));
        tvEndDate.setText(String.format(getString(R.string.text_bar_date_end), month, currentMonthDays));
    }

    /**
     * Marks the bean with the largest fee. The strict comparison keeps the first of equal maxima,
     * and if every fee is 0 or less, nothing is selected. Earlier selections are not cleared here.
     */
    public final void selectMaxBar() {
        double max = 0;
        CoStatisticsBean.DataBean selectBean = null;
        for (CoStatisticsBean.DataBean dataBean : statisticsList) {
            if (max < dataBean.getOrder_total_fee()) {
                max = dataBean.getOrder_total_fee();
                selectBean = dataBean;
            }
        }
        if (selectBean != null) {
            selectBean.setSelect(true);
        }
    }

    /**
     * Months 1 to 12 occupy positions 0 to 11. Any month after April scrolls to position month -
     * 4; for example, month 9 scrolls to position 5, which holds June.
     */
    public final void initMonthList() {
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        CoMonthAdapter monthAdapter = new CoMonthAdapter(activity, months, this, month);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewMonth.setLayoutManager(linearLayoutManager);
        recycleViewMonth.setAdapter(monthAdapter);
        if (month > 4) {
            recycleViewMonth.scrollToPosition(month - 4);
        }
    }

    /**
     * The dialog's day value is ignored. Both requests restart from page 1 for the chosen year and
     * month, and the sort highlight is left unchanged.
     */
    public final void showDatePicker() {
        MonthDialog monthDialog = new MonthDialog(this);
        monthDialog.showYearView();//显示年视图
        monthDialog.setConfirmTextColor(R.color.color_3D84F5);
        monthDialog.setDate(year, month);
        monthDialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int mYear, int mMonth, int mDay) {
                year = mYear;
                month = mMonth;
                tvData.setText(getResources().getString(R.string.date_sum, year));
                page = 1;
                refreshLayout.resetNoMoreData();
                requestOrderList();
                requestStatistics();
            }
        });
        monthDialog.show();
    }

    /**
     * Both loading indicators are stopped even when the data is null, and in that case the list is
     * left untouched. Page 1 clears the old orders first, and an empty page marks the end so
     * load-more stops.
     */
    @Override
    public void orderStatsDetail(CoOrderBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        data.getData();
        if (data.getData() != null) {
            if (page == 1) {
                freightAdapter.clearOrders();
            }
            if (data.getData().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                freightAdapter.appendOrders(data.getData());
            }
        }
    }

    @Override
    public void orderStatistics(CoOrderBean data) {

    }

    /**
     * Only the month changes, so the year stays as it is. Page and the no-more-data flag are reset
     * before both requests.
     */
    @Override
    public void onMonthSelected(Integer month) {
        this.month = month;
        page = 1;
        refreshLayout.resetNoMoreData();
        requestStatistics();
        requestOrderList();
    }

    /**
     * Only a failure of the statistics URL undoes the load-more step. The page > 1 guard keeps
     * page at 1 or above.
     */
    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        if (url != null && url.equals("api/v1/driver/statistics/show")) {
            refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * These views are bound by the same generated binding as the fields above.
     */
    @BindView(R.id.tv_bar_line)
    public TextView tvBarLine;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.ll_bar_chart)
    public LinearLayout llBarChart;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
}
