/*
 * Shows a signing summary for a chosen date range, lets the user check one summary entry, and then
 * starts CoSelectBillBatchSignActivity with that entry's pricing kind, the range and the sort
 * choice. initView4 builds the summary list and the three-column sort grid, loads the check icons,
 * derives startDate and endDate through refreshTimeFilter and then asks BatchSignSummaryPresenter
 * for data. Every filter change, sort change or date pick goes through the same refreshTimeFilter
 * then requestSummary path. The presenter answers through onBillSignSummaryLoaded or onFail. The
 * submit button is re-evaluated after each load and each check change, and a RemarkHolder event
 * can close the screen.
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
import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.longcheng.consignor.view.adapter.CoBillBatchSignSummaryListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BasePresenter;
import app.consignor.presenter2.BatchSignSummaryPresenter;
import app.ui.callback.BillSignSummaryView;
import app.event2.RemarkHolder;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearSpacingDecoration;
import app.dialog.MonthPickerDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 托运人-批量签收单汇总
 */
public class CoBillBatchSignSummaryActivity extends BaseActivity implements BillSignSummaryView, CoBillBatchSignSummaryListAdapter.SelectionListener, CoBatchSortViewAdapter.SortSelectListener {

    /**
     * ButterKnife.bind fills these in onCreate. They are public so that generated binding code can
     * assign them, and each id must exist in the layout.
     */
    @BindView(R.id.emptyView) public View emptyView;
    @BindView(R.id.recycleView) public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.commonExceptionImg) public ImageView commonExceptionImg;
    @BindView(R.id.commonExceptionTv) public TextView commonExceptionTv;
    @BindView(R.id.commonExceptionView) public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time_start) public TextView tvTimeStart;
    @BindView(R.id.ll_time_select_start) public RelativeLayout llTimeSelectStart;
    @BindView(R.id.tv_time_end) public TextView tvTimeEnd;
    @BindView(R.id.ll_time_select_end) public RelativeLayout llTimeSelectEnd;
    @BindView(R.id.iv_whole_all) public ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all) public LinearLayout llCoWholeAll;
    @BindView(R.id.iv_co_current_month) public ImageView ivCoCurrentMonth;
    @BindView(R.id.ll_co_current_month) public LinearLayout llCoCurrentMonth;
    @BindView(R.id.iv_co_last_month) public ImageView ivCoLastMonth;
    @BindView(R.id.ll_co_last_month) public LinearLayout llCoLastMonth;
    @BindView(R.id.tv_to_select_bill_btn) public TextView tvToSelectBillBtn;
    @BindView(R.id.recycleView_sort) public RecyclerView recycleViewSort;
    @BindView(R.id.ll_sort_all) public LinearLayout llSortAll;
    @BindView(R.id.iv_time_select) public ImageView ivTimeSelect;
    @BindView(R.id.tv_time_select_title) public TextView tvTimeSelectTitle;
    @BindView(R.id.ll_time_arrow) public RelativeLayout llTimeArrow;
    @BindView(R.id.ll_filter_time) public LinearLayout llFilterTime;
    @BindView(R.id.tv_time_arrow) public ImageView tvTimeArrow;

    /**
     * Rebuilt from scratch on each load and scanned by hasCheckedValidItem; it is the list handed
     * to summaryListAdapter.
     */
    public List<CoBillBatchSummaryBean> summaryList = new ArrayList<>();
    public CoBillBatchSignSummaryListAdapter summaryListAdapter;
    /**
     * Page number sent with each request. It starts at 1, load-more raises it and reloadFirstPage
     * resets it.
     */
    public int pageNum = 1;
    /**
     * Strings for the active range, written only by refreshTimeFilter. requestSummary sends
     * nothing while either of them is null or empty.
     */
    public String startDate;
    public String endDate;

    public Drawable unselectedIcon;
    public Drawable selectedIcon;

    /**
     * Codes for the time filter: 1 to 3 are the preset rows and 4 means a range picked by hand.
     * timeFilterType holds the active code and starts at the whole-range preset.
     */
    public int typeWholeAll = 1;
    public int typeCurrentMonth = 2;
    public int typeLastMonth = 3;
    public int typeCustom = 4;
    public int timeFilterType = 1;
    /**
     * Pricing kind of the checked entry: 1 for entries from getWaybill_cart, 0 for entries from
     * getWaybill_volume_weight, and -1 when no entry qualifies. It also decides which entries come
     * back checked after a reload.
     */
    public int pricingType = -1;

    public List<CoBatchSortBean> sortItems = new ArrayList<>();
    public CoBatchSortViewAdapter sortAdapter;
    /**
     * Starts at 4 to match the only sort item that initSortItems marks as selected.
     */
    public int sortType = 4;
    /**
     * Starts true, so the first tap on the arrow hides the time panel.
     */
    public boolean filterTimeShown = true;

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignSummaryPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bill_batch_sign_summary;
    }

    /**
     * Order matters: the icons must exist before refreshTimeFilter assigns them, and
     * refreshTimeFilter must set the dates before requestSummary, which returns early on empty
     * dates.
     */
    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.select_bill_sign_summary));

        initSummaryList();

        initSortRecycler();

        selectedIcon = currentActivity.getResources().getDrawable(R.mipmap.icon_check_all_select);
        unselectedIcon = currentActivity.getResources().getDrawable(R.mipmap.icon_check_all_unselect);

        refreshTimeFilter();

        requestSummary();
    }

    private void initSummaryList() {
        summaryListAdapter = new CoBillBatchSignSummaryListAdapter(currentActivity, summaryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);
        //添加列表分割线
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, linearLayoutManager));
        commonExceptionTv.setText(getString(R.string.string_none_data));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(summaryListAdapter);
        recycleView.setNestedScrollingEnabled(false);
        summaryListAdapter.setListener(this);
        summaryListAdapter.notifyDataSetChanged();

        // Both gestures are turned off, so the listener below runs only if they are enabled
        // elsewhere.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page, but onBillSignSummaryLoaded clears summaryList first, so
                // the new rows replace the current ones instead of being appended.
                pageNum++;
                requestSummary();
            }
        });
    }

    /**
     * Clears the adapter's rows and restarts at page 1 before requesting.
     */
    private void reloadFirstPage() {
        if (summaryListAdapter != null) {
            summaryListAdapter.clearSummaries();
        }
        pageNum = 1;
        requestSummary();
    }

    /**
     * Plain string comparison, so it follows calendar order only when both strings share the same
     * zero-padded layout; a month written as 2 would sort after 10. A null startDate makes it
     * throw.
     */
    private boolean isBeforeStartDate(String pickedDate) {
        return pickedDate.compareTo(startDate) < 0;
    }

    /**
     * Leaves the list itself alone, because the reply callback replaces the rows. pageNum is sent
     * as it currently stands.
     */
    private void requestSummary() {
        if (presenter == null || StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) return;
        ((BatchSignSummaryPresenter) presenter).loadBatchSignSummary(pageNum, startDate, endDate, sortType);
    }

    /**
     * Sort options sit in a three-column grid. The spacing decoration is added only when none is
     * present, so running this again does not stack extra spacing.
     */
    private void initSortRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleViewSort.setLayoutManager(gridLayoutManager);
        if (recycleViewSort.getItemDecorationCount() == 0) {
            recycleViewSort.addItemDecoration(new GridSpacingDecoration(12, gridLayoutManager));
        }
        initSortItems();
        sortAdapter = new CoBatchSortViewAdapter(currentActivity, sortItems, this);
        recycleViewSort.setAdapter(sortAdapter);
    }

    /**
     * Adds the four sort options in the order 4, 3, 2, 1. Only type 4 is selected, to agree with
     * the initial sortType.
     */
    private void initSortItems() {
        CoBatchSortBean itemBean4 = new CoBatchSortBean();
        itemBean4.setSelected(true);
        itemBean4.setContent(currentActivity.getString(R.string.recent_sign_time));
        itemBean4.setType(4);
        sortItems.add(itemBean4);

        CoBatchSortBean itemBean3 = new CoBatchSortBean();
        itemBean3.setSelected(false);
        itemBean3.setContent(currentActivity.getString(R.string.recently_to_starting));
        itemBean3.setType(3);
        sortItems.add(itemBean3);

        CoBatchSortBean itemBean2 = new CoBatchSortBean();
        itemBean2.setSelected(false);
        itemBean2.setContent(currentActivity.getString(R.string.nearest_end_time));
        itemBean2.setType(2);
        sortItems.add(itemBean2);

        CoBatchSortBean itemBean1 = new CoBatchSortBean();
        itemBean1.setSelected(false);
        itemBean1.setContent(currentActivity.getString(R.string.nearly_start_time));
        itemBean1.setType(1);
        sortItems.add(itemBean1);
    }

    /**
     * Sends a new request only when the type actually changes, so tapping the current option again
     * does nothing.
     */
    @Override
    public void onSortSelected(CoBatchSortBean coBatchSortBean) {
        if (sortType != coBatchSortBean.getType()) {
            sortType = coBatchSortBean.getType();
            requestSummary();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Returning true opts this screen in to event-bus delivery, which refreshData depends on.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, with a fully transparent ARGB color string.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @OnClick({R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.ll_co_whole_all, R.id.ll_co_current_month, R.id.ll_co_last_month, R.id.tv_to_select_bill_btn, R.id.ll_time_arrow})
    public void onViewClicked(View view) {
        // One handler serves the seven clickable ids and tells them apart by view id.
        switch (view.getId()) {
            case R.id.ll_time_select_start:
                MonthPickerDialog monthPickerDialog = new MonthPickerDialog(currentActivity);
                // The picker opens at the start currently shown. A pick switches to the
                // hand-picked mode, and refreshTimeFilter then copies both text views into
                // startDate and endDate.
                monthPickerDialog.showDate(tvTimeStart.getText().toString());
                monthPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String time) {
                        tvTimeStart.setText(time);
                        timeFilterType = typeCustom;
                        refreshTimeFilter();
                        requestSummary();
                    }
                });
                monthPickerDialog.show();
                break;
            case R.id.ll_time_select_end:
                // An end month cannot be chosen until a start is shown.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.select_start_time_first));
                    return;
                }
                MonthPickerDialog monthPickerDialog2 = new MonthPickerDialog(currentActivity);
                monthPickerDialog2.showDate(tvTimeEnd.getText().toString());
                // The dialog stays open after a pick so that a rejected end can be picked again.
                // It is dismissed below only after a valid choice.
                monthPickerDialog2.setKeepOpen(true);
                monthPickerDialog2.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String time) {
                        // Rejects an end that compares lower than startDate and keeps the previous
                        // end.
                        if (isBeforeStartDate(time)) {
                            ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.end_must_after_start_error));
                            return;
                        }
                        tvTimeEnd.setText(time);
                        timeFilterType = typeCustom;
                        refreshTimeFilter();
                        requestSummary();
                        monthPickerDialog2.dismiss();
                    }
                });
                monthPickerDialog2.show();

                break;
            // Preset rows: each one sets its code, lets refreshTimeFilter derive the range and
            // then reloads.
            case R.id.ll_co_whole_all:
                timeFilterType = typeWholeAll;
                refreshTimeFilter();
                requestSummary();
                break;
            case R.id.ll_co_current_month:
                timeFilterType = typeCurrentMonth;
                refreshTimeFilter();
                requestSummary();
                break;
            case R.id.ll_co_last_month:
                timeFilterType = typeLastMonth;
                refreshTimeFilter();
                requestSummary();
                break;
            case R.id.tv_to_select_bill_btn:
                // Passes the active range, the pricing kind left by the last hasCheckedValidItem
                // run, and the sort code, which goes under the key filterTimeType.
                Intent intent = new Intent(currentActivity, CoSelectBillBatchSignActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("pricingType", pricingType);
                intent.putExtra("filterTimeType", sortType);
                startActivity(intent);
                break;
            case R.id.ll_time_arrow:
                // Flips the time panel and swaps the arrow: up while the panel shows, down while
                // it is hidden.
                filterTimeShown = !filterTimeShown;
                if (filterTimeShown) {
                    llFilterTime.setVisibility(View.VISIBLE);
                    tvTimeArrow.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.time_select_up_arrow));
                } else {
                    llFilterTime.setVisibility(View.GONE);
                    tvTimeArrow.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.time_select_down_arrow));
                }
                break;
        }
    }

    /**
     * Walks summaryList in order and stops at the first entry that is checked and has nums above
     * 0, recording that entry's type in pricingType. Each entry before it resets pricingType to
     * -1. For example, an unchecked entry followed by a checked volume entry with nums 3 gives -1,
     * then 0, and returns true. On an empty list it returns false and leaves pricingType
     * unchanged.
     */
    private boolean hasCheckedValidItem() {
        boolean ret = false;
        for (CoBillBatchSummaryBean summaryBean : summaryList) {
            if (summaryBean.isChecked() && summaryBean.getNums() > 0) {
                ret = true;
                pricingType = summaryBean.getType();
                break;
            } else {
                pricingType = -1;
            }
        }
        return ret;
    }

    private void updateSubmitButton() {
        // The button is enabled only while a checked entry with nums above 0 exists; as a side
        // effect, this refreshes pricingType.
        tvToSelectBillBtn.setEnabled(hasCheckedValidItem());
    }

    private void refreshTimeFilter() {
        // Each branch marks at most one preset icon and sets the range. The options are the whole
        // range from a fixed start string to today, this month, last month, or, in hand-picked
        // mode, whatever the two text views hold.
        if (timeFilterType == typeWholeAll) {
            ivWholeAll.setImageDrawable(selectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = "2021-01-01";
            endDate = DateParser.getTodayDate();
        } else if (timeFilterType == typeCurrentMonth) {
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(selectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = DateParser.getCurrentMonthFirstDay();
            endDate = DateParser.getCurrentMonthLastDay();
        } else if (timeFilterType == typeLastMonth) {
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
        // Writing the range back to both text views keeps them showing the active range, whichever
        // branch ran.
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RemarkHolder event) {
        // Closes the screen only when the posted remark matches this exact string; other remarks
        // are ignored.
        if ("event_receive_finish_activity".equals(event.getRemark())) {
            finish();
        }
    }

    @Override
    public void onBillSignSummaryLoaded(String msg, CoBillBatchSignSummaryListBean summaryRet) {
        // Replaces the rows with the cart entries tagged type 1, followed by the entries from
        // getWaybill_volume_weight tagged type 0. Entries of the kind held in pricingType come
        // back checked, so with pricingType 1 every cart entry is checked and every type 0 entry
        // is not. A null reply leaves the list empty and the button disabled.
        summaryList.clear();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (summaryRet != null) {
            if (summaryRet.getWaybill_cart() != null) {
                for (CoBillBatchSummaryBean cartBillSummary : summaryRet.getWaybill_cart()) {
                    cartBillSummary.setType(1);
                    cartBillSummary.setChecked(pricingType == 1);
                    summaryList.add(cartBillSummary);
                }
            }
            if (summaryRet.getWaybill_volume_weight() != null) {
                for (CoBillBatchSummaryBean wVolumeBillSummary : summaryRet.getWaybill_volume_weight()) {
                    wVolumeBillSummary.setType(0);
                    wVolumeBillSummary.setChecked(pricingType == 0);
                    summaryList.add(wVolumeBillSummary);
                }
            }
        }
        // Each reply is treated as the full result, so load-more is marked as finished with no
        // further pages.
        refreshLayout.finishLoadMoreWithNoMoreData();
        summaryListAdapter.notifyDataSetChanged();
        updateSubmitButton();
    }

    @Override
    public void onSelectionChanged() {
        // The adapter calls this when a check changes; it re-evaluates both the button and
        // pricingType.
        updateSubmitButton();
    }

    @Override
    public void onFail(String msg, ApiError error) {
        super.onFail(msg, error);
        // Stops both refresh indicators after the base class has handled the error, so they do not
        // keep spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
