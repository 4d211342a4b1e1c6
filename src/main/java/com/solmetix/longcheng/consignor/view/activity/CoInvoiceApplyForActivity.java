/*
 * Lists one month's unbilled waybills page by page, lets the user tick them, and sends the ticked
 * count, fee total, waybill ids and month to CoInvoiceTitleInfoActivity. Presenter callbacks
 * onWaybillsLoaded and onFail feed pages through the adapter, which is built over dataList, and
 * every tick change ends in updateCheckedSummary recounting dataList. Ticking "current month" sets
 * selectingAll, and each loaded page then requests the next one until an empty page arrives; only
 * then is every row ticked. Pull-to-refresh, the month picker and an EventBus event all restart
 * through resetAndReload, and pageNum is shared by load-more, retry and the failure rollback.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoInvoiceApplyForAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BasePresenter;
import app.ui.callback.UnbilledWaybillView;
import app.consignor.presenter2.UnbilledWaybillPresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.StringUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.dialog.MonthPickerDialog2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主申请发票列表界面
 */
public class CoInvoiceApplyForActivity extends BaseActivity implements UnbilledWaybillView,
        CoInvoiceApplyForAdapter.OnBillCheckListener {

    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.tv_bill_count)
    public TextView tvBillCount;
    @BindView(R.id.tv_bill_cost)
    public TextView tvBillCost;
    @BindView(R.id.ll_bill_des_title)
    public RelativeLayout llBillDesTitle;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_current_page_all_select)
    public ImageView ivCurrentPageAllSelect;
    @BindView(R.id.ll_co_current_page_all_select)
    public LinearLayout llCoCurrentPageAllSelect;
    @BindView(R.id.iv_current_month_all_select)
    public ImageView ivCurrentMonthAllSelect;
    @BindView(R.id.ll_co_current_month_all_select)
    public LinearLayout llCoCurrentMonthAllSelect;
    @BindView(R.id.tv_next_btn)
    public TextView tvNextBtn;
    @BindView(R.id.tv_current_page_all_select)
    public TextView tvCurrentPageAllSelect;
    @BindView(R.id.tv_current_month_all_select)
    public TextView tvCurrentMonthAllSelect;

    /**
     * Both icons stay null until initView4 loads them; toggleSelectAllView and
     * updateSelectAllState swap them in to show the state held by each image's selected flag.
     */
    public Drawable uncheckedIcon;
    public Drawable checkedIcon;
    public CoInvoiceApplyForAdapter adapter;
    /**
     * Handed to the adapter in initRecyclerView; the summary, select-all and id collection all
     * walk this list, so rows count only once they are in it.
     */
    public List<CoOrderBean.DataBean> dataList = new ArrayList<>();
    /**
     * The last page requested: it is raised before a request, and onFail lowers it again, so a
     * load-more that asked for page 3 and failed leaves 2 here and the next load-more asks for 3
     * again.
     */
    public int pageNum = 1;
    /**
     * Overwritten from each page response and compared with dataList.size() to decide whether
     * every waybill of the month is already loaded.
     */
    public int totalCount; // 总数据量
    public int checkedCount = 0; // 选中的个数
    public double checkedTotalFee = 0.0; // 选中的费用总额
    /**
     * 是否是“当前月全选”的情况
     * 如果是就自动请求下一页，直到选完总数为止
     */
    public boolean selectingAll;
    /**
     * [2021-01]
     */
    public String containMonth;
    public int selectedMonth;

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_invoice_apply_for;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UnbilledWaybillPresenter();
    }

    /**
     * Requests pageNum again; after a failure above page 1, onFail has already lowered it by one.
     */
    @Override
    public void onRetry() {
        loadPage(pageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; those views are null until this has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.co_invoice_apply_for));
        // Starts on the current month, which loadPage sends with every request.
        containMonth = DateParser.formatYearMonth(new Date());
        tvDateSelect.setText(containMonth);

        initRecyclerView();
        checkedIcon = getDrawable(R.mipmap.ic_commit_select);
        uncheckedIcon = getDrawable(R.mipmap.ic_no_select_gray);
    }

    @OnClick({R.id.ll_co_current_page_all_select, R.id.ll_co_current_month_all_select,
            R.id.tv_next_btn, R.id.tv_date_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips the page box, then applies its new state to every loaded row. Only when all
            // rows are loaded (say 12 of totalCount 12) does the month box follow it, since the
            // two then cover the same rows.
            case R.id.ll_co_current_page_all_select:
                toggleSelectAllView(ivCurrentPageAllSelect, tvCurrentPageAllSelect);
                setAllItemsChecked(ivCurrentPageAllSelect.isSelected());
                if (dataList.size() == totalCount) {
                    updateSelectAllState(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect, ivCurrentPageAllSelect.isSelected());
                }
                break;
            case R.id.ll_co_current_month_all_select:
                // A select-all page chain is still running, so repeat taps are ignored until it
                // ends.
                if (selectingAll) {
                    return;
                }
                toggleSelectAllView(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect);

                // If the box was just ticked with rows still missing (say 10 of 25 loaded), the
                // next page is requested and the chain in onWaybillsLoaded ticks everything once
                // the last page is in. Unticking, or ticking with everything loaded, applies the
                // state at once.
                if (ivCurrentMonthAllSelect.isSelected() && dataList.size() < totalCount) {
                    //数据没有全部加载完成时，加载完成时自动选中
                    loadPage(++pageNum);
                    //标记为选全部的状态
                    selectingAll = true;
                } else {
                    setAllItemsChecked(ivCurrentMonthAllSelect.isSelected());
                    selectingAll = false;
                }
                // With every row loaded the page box mirrors the month box.
                if (dataList.size() == totalCount) {
                    updateSelectAllState(ivCurrentPageAllSelect, tvCurrentPageAllSelect, ivCurrentMonthAllSelect.isSelected());
                }
                break;
            case R.id.tv_next_btn:
                // Hands the ticked summary to the title-info screen; updateCheckedSummary keeps
                // this button disabled while nothing is ticked.
                Intent intent = new Intent(currentActivity, CoInvoiceTitleInfoActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("invoice_amount", checkedTotalFee);
                intent.putExtra("waybill_num", checkedCount);
                intent.putExtra("waybills", getSelectedWaybillIds());
                intent.putExtra("contain_month", containMonth);
                startActivity(intent);
                break;
            case R.id.tv_date_select:
                showDatePicker();
                break;
        }
    }

    /**
     * Rolls back the page counter, and if a select-all chain was running, ends it by applying the
     * month box's state to whatever rows have loaded so far.
     */
    @Override
    public void onFail(String api, ApiError apiError) {
        super.onFail(api, apiError);
        if (pageNum > 1) {
            pageNum--;
        }
        if (selectingAll) {
            setAllItemsChecked(ivCurrentMonthAllSelect.isSelected());
            selectingAll = false;
        }
    }

    @Override
    public void onWaybillsLoaded(String api, CoOrderBean waybillPage) {
        // Both indicators are finished because this one callback answers refresh, load-more and
        // chained requests alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = waybillPage.getTotal();

        // A non-empty page is appended and the summary redone; during a select-all chain the new
        // rows stay as they arrived until the chain ends with an empty page.
        if (waybillPage.getData().size() > 0) {
            adapter.appendBeans(waybillPage.getData());
            updateCheckedSummary();
            if (selectingAll) {
                //如果是点击了全选，继续加载下一页
                loadPage(++pageNum);
            }
        } else {
            // An empty page means the month is fully loaded: a running chain now ticks every row,
            // and the footer switches to its no-more-data state.
            if (selectingAll) {
                //数据加载完成，自动选中
                setAllItemsChecked(ivCurrentMonthAllSelect.isSelected());
                selectingAll = false;
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //----------内部方法--------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        // Only this one event content triggers a reload; other ContentHolder events are ignored
        // here.
        if ("event_receive_refresh_apply_bill_list".equals(contentHolder.getContent())) {
            resetAndReload();
        }
    }

    /**
     * 重置第一页，清空列表，重新加载
     */
    public final void resetAndReload() {
        // Clears both select-all boxes, any running chain, the loaded rows and the no-more-data
        // flag before asking for page 1, so stale pages from an earlier month are not mixed in.
        pageNum = 1;
        selectingAll = false;
        updateSelectAllState(ivCurrentPageAllSelect, tvCurrentPageAllSelect, false);
        updateSelectAllState(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect, false);
        adapter.clearBeans();
        refreshLayout.resetNoMoreData();
        loadPage(pageNum);
    }

    @NonNull
    public final ArrayList<String> getSelectedWaybillIds() {
        // Collects vehicle_waybill_id of each ticked row in list order; with nothing ticked the
        // list is empty.
        ArrayList<String> strings = new ArrayList<>();
        for (CoOrderBean.DataBean dataBean : dataList) {
            if (dataBean.isItemChecked()) {
                strings.add(dataBean.getVehicle_waybill_id());
            }
        }
        return strings;
    }

    public final void loadPage(int page) {
        // An empty month falls back to a fixed month string before the request.
        if (StringUtils.isEmpty(containMonth)) {
            containMonth = "2021-02";
        }
        ((UnbilledWaybillPresenter) presenter).requestUnbilledWaybills(page, containMonth);
    }

    public final void initRecyclerView() {
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a line between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(currentActivity, 1);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_bg_line));
        adapter = new CoInvoiceApplyForAdapter(currentActivity, dataList);
        adapter.setListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycleView.addItemDecoration(dividerDecoration);
        commonExceptionTv.setText(getString(R.string.common_empty));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh restarts from page 1; load-more raises pageNum before requesting.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(++pageNum);
            }
        });
    }

    /**
     * 更新选中的数量和金额总数
     */
    public final void updateCheckedSummary() {
        // Recounts from scratch over all loaded rows, so the totals stay right after appends,
        // single ticks and select-all alike; fees are summed with NumberUtils.add3.
        checkedCount = 0;
        checkedTotalFee = 0.0;
        for (CoOrderBean.DataBean data : dataList) {
            if (data.isItemChecked()) {
                checkedCount++;
                checkedTotalFee = NumberUtils.add3(checkedTotalFee, data.getTotal_fee());
            }
        }

        tvBillCount.setText(String.valueOf(checkedCount));
        tvBillCost.setText(String.format(getString(R.string.unit_renminbi), String.valueOf(checkedTotalFee)));
        // The next button is usable only with at least one row ticked.
        if (checkedCount > 0) {
            tvNextBtn.setEnabled(true);
        } else {
            tvNextBtn.setEnabled(false);
        }
    }

    /**
     * 全选或全不选
     */
    public final void setAllItemsChecked(boolean isChecked) {
        // Sets the flag on every loaded row, redraws the list and redoes the summary.
        for (CoOrderBean.DataBean data : dataList) {
            data.setItemChecked(isChecked);
        }

        adapter.notifyDataSetChanged();
        updateCheckedSummary();
    }

    /**
     * 更新当前页/当前月的选中状态
     *
     * @param ivSelectState 当前页/当前月 的选择框
     * @param tvSelect      当前页/当前月 的文字标签
     * @param isChecked   是否全是选中条目
     */
    public final void updateSelectAllState(ImageView ivSelectState, TextView tvSelect, boolean isChecked) {
        // Unlike toggleSelectAllView this sets a given state, which lets one box be forced to
        // match the other or both be cleared on reset.
        if (isChecked) {
            ivSelectState.setSelected(true);
            ivSelectState.setImageDrawable(checkedIcon);
            tvSelect.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ivSelectState.setSelected(false);
            ivSelectState.setImageDrawable(uncheckedIcon);
            tvSelect.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
    }

    /**
     * Flips the selected flag; callers read isSelected() right after to learn the new state.
     */
    public final void toggleSelectAllView(ImageView selectView, TextView selectName) {
        if (selectView.isSelected()) {
            selectView.setSelected(false);
            selectView.setImageDrawable(uncheckedIcon);
            selectName.setTextColor(getResources().getColor(R.color.textColorBlack));
        } else {
            selectView.setSelected(true);
            selectView.setImageDrawable(checkedIcon);
            selectName.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public final void showDatePicker() {
        // Only year and month are chosen: the day column is hidden and the dialog opens on today.
        MonthPickerDialog2 dialog = new MonthPickerDialog2(this);
        dialog.setConfirmTextColor(R.color.colorPrimary);
        dialog.hideDayLayout();
        dialog.setDateAndDays(DateParser.getCurrentYear(), DateParser.getCurrentMonth(), DateParser.getCurrentDayOfMonth());
        dialog.setOnDateSelectListener((year, month, day) -> {
            containMonth = (month < 10 ? "0" + month : "" + month) + "-" +
                    (day < 10 ? "0" + day : "" + day);
            // The month is zero-padded, so month 3 becomes "03" while month 11 stays "11", then
            // joined to the year with a dash.
            containMonth = year + "-" + (month < 10 ? "0" + month : "" + month);
            tvDateSelect.setText(containMonth);

            selectedMonth = month;
            // A new month starts over from page 1 with nothing ticked.
            resetAndReload();
        });

        dialog.show();
    }

    /**
     * A single row's tick only redoes the totals; neither select-all box is changed here.
     */
    @Override
    public void onBillChecked(CoOrderBean.DataBean dataBean) {
        updateCheckedSummary();
    }
}
