/*
 * Shows a driver's freight for one month: a daily bar chart with the month's income and order
 * count, a month strip with a year picker, and a paged waybill list sortable by amount or time.
 * The activity asks StatisticsPresenter for data and gets results back through showChartData,
 * showTotalStatistics and onFail. The fields year, month, sortType and page are the shared request
 * state. Every path that starts a fresh list (a month tap, the year dialog, a sort tap, the
 * refresh event or reloadData) sets page to 1 and clears the no-more-data flag before requesting,
 * while load-more only increments page. initViews must run before loadData, because loadData
 * attaches listeners to the adapter that initViews creates.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrFreightChartBean;
import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.logistics.consignor.view.adapter.CoMonthAdapter;
import com.solmetix.logistics.driver.view.adapter.DrBarChartAdapter;
import com.solmetix.logistics.driver.view.adapter.DrFreightStatisticsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.driver.contract.FreightStatsView;
import app.driver.presenter.StatisticsPresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.util.ScreenUtils;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.StatusBarHelper;
import app.ui.dialog.MonthDialog;
import app.decoration.LinearSpacingDecoration;
import app.ui.popup.LayoutPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrFreightStatisticsActivity extends BaseActivity implements FreightStatsView, CoMonthAdapter.OnMonthSelectListener {

    @BindView(R.id.tv_status_bar) TextView tvStatusBar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.recycle_view_month) RecyclerView recycleViewMonth;
    @BindView(R.id.ll_date) LinearLayout llDate;
    @BindView(R.id.tv_month_income) TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count) TextView tvMonthOrderCount;
    @BindView(R.id.text_month_order_count) TextView textMonthOrderCount;
    @BindView(R.id.text_divider) TextView textDivider;
    @BindView(R.id.text_month_income) TextView textMonthIncome;
    @BindView(R.id.text_money_unit) TextView textMoneyUnit;
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @BindView(R.id.recycle_view_report) RecyclerView recycleViewReport;
    @BindView(R.id.tv_bar_line) TextView tvBarLine;
    @BindView(R.id.tv_start_date) TextView tvStartDate;
    @BindView(R.id.tv_middle_date) TextView tvMiddleDate;
    @BindView(R.id.tv_end_date) TextView tvEndDate;
    @BindView(R.id.ll_bar_x) LinearLayout llBarX;
    @BindView(R.id.ll_bar_chart) LinearLayout llBarChart;
    @BindView(R.id.common_exception_img) ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    TextView commonExceptionTv;

    @BindView(R.id.iv_tips) ImageView ivTips;
    @BindView(R.id.tv_sort_money) TextView tvSortMoney;
    @BindView(R.id.tv_sort_time) TextView tvSortTime;
    @BindView(R.id.iv_back_white) ImageView ivBackWhite;
    @BindView(R.id.tv_data) TextView tvData;
    @BindView(R.id.recycle_view) RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view) View emptyView;
    @BindView(R.id.refresh_layout) RefreshLayout refreshLayout;

    /**
     * Adapter for the waybill list, built over waybillList; the click handlers below read
     * waybillList by adapter position, so the two must stay in step.
     */
    private DrFreightStatisticsAdapter statisticsAdapter;
    private List<DrWayBillBean> waybillList;

    /**
     * Page of the waybill list last requested, starting at 1. showTotalStatistics clears the list
     * only when this is 1, and onFail steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Period being shown. initViews sets both to the current date, and the month strip or the year
     * dialog change them.
     */
    private int year, month;
    private int sortType = 2;//1:按金额 2。按时间
    /**
     * Month total from the last chart response; it is shown as income and passed to
     * DrBarChartAdapter on each chart rebuild.
     */
    private double totalFreight;
    /**
     * Daily chart entries, refilled on each chart response and padded to one entry per day of the
     * month in initBarChart.
     */
    private List<DrFreightChartBean> chartBeans = new ArrayList<>();
    private DrBarChartAdapter barChartAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_freight_statistics2;
    }

    @Override
    public BasePresenter createPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    public void initViews() {
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        // The list only pages downward: pull-to-refresh is off, and new data comes from load-more
        // or from the reset paths.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        waybillList = new ArrayList<>();
        statisticsAdapter = new DrFreightStatisticsAdapter(this, waybillList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, linearLayoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(statisticsAdapter);

        // Starts on the current year and month; the month also picks the highlighted item in the
        // month strip built next.
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvData.setText(getResources().getString(R.string.calendar_date, year));

        initMonthRecycler();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Load-more bumps page before it requests; if that request fails, onFail moves page back.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载下一页
                page = page + 1;
                ((StatisticsPresenter) presenter).requestStatistics(year, month, sortType, page);
            }
        });
        statisticsAdapter.setOnStatisticsClickListener(new DrFreightStatisticsAdapter.OnStatisticsClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(DrFreightStatisticsActivity.this, DrBillDetailInfoActivity.class);
                // Opens the bill detail for the tapped waybill by its order id.
                intent.putExtra("order_id",waybillList.get(pos).getOrder_id());
                startActivity(intent);

            }

            @Override
            public void onHeadClick(View v, int pos) {
                Intent intent = new Intent(DrFreightStatisticsActivity.this, DrConsignorDetailActivity.class);
                // The consignor screen is given the waybill's user id.
                intent.putExtra("consignor_id", waybillList.get(pos).getUser_id());
                startActivity(intent);
            }

            @Override
            public void onEvaluateClick(View v, int pos) {
                Intent intent = new Intent(DrFreightStatisticsActivity.this, CoEvaluateActivity.class);
                // Here the order id is passed as a String, unlike the bill detail extra.
                intent.putExtra("vehicleWaybill", "" + waybillList.get(pos).getOrder_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void reloadData() {
        super.reloadData();
        requestChart();
        requestStatisticsBySort();
    }

    /**
     * Runs on the main thread for EventBus posts. Only the evaluation-list refresh code triggers a
     * reload, and it reloads page 1 of the list without touching the chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        if ("event_receive_refresh_evaluate_list".equals(holder.getCode())) {
            page = 1;
            refreshLayout.resetNoMoreData();
            ((StatisticsPresenter) presenter).requestStatistics(year, month, sortType, page);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showStatistics(DrFreightStatisticsBean bean) {

    }

    @Override
    public void showChartData(DrFreightStatisticsChartBean bean) {
        chartBeans.clear();
        if (bean != null) {
            totalFreight = bean.getTotal_freight();
            tvMonthIncome.setText(NumberUtils.formatScale(totalFreight, 2));
            tvMonthOrderCount.setText("" + bean.getTotal_count());
            chartBeans.addAll(bean.getData());
        }
        initBarChart();
    }

    @Override
    public void showTotalStatistics(DrFreightStatisticsBean bean) {
        refreshLayout.finishLoadMore();
        if (bean.getData() == null) {
            return;
        }
        if (page == 1) {
            statisticsAdapter.clearWaybills();
        }
        if (bean.getData().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            statisticsAdapter.appendWaybills(bean.getData());
        }
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        if (path != null) {
            if (path.equals("api/v1/driver/statistics/show")) {
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        }

    }

    @OnClick({R.id.iv_tips, R.id.tv_sort_money, R.id.tv_sort_time, R.id.iv_back_white, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tips:
                LayoutPopup layoutPopup = new LayoutPopup(activity);
                layoutPopup.showAsDropDown(ivTips, 0, 0);
                break;
            case R.id.tv_sort_money:
                sortType = 1;
                requestStatisticsBySort();
                break;
            case R.id.tv_sort_time:
                sortType = 2;
                requestStatisticsBySort();
                break;
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_data:
                // 选择年份
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging, greys both sort labels, highlights the one matching sortType, and requests
     * page 1. A sortType other than 1 or 2 leaves both labels grey.
     */
    private void requestStatisticsBySort() {
        page = 1;
        refreshLayout.resetNoMoreData();
        tvSortMoney.setTextColor(ContextCompat.getColor(this, R.color.text_color_sub_color));
        tvSortTime.setTextColor(ContextCompat.getColor(this, R.color.text_color_sub_color));
        switch (sortType) {
            case 1:     // 金额排序
                tvSortMoney.setTextColor(ContextCompat.getColor(this, R.color.text_color_main_color));
                break;
            case 2:     // 时间排序
                tvSortTime.setTextColor(ContextCompat.getColor(this, R.color.text_color_main_color));
                break;
        }
        ((StatisticsPresenter) presenter).requestStatistics(year, month, sortType, page);
    }


    /**
     * Skips the request while no presenter exists.
     */
    private void requestChart() {
        if (presenter != null) {
            ((StatisticsPresenter) presenter).requestStatisticsChart(year, month);
        }
    }

    /**
     * Builds the chart with one bar per day of the month. If the response has at least one entry
     * but fewer entries than days, new entries are appended and numbered from size+1 with only
     * settle_time set as year-month-day. So a 30-day month with 12 entries gets days 13 to 30,
     * while an empty response is not padded. Each bar is (screen width minus 32dp of side margins)
     * divided by the day count, truncated: on a 1080 px screen at 3x density that is (1080 - 96) /
     * 31 = 31 px.
     */
    private void initBarChart() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        int width = ScreenUtils.getScreenWidth(activity);
        int daysOfMonth = DateUtils.getDaysOfMonth(year, month);
        if (chartBeans.size() < daysOfMonth && chartBeans.size() > 0) {
            for (int i = chartBeans.size() + 1; i <= daysOfMonth; i++) {
                DrFreightChartBean bean = new DrFreightChartBean();
                bean.setSettle_time(year + "-" + month + "-" + String.valueOf(i));
                chartBeans.add(bean);
            }
        }
        // The largest day is marked selected before the adapter is built from the list.
        selectMaxBar();
        float margin = ScreenUtils.dp2px(activity, 16.0F) * 2.0F;
        int itemWidth = (int) ((width - margin) / daysOfMonth);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        barChartAdapter = new DrBarChartAdapter(activity, chartBeans, totalFreight, itemWidth);
        recycleViewReport.setLayoutManager(linearLayoutManager);
        recycleViewReport.setAdapter(barChartAdapter);

        // The axis line and the x-label row span from the first bar to the last, at itemWidth
        // times (days minus one) plus 3dp: 31 px bars in a 31-day month at 3x density give 31 * 30
        // + 9 = 939 px.
        int lineWidth = itemWidth * (daysOfMonth - 1) + ScreenUtils.dp2px(activity, 3.0F);
        tvBarLine.setWidth(lineWidth);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBarX.getLayoutParams();
        params.width = lineWidth;
        llBarX.setLayoutParams(params);

        // The labels are filled with the month, and the end label also gets the day count.
        tvStartDate.setText(String.format(getString(R.string.date_hint_charts_start_v2), month));
        tvMiddleDate.setText(String.format(getString(R.string.date_hint_charts_mid_2), month));
        tvEndDate.setText(String.format(getString(R.string.date_hint_charts_end_2), month, daysOfMonth));
    }

    /**
     * Marks the first entry with the strictly largest day_freight as selected. Later ties are not
     * chosen, and if no day is above 0 nothing is marked.
     */
    private void selectMaxBar() {
        double maxFreight = 0;
        DrFreightChartBean drFreightChartBean = null;
        for (DrFreightChartBean bean : chartBeans) {
            if (maxFreight < bean.getDay_freight()) {
                maxFreight = bean.getDay_freight();
                drFreightChartBean = bean;
            }
        }
        if (drFreightChartBean != null) drFreightChartBean.setSelect(true);
    }

    private void initMonthRecycler() {
        // Shows months 1 to 12 in one horizontal row, with the current month passed to the
        // adapter.
        List<Integer> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        CoMonthAdapter monthAdapter = new CoMonthAdapter(activity, monthList, this, month);
        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(this);
        monthLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleViewMonth.setLayoutManager(monthLayoutManager);
        recycleViewMonth.setAdapter(monthAdapter);

        // For months after April the row scrolls to zero-based position month - 4: month 9 scrolls
        // to position 5, which holds 6.
        if (month > 4) {
            recycleViewMonth.scrollToPosition(month - 4);
        }

    }

    /**
     * Opens the dialog in year mode at the current year and month. On selection, the callback's
     * second argument becomes year and its third becomes month, and its last argument is not read.
     * The year label, list page 1 and the chart are then all refreshed.
     */
    private void showDatePicker() {
        MonthDialog monthDialog = new MonthDialog(this);
        monthDialog.showYearView();
        monthDialog.setDate(year, month);
        monthDialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int second, int third, int year) {
                DrFreightStatisticsActivity.this.year = second;
                DrFreightStatisticsActivity.this.month = third;
                tvData.setText(getResources().getString(R.string.calendar_date, DrFreightStatisticsActivity.this.year));
                page = 1;
                refreshLayout.resetNoMoreData();
                ((StatisticsPresenter) presenter).requestStatistics(DrFreightStatisticsActivity.this.year, DrFreightStatisticsActivity.this.month, sortType, page);
                requestChart();
            }
        });
        monthDialog.show();
    }

    @Override
    public void onMonthSelected(Integer month) {
        this.month = month;
        requestChart();
        page = 1;
        refreshLayout.resetNoMoreData();
        ((StatisticsPresenter) presenter).requestStatistics(year, this.month, sortType, page);
    }

}
