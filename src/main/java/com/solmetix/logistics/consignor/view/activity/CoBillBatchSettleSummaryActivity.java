/*
 * Lists batch-settle summary groups for a date range and sort order, and lets the user pick one
 * group before moving on to bill selection. A filter choice sets startDate and endDate through
 * updateFilterUi, and requestSummary then asks the presenter. The presenter's
 * batchSettleSummaryList callback replaces summaryList with shipment-pay items (type 0) and
 * settle-pay items (type 1). Checking items calls back into onSelectionChanged, which recomputes
 * deliveryType and the submit button's state. Submitting passes the range, deliveryType and
 * sortType on to CoSelectBillBatchSettleActivity. The screen finishes itself when the finish event
 * arrives.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.logistics.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.logistics.consignor.view.adapter.CoBillBatchSettleSummaryListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BatchSettleSummaryApi;
import app.consignor.presenter.BatchSettleSummaryPresenter;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.util.DateUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.MonthPickerDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoBillBatchSettleSummaryActivity extends BaseActivity implements BatchSettleSummaryApi, CoBillBatchSettleSummaryListAdapter.OnSelectionChangedListener, CoBatchSortViewAdapter.OnSortSelectedListener {
  @BindView(R.id.recycleView)
  public RecyclerViewEmptySupport recycleView;
  @BindView(R.id.recycleView_sort)
  public RecyclerView recycleViewSort;
  @BindView(R.id.iv_time_select)
  public ImageView ivTimeSelect;
  @BindView(R.id.tv_time_start)
  public TextView tvTimeStart;
  @BindView(R.id.ll_time_select_start)
  public RelativeLayout llTimeSelectStart;
  @BindView(R.id.tv_time_end)
  public TextView tvTimeEnd;
  @BindView(R.id.ll_time_select_end)
  public RelativeLayout llTimeSelectEnd;
  @BindView(R.id.iv_whole_all)
  public ImageView ivWholeAll;
  @BindView(R.id.ll_co_whole_all)
  public LinearLayout llCoWholeAll;
  @BindView(R.id.iv_co_current_month)
  public ImageView ivCoCurrentMonth;
  @BindView(R.id.ll_co_current_month)
  public LinearLayout llCoCurrentMonth;
  @BindView(R.id.iv_co_last_month)
  public ImageView ivCoLastMonth;
  @BindView(R.id.ll_co_last_month)
  public LinearLayout llCoLastMonth;
  @BindView(R.id.ll_time_arrow)
  public RelativeLayout llTimeArrow;
  @BindView(R.id.ll_filter_time)
  public LinearLayout llFilterTime;
  @BindView(R.id.ll_sort_all)
  public LinearLayout llSortAll;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_to_select_bill_btn)
  public TextView tvToSelectBillBtn;
  @BindView(R.id.tv_time_arrow)
  public ImageView tvTimeArrow;
  @BindView(R.id.tv_time_select_title)
  public TextView tvTimeSelectTitle;
  @BindView(R.id.commonExceptionView)
  public LinearLayout commonExceptionView;
  @BindView(R.id.commonException_img)
  public ImageView commonExceptionImg;
  @BindView(R.id.commonException_tv)
  public TextView commonExceptionTv;
  @BindView(R.id.empty_view)
  public View emptyView;

  public String startDate;
  public String endDate;
  public CoBillBatchSettleSummaryListAdapter listAdapter;
  public List<CoBillBatchSummaryBean> summaryList = new ArrayList<>();
  /**
   * The page number sent with each request; it starts at 1 and is reset there by clearAndReload.
   */
  public int pageNum = 1;
  /**
   * The four filter codes are compared only against filterType and only inside this class.
   */
  public int FILTER_ALL = 1;
  public int FILTER_CURRENT_MONTH = 2;
  public int FILTER_LAST_MONTH = 3;
  public int FILTER_CUSTOM = 4;
  public int filterType = FILTER_ALL;
  /**
   * The summary type of the selected group, 0 or 1, or -1 when no checked group with bills exists.
   * Reloads use it to restore which group is checked.
   */
  public int deliveryType = -1;
  public List<CoBatchSortBean> sortItems = new ArrayList<>();
  /**
   * Starts at 4 so that it matches the first sort item, which initSortItems marks as selected.
   */
  public int sortType = 4;
  public CoBatchSortViewAdapter sortAdapter;
  public Drawable checkedIcon;
  public Drawable uncheckedIcon;
  /**
   * Starts true to match the filter panel being open, so the first arrow tap collapses it.
   */
  public boolean filterExpanded = true;

  @Override
  public BasePresenter createPresenter() {
    return new BatchSettleSummaryPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.cs_activity_bill_batch_settle_summary;
  }

  @Override
  public void reloadData() {
    super.reloadData();
  }

  @Override
  public void initViews() {
    setTitleText(activity.getString(R.string.bill_batch_settle));
    // The list and the sort grid are set up before updateFilterUi and requestSummary, so the first
    // response has an adapter to fill.
    initSummaryList();
    initSortView();
    // The icons must be loaded before updateFilterUi, which puts them on the filter options.
    checkedIcon = activity.getResources().getDrawable(R.drawable.cb_block_selected);
    uncheckedIcon = activity.getResources().getDrawable(R.drawable.cb_circle_normal);

    // updateFilterUi fills startDate and endDate. Without it, requestSummary would find them empty
    // and send nothing.
    updateFilterUi();
    requestSummary();
  }

  public final void clearAndReload() {
    if (listAdapter != null) {
      listAdapter.clearData();
    }
    // Going back to page 1 makes the next request start from the beginning after the adapter is
    // emptied.
    pageNum = 1;
    requestSummary();
  }

  public final boolean isBeforeStart(String dateStr) {
    // The dates are compared as strings, which matches date order only when both share the same
    // zero-padded format. For example, "2021-02-01" sorts before "2021-10-01". startDate must
    // already be set, as updateFilterUi does in initViews.
    return dateStr.compareTo(startDate) < 0;
  }

  public final void requestSummary() {
    // Nothing is sent without a presenter or with an empty date. A custom range whose text views
    // are blank therefore skips the request silently.
    if (presenter == null || StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
      return;
    }
    ((BatchSettleSummaryPresenter) presenter).loadBatchSettleSummary(pageNum, startDate, endDate, sortType);
  }

  public final void initSummaryList() {
    listAdapter = new CoBillBatchSettleSummaryListAdapter(activity, summaryList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    recycleView.setLayoutManager(layoutManager);
    recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
    commonExceptionTv.setText(getString(R.string.have_no_data));
    recycleView.setEmptyView(emptyView);
    recycleView.setAdapter(listAdapter);
    recycleView.setNestedScrollingEnabled(false);
    listAdapter.setListener(this);
    listAdapter.notifyDataSetChanged();
    // Pull-to-refresh and load-more are both turned off here, so the listener below runs only if
    // they are enabled later.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(false);

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh empties the adapter and reloads from page 1.
        clearAndReload();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page using the same range and sort.
        pageNum++;
        requestSummary();
      }
    });
  }

  /**
   * Builds the five sort options in display order. Each type value is the code sent to the
   * presenter as sortType and forwarded as filterTimeType. Only the first option, type 4, starts
   * selected.
   */
  public final void initSortItems() {
    CoBatchSortBean item = new CoBatchSortBean();
    item.setSelected(true);
    item.setContent(activity.getString(R.string.sort_by_start_update_time));
    item.setType(4);
    sortItems.add(item);
    CoBatchSortBean item1 = new CoBatchSortBean();
    item1.setSelected(false);
    item1.setContent(activity.getString(R.string.sort_by_start_time));
    item1.setType(3);
    sortItems.add(item1);
    CoBatchSortBean item2 = new CoBatchSortBean();
    item2.setSelected(false);
    item2.setContent(activity.getString(R.string.sort_by_end_update_time));
    item2.setType(2);
    sortItems.add(item2);
    CoBatchSortBean item3 = new CoBatchSortBean();
    item3.setSelected(false);
    item3.setContent(activity.getString(R.string.sort_by_end_time));
    item3.setType(1);
    sortItems.add(item3);
    CoBatchSortBean item4 = new CoBatchSortBean();
    item4.setSelected(false);
    item4.setContent(activity.getString(R.string.sort_by_total_amount));
    item4.setType(6);
    sortItems.add(item4);
  }

  public final void initSortView() {
    GridLayoutManager layoutManager = new GridLayoutManager(this,3);
    recycleViewSort.setLayoutManager(layoutManager);
    // The spacing decoration is added only when none is present, so calling this again does not
    // stack the gaps.
    if (recycleViewSort.getItemDecorationCount() == 0) {
      recycleViewSort.addItemDecoration(new GridSpacingDecoration(12,layoutManager));
    }

    initSortItems();
    sortAdapter = new CoBatchSortViewAdapter(activity,sortItems,this);
    recycleViewSort.setAdapter(sortAdapter);
  }

  @Override
  public void batchSettleSummaryList(String startDate, CoBillBatchSettleSummaryListBean data) {
    // Each response replaces the whole list instead of appending to it.
    summaryList.clear();
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    if (data != null) {
      if (data.getShipment_pay() != null) {
        for (CoBillBatchSummaryBean item : data.getShipment_pay()) {
          item.setType(0);
          // An item is pre-checked when its group matches the remembered deliveryType. For
          // example, with deliveryType 1 every settle-pay item comes back checked and every
          // shipment-pay item unchecked.
          item.setChecked(deliveryType == 0);
          summaryList.add(item);
        }
      }
      if (data.getSettle_pay() != null) {
        for (CoBillBatchSummaryBean item : data.getSettle_pay()) {
          item.setType(1);
          item.setChecked(deliveryType == 1);
          summaryList.add(item);
        }
      }
    }
    // The footer is always marked as having no more data, since one response carries every group.
    refreshLayout.finishLoadMoreWithNoMoreData();
    listAdapter.notifyDataSetChanged();
    updateSubmitButton();
  }

  // Also remembers the type of the first checked, non-empty group as the delivery type.
  public final boolean hasCheckedItem() {
    boolean hasChecked = false;
    // Each item before the first checked one with bills resets deliveryType to -1. With [unchecked
    // type 0, checked type 1 with 3 bills], it goes -1 then 1 and returns true. A checked item
    // with 0 bills does not count. An empty list leaves deliveryType unchanged and returns false.
    for (CoBillBatchSummaryBean item : summaryList) {
      if (item.isChecked() && item.getNums() > 0) {
        hasChecked = true;
        deliveryType = item.getType();
        break;
      } else {
        deliveryType = -1;
      }
    }
    return hasChecked;
  }

  public final void updateSubmitButton() {
    // Besides enabling the button, this refreshes deliveryType, which the submit step sends on.
    tvToSelectBillBtn.setEnabled(hasCheckedItem());
  }

  public final void updateFilterUi() {
    if (filterType == FILTER_ALL) {
      ivWholeAll.setImageDrawable(checkedIcon);
      ivCoCurrentMonth.setImageDrawable(uncheckedIcon);
      ivCoLastMonth.setImageDrawable(uncheckedIcon);

      // "All" runs from a fixed start date up to today.
      startDate = "2021-01-01";
      endDate = DateUtils.getToday();
    } else if (filterType == FILTER_CURRENT_MONTH) {
      ivWholeAll.setImageDrawable(uncheckedIcon);
      ivCoCurrentMonth.setImageDrawable(checkedIcon);
      ivCoLastMonth.setImageDrawable(uncheckedIcon);

      startDate = DateUtils.firstDayOfThisMonth();
      endDate = DateUtils.lastDayOfThisMonth();
    } else if (filterType == FILTER_LAST_MONTH) {
      ivWholeAll.setImageDrawable(uncheckedIcon);
      ivCoCurrentMonth.setImageDrawable(uncheckedIcon);
      ivCoLastMonth.setImageDrawable(checkedIcon);

      startDate = DateUtils.firstDayOfLastMonth();
      endDate = DateUtils.lastDayOfLastMonth();

    } else {
      ivWholeAll.setImageDrawable(uncheckedIcon);
      ivCoCurrentMonth.setImageDrawable(uncheckedIcon);
      ivCoLastMonth.setImageDrawable(uncheckedIcon);

      // The custom case reads back whatever the pickers last wrote into the text views, and none
      // of the three options is marked.
      startDate = tvTimeStart.getText().toString();
      endDate = tvTimeEnd.getText().toString();
    }
    // Writing the dates back keeps both labels in step with the range that will be requested.
    tvTimeStart.setText(startDate);
    tvTimeEnd.setText(endDate);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void onSelectionChanged() {
    updateSubmitButton();
  }

  @OnClick({R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.ll_co_whole_all,
      R.id.ll_co_current_month, R.id.ll_co_last_month, R.id.tv_to_select_bill_btn,R.id.ll_time_arrow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_time_arrow:
        // Each tap flips the panel, and the arrow shows close while the panel is open and open
        // while it is collapsed.
        filterExpanded = !filterExpanded;
        if (filterExpanded) {
          llFilterTime.setVisibility(View.VISIBLE);
          tvTimeArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.close_arrow));
        } else {
          llFilterTime.setVisibility(View.GONE);
          tvTimeArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.open_arrow));
        }
        break;
      case R.id.ll_time_select_start:
        MonthPickerDialog startDialog = new MonthPickerDialog(activity);
        // The picker opens on the date currently shown, which may come from a preset filter.
        startDialog.initDate(tvTimeStart.getText().toString());
        startDialog.setDismissAfterConfirm(true);
        startDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
          @Override
          public void onDateSelected(String time) {
            // A start after the end shown is refused with a toast and the dialog stays open.
            String shownEnd = tvTimeEnd.getText().toString();
            if (!StringUtils.isEmpty(shownEnd) && time.compareTo(shownEnd) > 0) {
              ToastUtils.showToast(activity,activity.getString(R.string.time_before_start));
              return;
            }
            tvTimeStart.setText(time);
            filterType = FILTER_CUSTOM;
            updateFilterUi();
            requestSummary();
            startDialog.dismiss();
          }
        });
        startDialog.show();
        break;
      case R.id.ll_time_select_end:
        // An end date can be picked only once a start date is shown.
        if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
          ToastUtils.showToast(activity,activity.getString(R.string.time_start_title));
          return;
        }
        MonthPickerDialog endDialog = new MonthPickerDialog(activity);
        endDialog.initDate(tvTimeEnd.getText().toString());
        endDialog.setDismissAfterConfirm(true);
        endDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
          @Override
          public void onDateSelected(String time) {
            // An end before the start shows the same toast and keeps the dialog open. An equal
            // date is accepted.
            if (isBeforeStart(time)) {
              ToastUtils.showToast(activity,activity.getString(R.string.time_before_start));
            } else {
              tvTimeEnd.setText(time);
              filterType = FILTER_CUSTOM;
              updateFilterUi();
              requestSummary();
              endDialog.dismiss();
            }
          }
        });
        endDialog.show();
        break;
      case R.id.ll_co_whole_all:
        filterType = FILTER_ALL;
        updateFilterUi();
        requestSummary();
        break;
      case R.id.ll_co_current_month:
        filterType = FILTER_CURRENT_MONTH;
        updateFilterUi();
        requestSummary();
        break;
      case R.id.ll_co_last_month:
        filterType = FILTER_LAST_MONTH;
        updateFilterUi();
        requestSummary();
        break;
      case R.id.tv_to_select_bill_btn:
        // These values come from the last updateFilterUi, the last hasCheckedItem run and the
        // current sort choice. The button is enabled only while a checked group with bills exists.
        Intent selectIntent = new Intent(activity,CoSelectBillBatchSettleActivity.class);
        selectIntent.putExtra("startDate",startDate);
        selectIntent.putExtra("endDate",endDate);
        selectIntent.putExtra("deliveryType",deliveryType);
        selectIntent.putExtra("filterTimeType",sortType);
        startActivity(selectIntent);
        break;
    }
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshData(ValueHolder event) {
    // Finishing on this event closes the screen when the sign-success screen's flow ends. Other
    // values are ignored.
    if ("event_receive_finish_activity".equals(event.getValue())) {
      finish();
    }
  }

  @Override
  public void onFail(String requestCode, ApiError error) {
    super.onFail(requestCode, error);
    // Stopping both indicators keeps a failed request from leaving a spinner running.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The status bar is made fully transparent each time the screen resumes.
    StatusBarHelper.applyStatusBar(this,"#00000000",true,true);
  }

  @Override
  public void onSortSelected(CoBatchSortBean item) {
    // Tapping the sort option that is already active does not send a request.
    if (sortType != item.getType()) {
      sortType = item.getType();
      requestSummary();
    }
  }
}
