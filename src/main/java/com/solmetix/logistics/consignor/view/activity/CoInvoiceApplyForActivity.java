/*
 * Lists one month's unbilled waybills page by page and lets the user check rows one by one, for
 * the loaded page, or for the whole month. It keeps a running count and fee total and sends the
 * checked selection to the invoice title screen. The presenter fetches pages through loadPage and
 * answers with onOrderLoaded or onFail. The adapter is built on orderList and calls onBillSelected
 * whenever a row is toggled. The refresh listener, the select-all buttons and the load callbacks
 * share page, pendingSelectAll and totalCount, so a month-wide selection works by paging until an
 * empty page arrives.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoInvoiceApplyForAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.callback.OrderDetailView;
import app.consignor.presenter.UnbilledWaybillPresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import com.solmetix.logistics.widget.ListDividerDecoration;
import app.ui.dialog.MonthDialog;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view callback and as the adapter's selection listener, so every
 * selection change ends in updateSummary.
 */
public class CoInvoiceApplyForActivity extends BaseActivity implements OrderDetailView, CoInvoiceApplyForAdapter.BillSelectListener {

    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.tv_bill_count)
    public TextView tvBillCount;
    @BindView(R.id.tv_bill_cost)
    public TextView tvBillCost;
    @BindView(R.id.ll_bill_des_title)
    public RelativeLayout llBillDesTitle;
    @BindView(R.id.recycleView)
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

    public CoInvoiceApplyForAdapter adapter;
    /**
     * Backing list handed to the adapter. Check flags live on its items, and the count, the total
     * and the ID collection all scan this list.
     */
    public List<CoOrderBean.DataBean> orderList = new ArrayList<>();
    /**
     * Last page requested. It is raised before each load-more or select-all fetch, and onFail
     * rolls it back so the failed page is asked for again.
     */
    public int page = 1;
    /**
     * Icons for the two select-all toggles, loaded in initViews. Until then they are null, and a
     * toggle would show no icon.
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    /**
     * Rebuilt from scratch by updateSummary on every change rather than adjusted step by step, and
     * passed as extras when Next is pressed.
     */
    public int checkedCount = 0;
    public double checkedAmount = 0;
    /**
     * Month in year-month text form, sent with every page request and with the Next extras.
     */
    public String selectedDate;
    public int selectedMonth;
    /**
     * True while a month-wide select-all is still paging through the remaining pages. It also
     * blocks repeated clicks on the month toggle.
     */
    public boolean pendingSelectAll;
    /**
     * Server total for the month, taken from each response. It is compared with orderList.size()
     * to tell whether every row is loaded.
     */
    public int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_apply_for;
    }

    /**
     * Opts into the base class's event bus handling, which delivers the CodeHolder events that
     * refreshData listens for.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UnbilledWaybillPresenter();
    }

    /**
     * Asks for the current page again without clearing the loaded rows or the selection.
     */
    @Override
    public void reloadData() {
        loadPage(page);
    }

    /**
     * Reset page number and reload data from the first page
     */
    public final void reloadFirstPage() {
        // Everything tied to the old list is reset before loading. A pending month selection is
        // dropped, both toggles are unchecked, and the no-more-data flag is cleared so load-more
        // works again.
        page = 1;
        pendingSelectAll = false;
        updateSelectAllState(ivCurrentPageAllSelect, tvCurrentPageAllSelect, false);
        updateSelectAllState(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect, false);
        adapter.clearBills();
        refreshLayout.resetNoMoreData();
        loadPage(page);
    }

    /**
     * Get list of checked waybill IDs
     */
    public final ArrayList<String> getCheckedWaybillIds() {
        // Walks orderList in order and collects the vehicle waybill IDs of checked rows, so only
        // rows already loaded can be included.
        ArrayList<String> waybills = new ArrayList<>();

        for (CoOrderBean.DataBean bill : orderList) {
            if (bill.isItemChecked()) {
                waybills.add(bill.getVehicle_waybill_id());
            }
        }

        return waybills;
    }

    @Override
    public void onOrderLoaded(String message, CoOrderBean orderBean) {
        // Both the refresh and the load-more indicators are ended, because this callback answers
        // either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The total is updated on every response, so later comparisons use the server's latest
        // count.
        totalCount = orderBean.getTotal();
        // A non-empty page is appended, and while a month select-all is pending the next page is
        // requested at once. For example, with 10 of 25 rows loaded, each reply triggers another
        // request until a page comes back empty.
        if (orderBean.getData().size() > 0) {
            adapter.addBills(orderBean.getData());
            updateSummary();
            if (pendingSelectAll) {
                // Continue loading next page, then check again
                page++;
                loadPage(page);
            }
        } else {
            // An empty page marks the end of the month. A pending select-all then applies the
            // month toggle's current state to every loaded row and stops paging.
            if (pendingSelectAll) {
                boolean shouldSelect = ivCurrentMonthAllSelect.isSelected();
                selectAllBills(shouldSelect);
                pendingSelectAll = false;
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public final void loadPage(int page) {
        // Fills selectedDate with a fixed fallback month when it is empty, so every request
        // carries a month.
        if (StringUtils.isEmpty(selectedDate)) {
            selectedDate = "2021-02";
        }
        ((UnbilledWaybillPresenter) presenter).loadUnbilledWaybills(page, selectedDate);
    }

    /**
     * Initialize RecyclerView and adapter
     */
    public final void initRecycleView() {
        ListDividerDecoration itemDecoration = new ListDividerDecoration(activity, LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerDrawable(getResources().getDrawable(R.drawable.recycler_view_divider_10));
        // The adapter gets orderList itself, so the list this activity scans is the one the rows
        // show.
        adapter = new CoInvoiceApplyForAdapter(activity, orderList);
        adapter.setListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.addItemDecoration(itemDecoration);
        commonExceptionTv.setText(getString(R.string.default_empty_info));
        // The empty view, with the default text, is shown while the adapter has no rows.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);

        // Pull-to-refresh restarts from page 1 and clears the selection. Load-more requests the
        // next page and appends it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadPage(page);
            }
        });
    }

    /**
     * Update summary of selected bills
     */
    public final void updateSummary() {
        // Counts and sums from zero over the whole list each time, adding fees through
        // NumberUtils.add2, so the figures always match the check flags.
        checkedCount = 0;
        checkedAmount = 0;
        for (CoOrderBean.DataBean bill : orderList) {
            if (bill.isItemChecked()) {
                ++checkedCount;
                checkedAmount = NumberUtils.add2(checkedAmount, bill.getTotal_fee());
            }
        }

        tvBillCount.setText(String.valueOf(checkedCount));
        tvBillCost.setText(String.format(getString(R.string.amount_str), String.valueOf(checkedAmount)));
        // Next is enabled only while at least one row is checked.
        if (checkedCount > 0) {
            tvNextBtn.setEnabled(true);
        } else {
            tvNextBtn.setEnabled(false);
        }
    }

    /**
     * The adapter calls this whenever a row's check changes. The row itself is not needed, because
     * the summary rescans the whole list.
     */
    @Override
    public void onBillSelected(CoOrderBean.DataBean bill) {
        updateSummary();
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.co_apply_for_invoice));
        // Starts on the current month. initRecycleView has to run before any reloadFirstPage call,
        // since that method uses the adapter and refreshLayout.
        selectedDate = DateUtils.formatYearMonth(new Date());
        tvDateSelect.setText(selectedDate);
        initRecycleView();
        checkedDrawable = getDrawable(R.mipmap.icon_check_circle_blue_22);
        uncheckedDrawable = getDrawable(R.mipmap.icon_check_circle_22);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String message, ApiError error) {
        super.onFail(message, error);
        // Steps page back so the next load-more asks for the failed page again. Page 1 is left as
        // it is.
        if (page > 1) {
            --page;
        }

        // A failed fetch ends a pending month select-all by applying the toggle state to whatever
        // rows are loaded, so the selection is never left waiting.
        if (pendingSelectAll) {
            boolean shouldSelect = ivCurrentMonthAllSelect.isSelected();
            selectAllBills(shouldSelect);
            pendingSelectAll = false;
        }
    }

    @OnClick({R.id.ll_co_current_page_all_select, R.id.ll_co_current_month_all_select, R.id.tv_next_btn,
        R.id.tv_date_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The page toggle flips first, then its new state is applied to every loaded row. If
            // every row of the month is loaded, the month toggle is set to match.
            case R.id.ll_co_current_page_all_select:
                toggleSelectAll(ivCurrentPageAllSelect, tvCurrentPageAllSelect);
                boolean shouldSelect = ivCurrentPageAllSelect.isSelected();
                selectAllBills(shouldSelect);
                if (orderList.size() == totalCount) {
                    updateSelectAllState(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect,
                        ivCurrentPageAllSelect.isSelected());
                }
                break;
            case R.id.ll_co_current_month_all_select:
                //已经正在加载数据，不要重复点击
                if (pendingSelectAll) {
                    return;
                }
                toggleSelectAll(ivCurrentMonthAllSelect, tvCurrentMonthAllSelect);
                boolean shouldSelectAll = ivCurrentMonthAllSelect.isSelected();
                // Checking the month while rows are still missing starts paging and leaves the
                // actual selection to onOrderLoaded or onFail. Unchecking, or checking with
                // everything already loaded, applies at once.
                if (shouldSelectAll && orderList.size() < totalCount) {
                    page++;
                    loadPage(page);
                    pendingSelectAll = true;
                } else {
                    selectAllBills(shouldSelectAll);
                    pendingSelectAll = false;
                }

                // While paging is pending the list is still short, so the page toggle is synced
                // only when every row is loaded.
                if (orderList.size() == totalCount) {
                    updateSelectAllState(ivCurrentPageAllSelect, tvCurrentPageAllSelect,
                        ivCurrentMonthAllSelect.isSelected());
                }
                break;
            case R.id.tv_next_btn:
                // Hands the checked count, amount, waybill IDs and month to the title screen, with
                // from set to 1.
                Intent intent = new Intent(activity, CoInvoiceTitleInfoActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("invoice_amount", checkedAmount);
                intent.putExtra("waybill_num", checkedCount);
                intent.putExtra("waybills", getCheckedWaybillIds());
                intent.putExtra("contain_month", selectedDate);
                startActivity(intent);
                break;
            case R.id.tv_date_select:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Select or deselect all bills
     */
    public final void selectAllBills(boolean selectAll) {
        // Sets the flag on each loaded row, redraws the whole list and recomputes the summary.
        for (CoOrderBean.DataBean bill : orderList) {
            bill.setItemChecked(selectAll);
        }
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    /**
     * Update select all state display
     */
    public final void updateSelectAllState(ImageView imageView, TextView textView, boolean selected) {
        // Sets a toggle to an explicit state. The ImageView's selected flag is the state itself,
        // and the click handlers and load callbacks read it back.
        if (selected) {
            imageView.setSelected(true);
            imageView.setImageDrawable(checkedDrawable);
            textView.setTextColor(getResources().getColor(R.color.color_primary_dark));
        } else {
            imageView.setSelected(false);
            imageView.setImageDrawable(uncheckedDrawable);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Toggle select all state
     */
    public final void toggleSelectAll(ImageView imageView, TextView textView) {
        // Flips the toggle according to its current selected flag, using the same icon and color
        // pairs as updateSelectAllState.
        if (imageView.isSelected()) {
            imageView.setSelected(false);
            imageView.setImageDrawable(uncheckedDrawable);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            imageView.setSelected(true);
            imageView.setImageDrawable(checkedDrawable);
            textView.setTextColor(getResources().getColor(R.color.color_primary_dark));
        }
    }

    /**
     * Show date picker dialog
     */
    public final void showDatePicker() {
        MonthDialog dialog = new MonthDialog(this);
        dialog.setConfirmTextColor(R.color.color_primary_dark);
        dialog.hideDayView();
        // The dialog opens on today with the day column hidden, so only the year and month matter.
        dialog.setDateWithDay(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDayOfMonth());
        dialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The month is zero-padded, so 3 becomes "03" and selectedDate keeps the
                // year-month form. Choosing a month reloads from page 1.
                String monthStr = month < 10 ? "0" + month : month + "";
                String dayStr = day < 10 ? "0" + day : day + "";
                selectedDate = year + "-" + monthStr;
                tvDateSelect.setText(selectedDate);
                selectedMonth = month;
                reloadFirstPage();
            }
        });
        dialog.show();
    }

    /**
     * Runs on the main thread. Only the refresh code for this list triggers a reload from page 1,
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_receive_refresh_apply_bill_list".equals(codeHolder.getCode())) {
            reloadFirstPage();
        }
    }
}
