/*
 * Shows a driver's freight statistics for one month: a month strip, a per-day bar chart with the
 * month's total income and order count, and a paged, sortable waybill list. A presenter performs
 * the requests and answers through onChartLoaded and onStatisticsLoaded. The fields year, month,
 * sortType and page are shared state that every request reads; they are changed by the month
 * strip, the year and month dialog, the sort headers, load-more and an event bus message. Page-1
 * results replace the list and later pages append to it, while a reported failure on the
 * statistics path rolls the page counter back.
 */
package com.solmetix.longcheng.driver.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrFreightChartBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsChartBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoMonthAdapter;
import com.solmetix.longcheng.driver.view.adapter.DrBarChartAdapter;
import com.solmetix.longcheng.driver.view.adapter.DrFreightStatisticsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.driver.contract2.FreightStatisticsView;
import app.driver.presenter3.FreightStatisticsPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.decoration.LinearSpacingDecoration;
import app.dialog.MonthPickerDialog2;
import app.popup.MenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrFreightStatisticsActivity extends BaseActivity implements FreightStatisticsView, CoMonthAdapter.OnMonthSelectedListener {
    public DrFreightStatisticsAdapter adapter;
    /**
     * Passed to the adapter when it is created; the click handlers in initData read items from it
     * by adapter position.
     */
    public List<DrWayBillBean> waybillList;
    public final android.app.Activity context = this;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.iv_tips)
    public ImageView ivTips;
    @BindView(R.id.ll_bar_chart)
    public LinearLayout llBarChart;
    @BindView(R.id.ll_bar_x)
    public LinearLayout llBarX;
    @BindView(R.id.ll_date)
    public LinearLayout llDate;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.recycle_view_month)
    public RecyclerView recycleViewMonth;
    @BindView(R.id.recycle_view_report)
    public RecyclerView recycleViewReport;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.text_divider)
    public TextView textDivider;
    @BindView(R.id.text_money_unit)
    public TextView textMoneyUnit;
    @BindView(R.id.text_month_income)
    public TextView textMonthIncome;
    @BindView(R.id.text_month_order_count)
    public TextView textMonthOrderCount;
    @BindView(R.id.tv_bar_line)
    public TextView tvBarLine;
    @BindView(R.id.tv_data)
    public TextView tvData;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_middle_date)
    public TextView tvMiddleDate;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.tv_sort_money)
    public TextView tvSortMoney;
    @BindView(R.id.tv_sort_time)
    public TextView tvSortTime;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Start at the current year and month in initView; month runs from 1 to 12 and selects the
     * chart, the list and the month strip highlight.
     */
    public int year;
    public int month;
    /**
     * 1-based page of the waybill list; load-more increments it and every reset sets it back to 1.
     */
    public int page = 1;
    /**
     * 1 sorts by money and 2 by time, matching the two sort headers in onViewClicked.
     */
    public int sortType = 2;
    /**
     * Filled from the chart response and padded by setupChart to cover the whole month.
     */
    public List<DrFreightChartBean> chartItems = new ArrayList<>();
    public DrBarChartAdapter barChartAdapter;
    /**
     * Keeps the last received total, so a null chart response leaves the previous value in place;
     * it is passed to the bar chart adapter.
     */
    public double totalFreight;

    @Override
    public void onStatisticsLoaded(DrFreightStatisticsBean data) {
        // The load-more spinner is stopped first, whatever the response holds; a null list leaves
        // the current items untouched.
        this.refreshLayout.finishLoadMore();
        if (data.getData() != null) {
            if (this.page == 1) {
                this.adapter.clear();
            }
            // An empty page marks the end of the list; on page 1 the list has already been
            // cleared, so the empty view shows and further load-more is off.
            if (data.getData().size() == 0) {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.adapter.addWayBills(data.getData());
            }
        }
    }

    @Override
    public void onChartLoaded(DrFreightStatisticsChartBean data) {
        // Clearing first means a null response draws an empty chart instead of the previous
        // month's bars.
        this.chartItems.clear();
        if (data != null) {
            this.totalFreight = data.getTotal_freight();
            this.tvMonthIncome.setText(NumberUtils.formatDouble(this.totalFreight, 2));
            // Concatenating with "" makes a String, because setText with an int would be read as a
            // resource id.
            this.tvMonthOrderCount.setText("" + data.getTotal_count());
            this.chartItems.addAll(data.getData());
        }
        setupChart();
    }

    /**
     * Repaints both sort headers dark, highlights only the one matching sortType (any other value
     * highlights neither), and requests page 1 with the no-more-data flag reset.
     */
    public final void resetAndLoadList() {
        this.page = 1;
        this.refreshLayout.resetNoMoreData();
        this.tvSortMoney.setTextColor(ContextCompat.getColor(this, R.color.colorDark1));
        this.tvSortTime.setTextColor(ContextCompat.getColor(this, R.color.colorDark1));
        int sortType = this.sortType;
        if (sortType != 1) {
            if (sortType == 2) {
                this.tvSortTime.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        } else {
            this.tvSortMoney.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        ((FreightStatisticsPresenter) this.presenter).loadStatistics(this.year, this.month, this.sortType, this.page);
    }

    public final void loadChart() {
        // Only this path checks for a missing presenter; the other request calls cast and call it
        // directly.
        if (this.presenter != null) {
            ((FreightStatisticsPresenter) this.presenter).loadStatisticsChart(this.year, this.month);
        }
    }

    /**
     * Builds a new horizontal layout manager and bar adapter on every call, sizing each bar so the
     * whole month fits across the screen.
     */
    public final void setupChart() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        int screenWidth = ScreenUtils.getScreenWidth(this.context);
        int days = DateParser.getDaysInMonth(this.year, this.month);
        // pad the chart with empty days up to the end of the month
        if (this.chartItems.size() < days && this.chartItems.size() > 0) {
            for (int i = this.chartItems.size() + 1; i <= days; i++) {
                DrFreightChartBean item = new DrFreightChartBean();
                item.setSettle_time(this.year + "-" + this.month + "-" + i);
                this.chartItems.add(item);
            }
        }
        highlightMaxDay();
        // Screen width minus 16dp on each side, divided by the days: a 1080px screen at 3px per dp
        // gives (1080 - 96) / 30 = 32px per bar.
        int eachItemWidth = (int) ((screenWidth - ((ScreenUtils.dp2px(this.context, 16.0f) * 2) * 1.0f)) / days);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.barChartAdapter = new DrBarChartAdapter(this.context, this.chartItems, this.totalFreight, eachItemWidth);
        this.recycleViewReport.setLayoutManager(layoutManager);
        this.recycleViewReport.setAdapter(this.barChartAdapter);
        // The axis spans from the first bar to the last, plus 3dp: 32 * 29 + 9 = 937px in the
        // example above.
        int totalXWidth = (eachItemWidth * (days - 1)) + ScreenUtils.dp2px(this.context, 3.0f);
        this.tvBarLine.setWidth(totalXWidth);
        LinearLayout.LayoutParams barXParams = (LinearLayout.LayoutParams) this.llBarX.getLayoutParams();
        barXParams.width = totalXWidth;
        this.llBarX.setLayoutParams(barXParams);
        this.tvStartDate.setText(String.format(getString(R.string.text_month_date), Integer.valueOf(this.month)));
        this.tvMiddleDate.setText(String.format(getString(R.string.text_month_date_middle), Integer.valueOf(this.month)));
        // The end label takes both the month and its day count, so it follows the month's length.
        this.tvEndDate.setText(String.format(getString(R.string.text_month_year_date), Integer.valueOf(this.month), Integer.valueOf(days)));
    }

    /**
     * Lists months 1 to 12 with the current month as the adapter's selection; this activity
     * receives the choice through onMonthSelected.
     */
    public final void setupMonthPicker() {
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(Integer.valueOf(i));
        }
        CoMonthAdapter monthAdapter = new CoMonthAdapter(this.context, months, this, this.month);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recycleViewMonth.setLayoutManager(layoutManager);
        this.recycleViewMonth.setAdapter(monthAdapter);
        // For a later month the strip scrolls to index month - 4: for month 7 that is index 3,
        // which holds month 4, so the earlier months stay in view.
        if (this.month > 4) {
            this.recycleViewMonth.scrollToPosition(this.month - 4);
        }
    }

    /**
     * Marks the day with the highest freight; the strict comparison lets the first of equal maxima
     * win, and when every day is zero nothing is marked.
     */
    public final void highlightMaxDay() {
        double max = 0.0d;
        DrFreightChartBean item = null;
        for (DrFreightChartBean day : this.chartItems) {
            if (max < day.getDay_freight()) {
                item = day;
                max = day.getDay_freight();
            }
        }
        if (item != null) {
            item.setSelect(true);
        }
    }

    /**
     * Opens a year and month dialog preset to the current selection; a choice replaces both
     * values, relabels the year, and reloads page 1 of the list and the chart.
     */
    public final void showDatePicker() {
        MonthPickerDialog2 monthPickerDialog = new MonthPickerDialog2(this);
        monthPickerDialog.showYearPicker();
        monthPickerDialog.setDate(this.year, this.month);
        monthPickerDialog.setOnDateSelectListener(new MonthPickerDialog2.OnDateSelectListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                DrFreightStatisticsActivity.this.year = year;
                DrFreightStatisticsActivity.this.month = month;
                DrFreightStatisticsActivity.this.tvData.setText(DrFreightStatisticsActivity.this.getResources().getString(R.string.income_day, Integer.valueOf(DrFreightStatisticsActivity.this.year)));
                DrFreightStatisticsActivity.this.page = 1;
                DrFreightStatisticsActivity.this.refreshLayout.resetNoMoreData();
                ((FreightStatisticsPresenter) DrFreightStatisticsActivity.this.presenter).loadStatistics(DrFreightStatisticsActivity.this.year, DrFreightStatisticsActivity.this.month, DrFreightStatisticsActivity.this.sortType, DrFreightStatisticsActivity.this.page);
                DrFreightStatisticsActivity.this.loadChart();
            }
        });
        monthPickerDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_freight_statistics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to the views of the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only failures on the statistics path change paging; other failures get just the base
        // handling.
        if (url != null && url.equals("api/v1/driver/statistics/show")) {
            this.refreshLayout.finishLoadMore();
            // Undoing the increment from load-more means the next load-more asks for the same page
            // again; page 1 is never lowered.
            if (this.page > 1) {
                this.page--;
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry reloads the chart and restarts the list from page 1 with the current sort.
        loadChart();
        resetAndLoadList();
    }

    @Override
    public BasePresenter createPresenter() {
        return new FreightStatisticsPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh is disabled in initView, so load-more is the only gesture here; it
        // advances the page before requesting it.
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DrFreightStatisticsActivity.this.page++;
                ((FreightStatisticsPresenter) DrFreightStatisticsActivity.this.presenter).loadStatistics(DrFreightStatisticsActivity.this.year, DrFreightStatisticsActivity.this.month, DrFreightStatisticsActivity.this.sortType, DrFreightStatisticsActivity.this.page);
            }
        });
        // Relies on the adapter that initView creates; each handler reads the waybill at the
        // clicked position.
        this.adapter.setListener(new DrFreightStatisticsAdapter.WayBillClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DrFreightStatisticsActivity.this, DrBillDetailInfoActivity.class);
                intent.putExtra("order_id", DrFreightStatisticsActivity.this.waybillList.get(position).getVehicle_waybill_id());
                DrFreightStatisticsActivity.this.startActivity(intent);
            }

            @Override
            public void onEvaluateClick(View view, int position) {
                Intent evaluateIntent = new Intent(DrFreightStatisticsActivity.this, CoEvaluateActivity.class);
                // The order id is sent as a String under this extra key.
                evaluateIntent.putExtra("vehicleWaybill", "" + DrFreightStatisticsActivity.this.waybillList.get(position).getOrder_id());
                DrFreightStatisticsActivity.this.startActivity(evaluateIntent);
            }

            @Override
            public void onHeadClick(View view, int position) {
                Intent intent = new Intent(DrFreightStatisticsActivity.this, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", DrFreightStatisticsActivity.this.waybillList.get(position).getUser_id());
                DrFreightStatisticsActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        hideTitleBar();
        StatusBarUtil.initStatusBar(this.context, "#00000000", true, false);
        // Only load-more is enabled; page 1 is loaded through the resets elsewhere in this class.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableLoadMore(true);
        this.waybillList = new ArrayList<>();
        this.adapter = new DrFreightStatisticsAdapter(this, this.waybillList);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        this.recycleView.setLayoutManager(manager);
        this.recycleView.addItemDecoration(new LinearSpacingDecoration(this.context, 16, manager));
        // The empty view is registered so it can take the list's place when no waybills are
        // present.
        this.recycleView.setEmptyView(this.emptyView);
        this.recycleView.setAdapter(this.adapter);
        this.year = DateParser.getCurrentYear();
        this.month = DateParser.getCurrentMonth();
        this.tvData.setText(getResources().getString(R.string.income_day, Integer.valueOf(this.year)));
        setupMonthPicker();
    }

    @OnClick({R.id.iv_tips, R.id.tv_sort_money, R.id.tv_sort_time, R.id.iv_back_white, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                return;
            case R.id.iv_tips:
                MenuPopup popup = new MenuPopup(this.context);
                popup.showAsDropDown(this.ivTips, 0, 0);
                return;
            case R.id.tv_data:
                showDatePicker();
                return;
            case R.id.tv_sort_money:
                // Choosing a sort column restarts the list at page 1 and recolors the headers
                // through resetAndLoadList.
                this.sortType = 1;
                resetAndLoadList();
                return;
            case R.id.tv_sort_time:
                this.sortType = 2;
                resetAndLoadList();
                return;
            default:
                return;
        }
    }

    @Override
    public void onMonthSelected(Integer month) {
        this.month = month.intValue();
        loadChart();
        this.page = 1;
        this.refreshLayout.resetNoMoreData();
        ((FreightStatisticsPresenter) this.presenter).loadStatistics(this.year, this.month, this.sortType, this.page);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder bean) {
        if ("event_receive_refresh_evaluate_list".equals(bean.getContent())) {
            this.page = 1;
            this.refreshLayout.resetNoMoreData();
            ((FreightStatisticsPresenter) this.presenter).loadStatistics(this.year, this.month, this.sortType, this.page);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onStatisticsRefreshed(DrFreightStatisticsBean data) {
    }
}
