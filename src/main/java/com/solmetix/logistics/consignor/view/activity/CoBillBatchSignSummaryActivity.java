/*
 * Drives a screen that shows a date-filtered summary list and lets the user check one group of
 * entries before moving on to a selection screen. Quick filters (all, this month, last month) or a
 * custom start and end month picked in dialogs set filterType. refreshTimeFilterUi turns
 * filterType into startDate and endDate, and fetchSummary sends those dates with pageNum and
 * filterTimeType to BatchSignSummaryPresenter. The result arrives in batchSignSummary, which
 * rebuilds billList from two groups; check changes coming from the list adapter re-run
 * hasCheckedValidBill, which both enables the button and records pricingType. The sort grid sets
 * filterTimeType, and the button passes the dates, pricingType and filterTimeType on to
 * CoSelectBillBatchSignActivity.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.app.Activity;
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
import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.logistics.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.logistics.consignor.view.adapter.CoBillBatchSignSummaryListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BatchSignSummaryApi;
import app.consignor.presenter.BatchSignSummaryPresenter;
import app.net.error.ApiError;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.StatusBarHelper;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.MonthPickerDialog;
import app.event.ValueHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** 批量签收 - 汇总页。 */
public class CoBillBatchSignSummaryActivity extends BaseActivity implements
        BatchSignSummaryApi,
        CoBillBatchSignSummaryListAdapter.SelectionListener,
        CoBatchSortViewAdapter.OnSortSelectedListener {

    // --- Adapters ---
    public CoBillBatchSignSummaryListAdapter listAdapter;
    /**
     * Created in initSortRecycler over sortList, with this activity as the listener that receives
     * onSortSelected.
     */
    public CoBatchSortViewAdapter sortAdapter;

    // --- Views ---
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.recycleView) public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img) public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv) public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view) public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time_start) public TextView tvTimeStart;
    @BindView(R.id.ll_time_select_start) public RelativeLayout llTimeSelectStart;
    @BindView(R.id.tv_time_end) public TextView tvTimeEnd;
    @BindView(R.id.ll_time_select_end) public RelativeLayout llTimeSelectEnd;

    // 全部/本月/上月 快捷选择
    @BindView(R.id.iv_whole_all) public ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all) public LinearLayout llCoWholeAll;
    @BindView(R.id.iv_co_current_month) public ImageView ivCoCurrentMonth;
    @BindView(R.id.ll_co_current_month) public LinearLayout llCoCurrentMonth;
    @BindView(R.id.iv_co_last_month) public ImageView ivCoLastMonth;
    @BindView(R.id.ll_co_last_month) public LinearLayout llCoLastMonth;

    // 去选择结算单按钮
    @BindView(R.id.tv_to_select_bill_btn) public TextView tvToSelectBillBtn;

    // 排序区
    @BindView(R.id.recycleViewSort) public RecyclerView recycleViewSort;
    @BindView(R.id.ll_sort) public LinearLayout llSortAll;

    // 时间筛选条，点击箭头收起/展开
    @BindView(R.id.iv_time_select) public ImageView ivTimeSelect;
    @BindView(R.id.tv_time_select_title) public TextView tvTimeSelectTitle;
    @BindView(R.id.ll_time_arrow) public RelativeLayout llTimeArrow;
    @BindView(R.id.ll_filter_time) public LinearLayout llFilterTime;
    @BindView(R.id.tv_time_arrow) public ImageView tvTimeArrow;

    // --- Selection icons ---
    public Drawable unselectedIcon;
    /**
     * Both icons are loaded in initViews before refreshTimeFilterUi first puts them on the
     * quick-filter images. Until then they are null.
     */
    public Drawable selectedIcon;

    /**
     * Passed to listAdapter's constructor, then cleared and refilled on each summary response
     * rather than reassigned.
     */
    public List<CoBillBatchSummaryBean> billList = new ArrayList<>();
    /**
     * Starts at 1. Only load-more raises it, and resetListAndReload sets it back to 1.
     */
    public int pageNum = 1;

    /**
     * The four filterType values. filterTypeCustom is chosen whenever a month is accepted in
     * either dialog, and refreshTimeFilterUi treats any value other than the first three as
     * custom.
     */
    public int filterTypeAll = 1;
    public int filterTypeCurrentMonth = 2;
    public int filterTypeLastMonth = 3;
    public int filterTypeCustom = 4;

    public int filterType = filterTypeAll;
    /**
     * -1 means no group is chosen. Otherwise it holds the type of a checked entry (1 for
     * getWaybill_cart entries, 0 for getWaybill_volume_weight entries) and decides which entries
     * arrive pre-checked.
     */
    public int pricingType = -1;

    // --- 排序项 ---
    public List<CoBatchSortBean> sortList = new ArrayList<>();

    /**
     * Set only by refreshTimeFilterUi. fetchSummary sends nothing while either date is empty, and
     * isDateBeforeStart compares against startDate.
     */
    public String startDate;
    public String endDate;

    /**
     * Starts at 4 to match the sort item that buildSortItems marks as selected, so the first
     * request agrees with the highlighted chip.
     */
    public int filterTimeType = 4;
    /**
     * Starts true to match the filter strip being shown. Each arrow tap flips it.
     */
    public boolean filterVisible = true;

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_bill_batch_sign_summary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity. Any code that
        // reads those fields must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar settings hold again after the user returns
        // from another screen.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    /**
     * Runs on the main thread for every ValueHolder posted. Only the matching string finishes the
     * screen; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ValueHolder value) {
        if ("event_receive_finish_activity".equals(value.getValue())) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignSummaryPresenter();
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.billing_summary));
        initBillList();
        initSortRecycler();

        // The icons must be loaded before refreshTimeFilterUi, which sets them on the three
        // quick-filter images.
        unselectedIcon = activity.getResources().getDrawable(R.drawable.ic_order_unselect);
        selectedIcon = activity.getResources().getDrawable(R.drawable.ic_order_select);

        // refreshTimeFilterUi fills startDate and endDate for the default all-time filter.
        // fetchSummary would send nothing if it ran before this.
        refreshTimeFilterUi();
        fetchSummary();
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void batchSignSummary(String source, CoBillBatchSignSummaryListBean dataBean) {
        // Replaces the list instead of appending: billList is cleared before the response is read,
        // so a later page overwrites the earlier one. Both indicators stop before the data is
        // processed, so they stop even when dataBean is null.
        billList.clear();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (dataBean != null) {
            if (dataBean.getWaybill_cart() != null) {
                for (CoBillBatchSummaryBean bean : dataBean.getWaybill_cart()) {
                    // Cart entries are tagged type 1 and are pre-checked only when pricingType is
                    // 1; volume-weight entries below get type 0. For example, with pricingType 0
                    // every volume-weight entry comes back checked and no cart entry does.
                    bean.setType(1);
                    bean.setChecked(pricingType == 1);
                    billList.add(bean);
                }
            }
            if (dataBean.getWaybill_volume_weight() != null) {
                for (CoBillBatchSummaryBean bean : dataBean.getWaybill_volume_weight()) {
                    bean.setType(0);
                    bean.setChecked(pricingType == 0);
                    billList.add(bean);
                }
            }
        }

        // Load-more is marked as exhausted after every response. updateConfirmButton then
        // recomputes both the button state and pricingType from the pre-checked entries.
        refreshLayout.finishLoadMoreWithNoMoreData();
        listAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    @Override
    public void onFail(String source, ApiError e) {
        super.onFail(source, e);
        // Only the indicators are stopped here; billList keeps whatever the previous response left
        // in it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSelectionChanged() {
        // The adapter's SelectionListener callback. Recomputing here keeps the button and
        // pricingType in step with the checked entries.
        updateConfirmButton();
    }

    public final void initBillList() {
        listAdapter = new CoBillBatchSignSummaryListAdapter(activity, billList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.common_empty_hint));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(listAdapter);
        recycleView.setNestedScrollingEnabled(false);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();

        // Both gestures are switched off here, so the listener set below runs only once one of
        // them is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more raises pageNum before fetching, for example from 1 to 2. Refresh
                // instead goes through resetListAndReload, which sets pageNum back to 1.
                incrementPageNum();
                fetchSummary();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                resetListAndReload();
            }
        });
    }

    public final void initSortRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleViewSort.setLayoutManager(gridLayoutManager);
        // The count check stops a repeated call from stacking a second spacing decoration on the
        // grid.
        if (recycleViewSort.getItemDecorationCount() == 0) {
            recycleViewSort.addItemDecoration(new GridSpacingDecoration(12, gridLayoutManager));
        }
        // buildSortItems appends to sortList without clearing it, so a second call to
        // initSortRecycler would add the four items again.
        buildSortItems();
        sortAdapter = new CoBatchSortViewAdapter(activity, sortList, this);
        recycleViewSort.setAdapter(sortAdapter);
    }

    /**
     * Builds four items in display order with type values 4, 3, 2 and 1. Only the first starts
     * selected, which matches the initial filterTimeType.
     */
    public final void buildSortItems() {
        CoBatchSortBean bean = new CoBatchSortBean();
        bean.setSelected(true);
        bean.setContent(activity.getString(R.string.co_settle_hint_all));
        bean.setType(4);
        sortList.add(bean);

        CoBatchSortBean bean2 = new CoBatchSortBean();
        bean2.setSelected(false);
        bean2.setContent(activity.getString(R.string.co_settle_hint_wait_upload));
        bean2.setType(3);
        sortList.add(bean2);

        CoBatchSortBean bean3 = new CoBatchSortBean();
        bean3.setSelected(false);
        bean3.setContent(activity.getString(R.string.co_settle_hint_wait_confirm));
        bean3.setType(2);
        sortList.add(bean3);

        CoBatchSortBean bean4 = new CoBatchSortBean();
        bean4.setSelected(false);
        bean4.setContent(activity.getString(R.string.co_settle_hint_already_settle));
        bean4.setType(1);
        sortList.add(bean4);
    }

    @OnClick({
            R.id.ll_time_select_start,
            R.id.ll_time_select_end,
            R.id.ll_co_whole_all,
            R.id.ll_co_current_month,
            R.id.ll_co_last_month,
            R.id.tv_to_select_bill_btn,
            R.id.ll_time_arrow
    })
    public void onViewClicked(View view) {
        // Each quick filter and each accepted picker date follows the same three steps: set
        // filterType, let refreshTimeFilterUi derive the dates and icons, then fetch. Skipping the
        // middle step would send the previous dates.
        switch (view.getId()) {
            case R.id.ll_time_select_start:
                MonthPickerDialog startDialog = new MonthPickerDialog(activity);
                // The dialog opens at the date currently shown in the start field.
                startDialog.initDate(tvTimeStart.getText().toString());
                startDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        tvTimeStart.setText(date);
                        // Picking a start month switches to the custom type. refreshTimeFilterUi
                        // then copies both text fields into startDate and endDate, and the
                        // existing end text is kept as it is.
                        setTimeType(getCustomTimeType());
                        refreshTimeFilterUi();
                        fetchSummary();
                    }
                });
                startDialog.show();
                break;

            case R.id.ll_time_select_end: {
                // No end month can be picked until the start field has text.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showToast(activity, activity.getString(R.string.select_time_start_hint));
                    return;
                }
                final MonthPickerDialog endDialog = new MonthPickerDialog(activity);
                endDialog.initDate(tvTimeEnd.getText().toString());
                endDialog.setDismissAfterConfirm(true);
                endDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // A date earlier than startDate is rejected with a toast. Only an accepted
                        // date is written, fetched and followed by an explicit dismiss. startDate
                        // matches the start field because refreshTimeFilterUi writes both.
                        if (isDateBeforeStart(date)) {
                            ToastUtils.showToast(
                                    CoBillBatchSignSummaryActivity.this.getStartPickerActivity(),
                                    CoBillBatchSignSummaryActivity.this.getStartPickerActivity()
                                            .getString(R.string.select_time_error));
                        } else {
                            tvTimeEnd.setText(date);
                            setTimeType(getCustomTimeType());
                            refreshTimeFilterUi();
                            fetchSummary();
                            endDialog.dismiss();
                        }
                    }
                });
                endDialog.show();
                break;
            }

            case R.id.ll_co_whole_all:
                setTimeType(filterTypeAll);
                refreshTimeFilterUi();
                fetchSummary();
                break;

            case R.id.ll_co_current_month:
                setTimeType(filterTypeCurrentMonth);
                refreshTimeFilterUi();
                fetchSummary();
                break;

            case R.id.ll_co_last_month:
                setTimeType(filterTypeLastMonth);
                refreshTimeFilterUi();
                fetchSummary();
                break;

            case R.id.tv_to_select_bill_btn: {
                // The button is enabled only while hasCheckedValidBill has found a checked entry
                // with a positive count, and that same check set pricingType to the entry's type,
                // so the value passed here reflects the checked group.
                Intent intent = new Intent(activity, CoSelectBillBatchSignActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("pricingType", pricingType);
                intent.putExtra("filterTimeType", filterTimeType);
                startActivity(intent);
                break;
            }

            case R.id.ll_time_arrow:
                // filterVisible starts true, so the first tap hides the strip and shows the slide
                // arrow. The next tap restores the strip and the down arrow.
                filterVisible = !filterVisible;
                if (filterVisible) {
                    llFilterTime.setVisibility(View.VISIBLE);
                    tvTimeArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.co_icon_bill_down_arrow));
                } else {
                    llFilterTime.setVisibility(View.GONE);
                    tvTimeArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.co_icon_bill_slide_arrow));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSortSelected(CoBatchSortBean bean) {
        // Tapping the item already in force sends no request. A new type replaces filterTimeType
        // and fetches with the current dates and pageNum.
        if (filterTimeType != bean.getType()) {
            filterTimeType = bean.getType();
            fetchSummary();
        }
    }

    public final void fetchSummary() {
        // No request is sent until the presenter exists and both dates are non-empty.
        if (presenter == null || StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            return;
        }
        ((BatchSignSummaryPresenter) presenter).loadBatchSignSummary(
                pageNum, startDate, endDate, filterTimeType);
    }

    /** 更新「去选择结算单」按钮可用性：无选中或数量为 0 时不可点击。 */
    public final void updateConfirmButton() {
        tvToSelectBillBtn.setEnabled(hasCheckedValidBill());
    }

    public final boolean hasCheckedValidBill() {
        // Returns true at the first entry that is both checked and has nums above zero, and copies
        // that entry's type into pricingType. Each entry passed over before it resets pricingType
        // to -1. For [unchecked, checked with nums 3 and type 0], pricingType goes to -1, then 0,
        // and the result is true. An empty list returns false and leaves pricingType as it was.
        for (CoBillBatchSummaryBean bean : billList) {
            if (bean.isChecked() && bean.getNums() > 0) {
                pricingType = bean.getType();
                return true;
            }
            pricingType = -1;
        }
        return false;
    }
    public final void resetListAndReload() {
        if (listAdapter != null) {
            // Asks the adapter to clear its items, then restarts at page 1 before fetching.
            listAdapter.clear();
        }
        pageNum = 1;
        fetchSummary();
    }

    private void setTimeType(int type) {
        filterType = type;
    }

    private int getCustomTimeType() {
        return filterTypeCustom;
    }

    public final boolean isDateBeforeStart(String selectDate) {
        // Plain string comparison: a value that sorts before startDate character by character
        // counts as earlier. This gives calendar order only when both strings use the same
        // zero-padded layout.
        return selectDate.compareTo(startDate) < 0;
    }

    private Activity getStartPickerActivity() {
        return activity;
    }

    private int incrementPageNum() {
        // Pre-increment returns the new value, so 1 becomes 2 and 2 is returned. The caller
        // ignores the return value.
        return ++pageNum;
    }

    /**
     * 根据当前 filterType 更新快捷筛选按钮选中状态，并刷新 startDate/endDate 及 tvTimeStart/tvTimeEnd。
     */
    public final void refreshTimeFilterUi() {
        // Exactly one quick-filter icon is marked for each of the first three types, and none for
        // custom. The all-time range runs from a fixed start date to DateUtils.getToday().
        if (filterType == filterTypeAll) {
            ivWholeAll.setImageDrawable(selectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = "2021-01-01";
            endDate = DateUtils.getToday();
        } else if (filterType == filterTypeCurrentMonth) {
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(selectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            startDate = DateUtils.firstDayOfThisMonth();
            endDate = DateUtils.lastDayOfThisMonth();
        } else if (filterType == filterTypeLastMonth) {
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(selectedIcon);
            startDate = DateUtils.firstDayOfLastMonth();
            endDate = DateUtils.lastDayOfLastMonth();
        } else {
            // 自定义
            ivWholeAll.setImageDrawable(unselectedIcon);
            ivCoCurrentMonth.setImageDrawable(unselectedIcon);
            ivCoLastMonth.setImageDrawable(unselectedIcon);
            // Custom reads the dates back from the text fields, so the picker callbacks must write
            // a field before they call this method.
            startDate = tvTimeStart.getText().toString();
            endDate = tvTimeEnd.getText().toString();
        }
        // Writing the computed dates back keeps the fields equal to startDate and endDate.
        // isDateBeforeStart and the pickers' opening dates rely on that.
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }
}
