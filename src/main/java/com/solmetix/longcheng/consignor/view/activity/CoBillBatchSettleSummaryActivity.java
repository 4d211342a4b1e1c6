/*
 * Lists bill batch settlement summaries for a date range and lets the user check one summary kind
 * before opening the bill selection screen. The range comes from one of three preset choices or
 * from two month pickers. updateTimeSelection turns timeType into startDate and endDate.
 * requestSummary sends those dates, pageNum and the chosen sort type to
 * BatchSettleSummaryPresenter. onBillSettleSummaryLoaded rebuilds summaryList from the shipment
 * group and the settle group, tagging each item with type 0 or type 1. Check changes recompute
 * deliveryType and enable the select button, which forwards the range, the kind and the sort. A
 * finish remark on the EventBus closes the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.longcheng.consignor.view.adapter.CoBillBatchSettleSummaryListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.callback.BillSettleSummaryView;
import app.consignor.presenter2.BatchSettleSummaryPresenter;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.DateParser;
import app.util2.StatusBarUtil;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearSpacingDecoration;
import app.dialog.MonthPickerDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CoBillBatchSettleSummaryActivity extends BaseActivity implements BillSettleSummaryView, CoBillBatchSettleSummaryListAdapter.SummaryCheckListener, CoBatchSortViewAdapter.SortSelectListener {
    @BindView(R.id.iv_co_current_month)
    ImageView ivCoCurrentMonth;
    @BindView(R.id.iv_co_last_month)
    ImageView ivCoLastMonth;
    @BindView(R.id.iv_co_whole_all)
    ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all)
    LinearLayout llCoWholeAll;
    @BindView(R.id.ll_co_current_month)
    LinearLayout llCoCurrentMonth;
    @BindView(R.id.ll_co_last_month)
    LinearLayout llCoLastMonth;
    @BindView(R.id.ll_time_select_end)
    RelativeLayout llTimeSelectEnd;
    @BindView(R.id.ll_time_select_start)
    RelativeLayout llTimeSelectStart;
    @BindView(R.id.iv_time_select)
    ImageView ivTimeSelect;
    @BindView(R.id.tv_time_select_title)
    TextView tvTimeSelectTitle;
    @BindView(R.id.recycle_view)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.common_exception_img)
    ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    LinearLayout commonExceptionView;
    @BindView(R.id.tv_to_select_bill_btn)
    TextView tvToSelectBillBtn;
    @BindView(R.id.recycle_view_sort)
    RecyclerView recycleViewSort;
    @BindView(R.id.ll_sort_all)
    LinearLayout llSortAll;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_time_arrow)
    ImageView tvTimeArrow;
    @BindView(R.id.ll_time_arrow)
    RelativeLayout llTimeArrow;
    @BindView(R.id.ll_filter_time)
    LinearLayout llFilterTime;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter reads this same list. It is cleared and refilled in place, and the adapter is
     * then notified.
     */
    private List<CoBillBatchSummaryBean> summaryList = new ArrayList<>();
    private CoBillBatchSettleSummaryListAdapter summaryAdapter;

    /**
     * Reset to 1 by resetAndReload and raised by load-more. Both the refresh gesture and the
     * load-more gesture are turned off in initRecyclerView.
     */
    private int pageNum = 1;
    /**
     * startDate and endDate are written only by updateTimeSelection. requestSummary sends nothing
     * while either of them is empty.
     */
    private String startDate;
    private String endDate;
    /**
     * The four timeType values are the whole range, the current month, the previous month, and a
     * custom range taken from the pickers.
     */
    private int wholeTimeType = 1;
    private int currentMonthTimeType = 2;
    private int lastMonthTimeType = 3;
    private int customTimeType = 4;
    private int timeType = wholeTimeType;
    /**
     * Recomputed by hasCheckedSummary. It decides which group comes back pre-checked after a
     * reload and is passed on to the selection screen.
     */
    private int deliveryType = -1;// 0-shipment_pay，1-settle_pay，-1-未选择
    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    private List<CoBatchSortBean> sortList = new ArrayList<>();

    /**
     * 排序筛选
     */
    private CoBatchSortViewAdapter sortAdapter;
    /**
     * The sort type sent with each request. It starts at 4, which matches the first sort item, and
     * that item is the one pre-selected in initSortItems.
     */
    private int filterTimeType = 4;

    private boolean filterExpanded = true;// 时间筛选是否展开，true-展开，false-未展开

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_bill_summary;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSettleSummaryPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.co_batch_of_bill));
        initRecyclerView();
        initSortView();
        // The icons must be loaded before updateTimeSelection, because that method puts them on
        // the three preset indicators.
        selectedIcon = currentActivity.getResources().getDrawable(R.drawable.co_check_on);
        unselectedIcon = currentActivity.getResources().getDrawable(R.drawable.co_check_off);
        // Applies the whole range first, so the first requestSummary has both dates.
        updateTimeSelection();

        requestSummary();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String msg, ApiError error) {
        super.onFail(msg, error);

        // Stops both indicators so that a failed request does not leave the layout spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @Override
    public void onBillSettleSummaryLoaded(String msg, CoBillBatchSettleSummaryListBean summaryListBean) {
        // Each load replaces the whole list rather than appending to it, so summaryList holds only
        // the latest response.
        summaryList.clear();

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (summaryListBean != null) {
            if (summaryListBean.getShipment_pay() != null) {
                for (CoBillBatchSummaryBean coBillBatchSummaryBean : summaryListBean.getShipment_pay()) {
                    // Shipment items get type 0 and settle items get type 1, and an item is
                    // pre-checked only when its type equals deliveryType. With deliveryType 1,
                    // every shipment item comes back unchecked and every settle item checked. With
                    // -1, none are checked.
                    coBillBatchSummaryBean.setType(0);
                    coBillBatchSummaryBean.setChecked(deliveryType == 0);
                    summaryList.add(coBillBatchSummaryBean);
                }
            }
            if (summaryListBean.getSettle_pay() != null) {
                for (CoBillBatchSummaryBean coBillBatchSummaryBean : summaryListBean.getSettle_pay()) {
                    coBillBatchSummaryBean.setType(1);
                    coBillBatchSummaryBean.setChecked(deliveryType == 1);

                    summaryList.add(coBillBatchSummaryBean);
                }
            }
        }

        // The whole result arrives in one response, so no further page is offered.
        refreshLayout.finishLoadMoreWithNoMoreData();

        summaryAdapter.notifyDataSetChanged();
        // Recomputes deliveryType from the new checked state and enables or disables the button to
        // match.
        updateSelectButton();
    }

    private boolean isBeforeStartDate(String endTime) {
        // Compares the two values as text. The order matches date order only when both strings
        // share the same fixed-width, year-first format.
        return endTime.compareTo(startDate) < 0;
    }

    private void requestSummary() {
        // Does nothing while there is no presenter or while either date is empty, so no request is
        // sent with a half-set range.
        if (presenter != null && !StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate))
            ((BatchSettleSummaryPresenter) presenter).loadBatchSettleSummary(pageNum, startDate, endDate, filterTimeType);
    }

    private void initRecyclerView() {
        summaryAdapter = new CoBillBatchSettleSummaryListAdapter(currentActivity, summaryList);

        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, manager));

        commonExceptionTv.setText(getString(R.string.no_select_summary));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(summaryAdapter);
        recycleView.setNestedScrollingEnabled(false);
        summaryAdapter.setListener(this);
        summaryAdapter.notifyDataSetChanged();

        //禁止刷新
        refreshLayout.setEnableLoadMore(false);
        //禁止加载
        refreshLayout.setEnableRefresh(false);
        // Both gestures are disabled above, so these callbacks fire only if refresh or load-more
        // is enabled later.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page and requests again with the same range and sort.
                pageNum++;
                requestSummary();
            }
        });
    }

    private void resetAndReload() {
        // The adapter is checked for null in case this runs before initRecyclerView has created
        // it.
        if (summaryAdapter != null) summaryAdapter.clearItems();
        pageNum = 1;
        requestSummary();
    }

    private void initSortItems() {
        // Each item's type is the sort code that onSortSelected stores in filterTimeType. Exactly
        // one item, this first one with type 4, starts selected, which matches the initial
        // filterTimeType.
        CoBatchSortBean sortBean = new CoBatchSortBean();
        sortBean.setSelected(true);
        sortBean.setContent(currentActivity.getString(R.string.co_sort_by_paying_fee_time_reverse_order));
        sortBean.setType(4);
        sortList.add(sortBean);

        sortBean = new CoBatchSortBean();
        sortBean.setSelected(false);
        sortBean.setContent(currentActivity.getString(R.string.co_sort_by_paying_fee_time_positive_order));
        sortBean.setType(3);
        sortList.add(sortBean);

        sortBean = new CoBatchSortBean();
        sortBean.setSelected(false);
        sortBean.setContent(currentActivity.getString(R.string.co_sort_by_entering_factory_time_reverse_order));
        sortBean.setType(2);
        sortList.add(sortBean);

        sortBean = new CoBatchSortBean();
        sortBean.setSelected(false);
        sortBean.setContent(currentActivity.getString(R.string.co_sort_by_entering_factory_time_positive_order));
        sortBean.setType(1);
        sortList.add(sortBean);

        sortBean = new CoBatchSortBean();
        sortBean.setSelected(false);
        sortBean.setContent(currentActivity.getString(R.string.co_sort_by_business_status_order));
        sortBean.setType(6);
        sortList.add(sortBean);
    }

    private void initSortView() {
        // Lays out three sort options per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycleViewSort.setLayoutManager(manager);
        // The check stops a repeated setup from stacking a second spacing decoration.
        if (recycleViewSort.getItemDecorationCount() == 0)
            recycleViewSort.addItemDecoration(new GridSpacingDecoration(12, manager));

        initSortItems();
        sortAdapter = new CoBatchSortViewAdapter(currentActivity, sortList, this);
        recycleViewSort.setAdapter(sortAdapter);
    }

    @OnClick({R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.ll_co_whole_all, R.id.ll_co_current_month, R.id.ll_co_last_month, R.id.tv_to_select_bill_btn, R.id.ll_time_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all:
                // Each preset sets timeType, recomputes both dates and their text views, and
                // requests again with the current page and sort.
                timeType = wholeTimeType;
                updateTimeSelection();
                requestSummary();
                break;
            case R.id.ll_co_current_month:
                timeType = currentMonthTimeType;
                updateTimeSelection();
                requestSummary();
                break;
            case R.id.ll_co_last_month:
                timeType = lastMonthTimeType;
                updateTimeSelection();
                requestSummary();
                break;
            case R.id.ll_time_select_start:
                MonthPickerDialog startPickerDialog = new MonthPickerDialog(currentActivity);
                startPickerDialog.showDate(tvTimeStart.getText().toString());
                // Kept open so a start date after the end date can be picked again.
                startPickerDialog.setKeepOpen(true);
                startPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        String shownEnd = tvTimeEnd.getText().toString();
                        // Rejects a start month later than the end month shown. Nothing is
                        // applied, and the dialog stays open for another choice. When the end text
                        // is empty, any month is accepted.
                        if (!StringUtils.isEmpty(shownEnd) && date.compareTo(shownEnd) > 0) {
                            ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.end_start_date_cannot_compare));
                            return;
                        }
                        tvTimeStart.setText(date);
                        // Any picked month switches to the custom range, so updateTimeSelection
                        // reads both dates back from the text views.
                        timeType = customTimeType;
                        updateTimeSelection();
                        requestSummary();
                        startPickerDialog.dismiss();
                    }
                });
                startPickerDialog.show();
                break;
            case R.id.ll_time_select_end: {
                // An end month needs a start month first. Without one, the method returns before
                // any dialog is created.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.need_select_start_date));
                    return;
                }

                MonthPickerDialog endPickerDialog = new MonthPickerDialog(currentActivity);
                endPickerDialog.showDate(tvTimeEnd.getText().toString());
                endPickerDialog.setKeepOpen(true);
                endPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // Checks against startDate rather than the start text view. The two match,
                        // because updateTimeSelection writes startDate into that text view.
                        if (isBeforeStartDate(date)) {
                            ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.end_start_date_cannot_compare));
                            return;
                        }
                        tvTimeEnd.setText(date);
                        timeType = customTimeType;
                        updateTimeSelection();
                        requestSummary();
                        endPickerDialog.dismiss();
                    }
                });
                endPickerDialog.show();
                break;
            }
            case R.id.ll_time_arrow:
                // Toggles the time filter panel and swaps the arrow icon: up while the panel is
                // shown, down while it is hidden.
                filterExpanded = !filterExpanded;
                if (filterExpanded) {
                    llFilterTime.setVisibility(View.VISIBLE);
                    tvTimeArrow.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.co_arrow_up));
                } else {
                    llFilterTime.setVisibility(View.GONE);
                    tvTimeArrow.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.co_arrow_down));
                }
                break;
            case R.id.tv_to_select_bill_btn: {
                Intent intent = new Intent(currentActivity, CoSelectBillBatchSettleActivity.class);
                // The button is enabled only when hasCheckedSummary found a checked item, so
                // deliveryType is 0 or 1 here. It was set by the last check change or load.
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("deliveryType", deliveryType);
                intent.putExtra("filterTimeType", filterTimeType);

                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Walks the list in order and stops at the first item that is checked and has a positive
     * count, taking that item's type as deliveryType. Each non-matching item before it sets
     * deliveryType to -1, so with no match it ends at -1. An empty list leaves deliveryType
     * unchanged.
     */
    private boolean hasCheckedSummary() {
        boolean isChecked = false;
        for (CoBillBatchSummaryBean bean : summaryList) {
            if (bean.isChecked() && bean.getNums() > 0) {
                isChecked = true;
                deliveryType = bean.getType();
                break;
            }
            deliveryType = -1;
        }
        return isChecked;
    }

    @Override
    public void onCheckChanged() {
        updateSelectButton();
    }

    @Override
    public void onSortSelected(CoBatchSortBean sortBean) {
        // Choosing the sort that is already active does nothing. A new sort is stored and triggers
        // a request.
        if (filterTimeType == sortBean.getType()) return;

        filterTimeType = sortBean.getType();
        requestSummary();
    }

    private void updateSelectButton() {
        tvToSelectBillBtn.setEnabled(hasCheckedSummary());
    }

    private void updateTimeSelection() {
        // Each preset branch marks one icon and derives both dates. The last branch clears all
        // three icons and reads the dates back from the text views.
        if (timeType == wholeTimeType) {// 全部
            ivWholeAll.setImageDrawable(selectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            // The whole range runs from a fixed start date up to today.
            startDate = "2021-01-01";
            endDate = DateParser.getTodayDate();
        } else if (timeType == currentMonthTimeType) {// 当月
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(selectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = DateParser.getCurrentMonthFirstDay();
            endDate = DateParser.getCurrentMonthLastDay();
        } else if (timeType == lastMonthTimeType) {// 上月
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(selectedIcon);
            startDate = DateParser.getPreviousMonthFirstDay();
            endDate = DateParser.getPreviousMonthLastDay();
        } else {
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = tvTimeStart.getText().toString();
            endDate = tvTimeEnd.getText().toString();
        }

        // Writes the dates back so that the pickers open on the range in use and the custom branch
        // can read them later.
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RemarkHolder remarkHolder) {
        // Closes this screen when a later screen in the flow posts the finish remark, as the batch
        // sign result screen does.
        if ("event_receive_finish_activity".equals(remarkHolder.getRemark())) {
            finish();
        }
    }

}
