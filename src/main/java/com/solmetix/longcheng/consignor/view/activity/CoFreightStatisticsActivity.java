/*
 * Shows a consignor's freight figures for one selected year and month: a month strip, a per-day
 * bar chart with the month's income and order count, and a paged, sortable order list. The fields
 * year, month, page and sortType are shared state. The month strip, date picker, sort labels,
 * retry and a bus event all change that state and then ask the presenter to reload through
 * requestStatistics and/or loadOrders. The presenter answers through the OrderStatisticsView
 * callbacks. onStatisticsLoaded rebuilds the chart, and onOrderStatisticsLoaded replaces or
 * appends list rows. Load-more raises page before requesting, and onFail lowers it again when that
 * request fails.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBarChartAdapter;
import com.solmetix.longcheng.consignor.view.adapter.CoFreightStatisticsAdapter;
import com.solmetix.longcheng.consignor.view.adapter.CoMonthAdapter;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.event2.ContentHolder;
import app.ui.callback.OrderStatisticsView;
import app.consignor.presenter2.WaybillStatisticsPresenter;
import app.decoration.LinearSpacingDecoration;
import app.dialog.MonthPickerDialog2;
import app.popup.MenuPopup;
import app.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoFreightStatisticsActivity extends BaseActivity
        implements OrderStatisticsView, CoMonthAdapter.OnMonthSelectedListener {
  @BindView(R.id.tv_status_bar)
  public TextView tvStatusBar;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.iv_back_white)
  public ImageView ivBackWhite;

  @BindView(R.id.recycle_view_month)
  public RecyclerView recycleViewMonth;
  @BindView(R.id.recycle_view_report)
  public RecyclerView recycleViewReport;
  @BindView(R.id.tv_data)
  public TextView tvData;
  @BindView(R.id.iv_tips)
  public ImageView ivTips;
  @BindView(R.id.tv_sort_money)
  public TextView tvSortMoney;
  @BindView(R.id.tv_sort_time)
  public TextView tvSortTime;
  @BindView(R.id.recycle_view)
  public RecyclerViewEmptySupport recycleView;
  @BindView(R.id.common_exception_tv)
  public TextView commonExceptionTv;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_month_income)
  public TextView tvMonthIncome;
  @BindView(R.id.tv_month_order_count)
  public TextView tvMonthOrderCount;

  /**
   * Selected period used by every presenter request; month runs 1 to 12, matching the month strip
   * built in initMonthList.
   */
  public int year, month;
  @BindView(R.id.ll_date)
  public LinearLayout llDate;

  /**
   * Backing list handed to freightAdapter when it is created; rows are changed only through the
   * adapter's clearOrders and addOrders.
   */
  public List<CoOrderBean.DataBean> orderList;
  /**
   * Daily bars for the chart. It is cleared and refilled on each statistics load, then padded so
   * it holds one entry per day of the month.
   */
  public List<CoStatisticsBean.DataBean> statisticsList = new ArrayList<>();
  public CoFreightStatisticsAdapter freightAdapter;

  @BindView(R.id.tv_start_date)
  public TextView tvStartDate;
  @BindView(R.id.tv_middle_date)
  public TextView tvMiddleDate;
  @BindView(R.id.tv_end_date)
  public TextView tvEndDate;
  @BindView(R.id.ll_bar_x)
  public LinearLayout llBarX;
  public CoBarChartAdapter barChartAdapter;
  @BindView(R.id.common_exception_img)
  public ImageView commonExceptionImg;
  @BindView(R.id.tv_bar_line)
  public TextView tvBarLine;
  @BindView(R.id.tv_no_data)
  public TextView tvNoData;
  @BindView(R.id.ll_bar_chart)
  public LinearLayout llBarChart;

  @Override
  public BasePresenter createPresenter() {
    return new WaybillStatisticsPresenter();
  }

  /**
   * Month total passed to CoBarChartAdapter; it must be set before initBarChart runs.
   */
  public double totalFee;

  @Override
  public void onRetry() {
    super.onRetry();
    // loadOrders runs with the current page, before resetSortAndReload sets page back to 1.
    loadOrders();
    resetSortAndReload();
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_co_freight_statistics;
  }

  @Override
  public void initData() {
    super.initData();
    // Load-more raises page first so requestStatistics asks for the next page; onFail lowers it
    // again if that request fails.
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // loadMoreData
        page++;
        requestStatistics();
      }
    });
    // Needs freightAdapter to exist already; initView4 creates it.
    freightAdapter.setDriverHeadListener(new CoFreightStatisticsAdapter.OnDriverHeadClickListener() {
      @Override
      public void onDriverHeadClick(CoOrderBean.DataBean dataBean) {
        Intent intent = new Intent(CoFreightStatisticsActivity.this, DrDriverDetailInfoActivity.class);
        intent.putExtra("driver_id", dataBean.getDriver_id());
        startActivity(intent);
      }
    });
  }

  @Override
  public void initView4() {
    hideTitleBar();
    StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(true);
    // The same list instance is shared with the adapter, so it is created once here and never
    // replaced.
    orderList = new ArrayList<>();
    freightAdapter = new CoFreightStatisticsAdapter(this, orderList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
    recycleView.setLayoutManager(linearLayoutManager);
    recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, linearLayoutManager));
    commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
    recycleView.setEmptyView(emptyView);
    recycleView.setAdapter(freightAdapter);

    // The view starts on the current month; tvData shows only the year.
    year = DateParser.getCurrentYear();
    month = DateParser.getCurrentMonth();
    tvData.setText(getResources().getString(R.string.data, year));
    initMonthList();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * 1-based page of the order list; every fresh query sets it back to 1.
   */
  public int page = 1;
  /**
   * 0 sorts by time and 1 by amount, as set by the sort labels in onViewClicked.
   */
  public int sortType = 0;

  @Override
  public void onStatisticsLoaded(CoStatisticsBean data) {
    tvMonthIncome.setText(NumberUtils.formatDouble(data.getTotal_fee_sum(), 2));
    tvMonthOrderCount.setText(data.getTotal_count_sum());
    statisticsList.clear();
    statisticsList.addAll(data.getOrder_list());
    // Stored before initBarChart because the bar adapter is built from totalFee.
    totalFee = data.getTotal_fee_sum();
    initBarChart();
    // An empty day list hides the chart and shows the no-data text in its place.
    if (statisticsList.size() > 0) {
      tvNoData.setVisibility(View.GONE);
      llBarChart.setVisibility(View.VISIBLE);
    } else {
      tvNoData.setVisibility(View.VISIBLE);
      llBarChart.setVisibility(View.GONE);
    }
  }

  @Override
  public void onOrderStatisticsLoaded(CoOrderBean data) {
    // Both finish calls run on every response, so neither indicator is left spinning.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    data.getData();
    if (data.getData() != null) {
      // Page 1 means a fresh query, so old rows are dropped before new ones are added.
      if (page == 1) {
        freightAdapter.clearOrders();
      }
      // An empty page marks the end; load-more stays off until resetNoMoreData is called. A null
      // payload changes nothing.
      if (data.getData().size() == 0) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        freightAdapter.addOrders(data.getData());
      }
    }
  }

  @Override
  public void onOrderStatisticsUpdated(CoOrderBean data) {

  }

  @Override
  public void onFail(String url, ApiError error) {
    super.onFail(url, error);
    // Only a failed request to this endpoint rolls page back. Page 1 is never lowered, so it
    // cannot drop to 0.
    if (url != null && url.equals("api/v1/driver/statistics/show")) {
      refreshLayout.finishLoadMore();
      if (page > 1) {
        page--;
      }
    }
  }

  @OnClick({R.id.iv_tips, R.id.tv_sort_money, R.id.tv_sort_time, R.id.iv_back_white, R.id.tv_data})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_white:
        finish();
        break;
      case R.id.tv_data:
        showDatePicker();
        break;
      case R.id.iv_tips:
        MenuPopup menuPopup = new MenuPopup(currentActivity);
        menuPopup.showAsDropDown(ivTips, 0, 0);
        break;
      case R.id.tv_sort_money: //金额排序
        sortType = 1;
        resetSortAndReload();
        break;
      case R.id.tv_sort_time://时间排序
        sortType = 0;
        resetSortAndReload();
        break;
    }
  }

  /**
   * 重置排序并重载数据
   */
  public final void resetSortAndReload() {
    page = 1;
    refreshLayout.resetNoMoreData();
    tvSortMoney.setTextColor(getResources().getColor(R.color.color_status_text));
    tvSortTime.setTextColor(getResources().getColor(R.color.color_status_text));
    switch (sortType) {
      case 0:
        tvSortTime.setTextColor(getResources().getColor(R.color.color_user_role_text));
        break;
      case 1:
        tvSortMoney.setTextColor(getResources().getColor(R.color.color_user_role_text));
        break;
    }
    requestStatistics();
  }

  public final void requestStatistics() {
    if (presenter != null) {
      ((WaybillStatisticsPresenter) presenter)
              .loadMonthWaybills(year, month, sortType, page);
    }

  }

  public final void loadOrders() {
    if (presenter != null) {
      ((WaybillStatisticsPresenter) presenter)
              .loadWaybillCount(year, month, page);
    }
  }

  /**
   * Delivered on the main thread by EventBus. Only this content string triggers a fresh first-page
   * reload; every other holder is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshData(ContentHolder holder) {
    if ("event_receive_refresh_evaluate_list".equals(
            holder.getContent())) {
      page = 1;
      refreshLayout.resetNoMoreData();
      requestStatistics();
    }
  }

  //初始化直方图
  public final void initBarChart() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    int screenWidth = ScreenUtils.getScreenWidth(currentActivity);
    int days = DateParser.getDaysInMonth(year, month);
    // Padding assumes the loaded entries are the first days of the month in order, because new
    // days are numbered from size + 1. Example: 12 entries in a 30-day month add days 13 to 30. An
    // empty list is left empty.
    if (statisticsList.size() < days && statisticsList.size() > 0) {
      for (int i = statisticsList.size() + 1; i <= days; i++) {
        CoStatisticsBean.DataBean dataBean = new CoStatisticsBean.DataBean();
        dataBean.setDate(year + "-" + month + "-" + i);
        statisticsList.add(dataBean);
      }
    }
    selectMaxBar();
    // Example: on a 1080px screen where 16dp is 48px, itemWidth is 984. For 31 days, lineW is 984
    // / 31 = 31 after truncation.
    float itemWidth = (screenWidth - 2 * ScreenUtils.dp2px(currentActivity, 16));
    int lineW = (int) (itemWidth / days);                                                                                     //每天的宽度
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    barChartAdapter = new CoBarChartAdapter(currentActivity, statisticsList, totalFee, lineW);
    recycleViewReport.setLayoutManager(linearLayoutManager);
    recycleViewReport.setAdapter(barChartAdapter);

    // The line runs from the first bar to the last one, plus 3dp. With the numbers above (3dp
    // being 9px): 30 * 31 + 9 = 939px.
    int barLineWidth = (days - 1) * lineW + ScreenUtils.dp2px(currentActivity, 3);
    tvBarLine.setWidth(barLineWidth);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBarX.getLayoutParams();
    params.width = barLineWidth;
    llBarX.setLayoutParams(params);


    tvStartDate.setText(String.format(getString(R.string.start_date), month));
    tvMiddleDate.setText(String.format(getString(R.string.middle_date), month));
    tvEndDate.setText(String.format(getString(R.string.end_date), month, days));
  }

  /**
   * Lists months 1 to 12 in a horizontal strip. This activity is the selection listener, so a tap
   * calls onMonthSelected.
   */
  public final void initMonthList() {
    List<Integer> list = new ArrayList<>();
    for (int i = 1; i <= 12; i++) {
      list.add(i);
    }
    CoMonthAdapter monthAdapter = new CoMonthAdapter(currentActivity, list, this, month);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    recycleViewMonth.setLayoutManager(linearLayoutManager);
    recycleViewMonth.setAdapter(monthAdapter);
    // Scrolls so the selected month is visible near the start. For example, month 9 scrolls to
    // position 5. Months 1 to 4 stay at the start.
    if (month > 4)
      recycleViewMonth.scrollToPosition(month - 4);
  }


  /**
   * Marks only the entry with the highest fee. Ties keep the first one. If no fee is above 0,
   * nothing is marked.
   */
  public final void selectMaxBar() {
    CoStatisticsBean.DataBean maxBean = null;
    //找出最大的
    double order_total_fee = 0;
    for (CoStatisticsBean.DataBean dataBean : statisticsList) {
      if (order_total_fee < dataBean.getOrder_total_fee()) {
        order_total_fee = dataBean.getOrder_total_fee();
        maxBean = dataBean;
      }
    }
    if (maxBean != null)
      maxBean.setSelect(true);

  }

  /**
   * 展示日期选择器
   */
  public final void showDatePicker() {
    final MonthPickerDialog2 monthPickerDialog = new MonthPickerDialog2(this);
    monthPickerDialog.showYearPicker();
    monthPickerDialog.setConfirmTextColor(R.color.color_user_role_text);
    monthPickerDialog.setDate(year, month);
    monthPickerDialog.setOnDateSelectListener(new MonthPickerDialog2.OnDateSelectListener() {
      @Override
      public void onDateSelected(int y, int m, int d) {

        year = y;
        month = m;
        tvData.setText(getResources().getString(R.string.data, year));
        page = 1;
        refreshLayout.resetNoMoreData();
        loadOrders();
        requestStatistics();
      }
    });
    monthPickerDialog.show();
  }

  @Override
  public void onMonthSelected(Integer month) {
    this.month = month;
    page = 1;
    refreshLayout.resetNoMoreData();
    requestStatistics();
    loadOrders();
  }
}
