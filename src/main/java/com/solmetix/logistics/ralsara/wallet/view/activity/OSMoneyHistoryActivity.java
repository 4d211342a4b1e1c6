/*
 * Shows a paged list of wallet bill records for one chosen year and month, filtered by an
 * operation type. initViews sets the month to the current one and wires up the list and
 * pull-to-refresh. reloadData, refresh, load-more and both filter dialogs all end in
 * requestHistory, which asks WalletBillsPresenter for one page using the shared fields
 * selectedYear, selectedMonth, operateType, pageNum and ralsaRaId. Results come back through
 * showBills, which appends to historyList, or through onFail, which rolls back the page count.
 * Every filter change goes through resetAndLoad, so the list restarts at page one with the new
 * criteria.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CommonMoneyHistoryBean;
import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;
import com.solmetix.logistics.common.view.adapter.CommonMoneyHistoryAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.ralsara.wallet.contract.WalletBillsView;
import app.wallet.presenter.WalletBillsPresenter;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.MonthDialog;
import app.ui.dialog.OperateDialog;
import app.util.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * OperateDialog delivers the chosen type through onOperateItemItemClickListener, and the presenter
 * delivers pages through the WalletBillsView callbacks showBills and onFail.
 */
public class OSMoneyHistoryActivity extends BaseActivity implements OperateDialog.OnOperateItemClickListener, WalletBillsView {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.ll_date_select)
    public LinearLayout llDateSelect;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_type_filter)
    public LinearLayout llTypeFilter;
    @BindView(R.id.tv_cash_out_count)
    public TextView tvCashOutCount;
    @BindView(R.id.tv_total_cash_out)
    public TextView tvTotalCashOut;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_View)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_history_bg)
    public LinearLayout llHistoryBg;
    @BindView(R.id.tv_history_title)
    public TextView tvHistoryTitle;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    /**
     * This same list object is handed to the adapter in initRecyclerView. It is only cleared or
     * appended to and never reassigned, so the adapter always sees the current rows after a
     * notify.
     */
    public List<CommonMoneyHistoryBean> historyList = new ArrayList<>();
    public CommonMoneyHistoryAdapter historyAdapter;
    /**
     * selectedYear and selectedMonth are sent unchanged to queryBills and also fill the date
     * label's format arguments.
     */
    public int selectedYear;
    public int selectedMonth;
    /**
     * Starts at 0, which buildOperateTypes labels as "all", so the first load is unfiltered.
     * Values 1 to 3 select a single type.
     */
    public int operateType;
    /**
     * Holds the total from the last non-null response and is reset to 0 on failure.
     */
    public int totalCount;
    /**
     * One-based index of the last requested page. onLoadMore raises it before requesting, and
     * onFail lowers it again when above 1.
     */
    public int pageNum = 1;
    /**
     * Passed as the last argument of every queryBills call.
     */
    public long ralsaRaId;
    /**
     * A value of 1 selects the prepay labels for the type filter. Any other value selects the bail
     * labels.
     */
    public int walletType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_money_history;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WalletBillsPresenter();
    }


    /**
     * Re-requests the current pageNum after the base reload without clearing historyList, so the
     * rows returned are appended to those already shown.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        requestHistory(pageNum);
    }

    /**
     * The date label and the adapter must exist before any request, because resetAndLoad and
     * showBills use historyAdapter.
     */
    @Override
    public void initViews() {
        hideTitleBar();
        selectedYear = DateUtils.getCurrentYear();
        selectedMonth = DateUtils.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.date_select_text, selectedYear, selectedMonth));
        setupViews();
        initRecyclerView();
    }

    /**
     * Empty hook that initViews calls before the list is built.
     */
    public void setupViews() {

    }

    /**
     * The list is cleared before the request because showBills only appends. The adapter is
     * notified of the clear at once.
     */
    public void resetAndLoad() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        pageNum = 1;
        requestHistory(pageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Empty hook that showBills calls after appending a page and before notifying the adapter.
     */
    public void onDataLoaded() {

    }

    /**
     * Rolls back the page that failed. For example, if load-more asked for page 3 and it failed,
     * pageNum returns to 2, so the next load-more asks for page 3 again. A failure on page 1
     * leaves pageNum at 1. Both finish calls are made because the failed request may have come
     * from either a refresh or a load-more. Rows already loaded stay visible, but the summary
     * amount is reset to "0.0".
     */
    @Override
    public void onFail(String tag, ApiError apError) {
        super.onFail(tag, apError);
        if (pageNum > 1) {
            pageNum--;
        }
        commonExceptionTv.setText(getString(R.string.wallet_to_be_recycle_view_empty_tips));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        historyAdapter.notifyDataSetChanged();
        totalCount = 0;
        tvTotalCashOut.setText("0.0");
    }


    @Override
    public void onOperateItemItemClickListener(View view, int operateType, CoOperateBean item) {
        // The type is read from the chosen item, not from the operateType parameter.
        this.operateType = item.getOperateType();
        tvType.setText(item.getTitle());
        this.pageNum = 1;
        // Re-enables load-more in case the previous filter had already reached its last page.
        refreshLayout.resetNoMoreData();
        resetAndLoad();
    }

    /**
     * Stops both refresh and load-more indicators first, then updates the total and the sum from
     * any non-null bean, even when that page has no rows.
     */
    @Override
    public void showBills(String tag, CommonWalletBillsRecordBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null) {
            totalCount = bean.getTotal();
            tvTotalCashOut.setText(bean.getSum_amount());
        }
        // A null or empty page marks the end of the data. For example, if page 2 returns zero
        // rows, load-more is disabled and pageNum stays 2 until a filter change or refresh calls
        // resetNoMoreData or resetAndLoad.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            historyList.addAll(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        onDataLoaded();


        historyAdapter.notifyDataSetChanged();

    }


    /**
     * Always returns four entries, with type 0 ("all") followed by types 1, 2 and 3. The type
     * codes are the same in both branches; only the titles depend on walletType.
     */
    public final List<CoOperateBean> buildOperateTypes() {
        List<CoOperateBean> operateBeans = new ArrayList<>();
        CoOperateBean coOperateBean = new CoOperateBean();
        coOperateBean.setOperateType(0);
        coOperateBean.setTitle(getString(R.string.all_text));
        operateBeans.add(coOperateBean);

        if (walletType == 1) {
            CoOperateBean coOperateBean1 = new CoOperateBean();
            coOperateBean1.setOperateType(1);
            coOperateBean1.setTitle(getString(R.string.prepay_recharge_text));
            operateBeans.add(coOperateBean1);

            CoOperateBean coOperateBean2 = new CoOperateBean();
            coOperateBean2.setOperateType(2);
            coOperateBean2.setTitle(getString(R.string.prepay_payout_text));
            operateBeans.add(coOperateBean2);

            CoOperateBean coOperateBean3 = new CoOperateBean();
            coOperateBean3.setOperateType(3);
            coOperateBean3.setTitle(getString(R.string.prepay_adjust_text));
            operateBeans.add(coOperateBean3);

        } else {
            CoOperateBean coOperateBean1 = new CoOperateBean();
            coOperateBean1.setOperateType(1);
            coOperateBean1.setTitle(getString(R.string.bail_recharge_text));
            operateBeans.add(coOperateBean1);

            CoOperateBean coOperateBean2 = new CoOperateBean();
            coOperateBean2.setOperateType(2);
            coOperateBean2.setTitle(getString(R.string.bail_deduction_text));
            operateBeans.add(coOperateBean2);

            CoOperateBean coOperateBean3 = new CoOperateBean();
            coOperateBean3.setOperateType(3);
            coOperateBean3.setTitle(getString(R.string.bail_adjust_text));
            operateBeans.add(coOperateBean3);
        }

        return operateBeans;
    }


    /**
     * Does nothing when no presenter exists. The year, month, type and id are read from the fields
     * at call time.
     */
    public void requestHistory(int page) {
        if (presenter != null) {
            ((WalletBillsPresenter) presenter).queryBills(selectedYear, selectedMonth, operateType, page, ralsaRaId);
        }
    }


    public void initRecyclerView() {
        // The adapter receives historyList itself, so later changes to that list show up after
        // notifyDataSetChanged.
        historyAdapter = new CommonMoneyHistoryAdapter(activity, historyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 1, linearLayoutManager));
        commonExceptionTv.setText(getString(R.string.wallet_to_be_recycle_view_empty_tips));
        recycleView.setEmptyView(emptyView);
        // Shows the empty view before the first response arrives, with the tip text set two lines
        // above.
        recycleView.setInitShowEmptyView(true);
        recycleView.setAdapter(historyAdapter);
        recycleView.setNestedScrollingEnabled(false);
        // A pull-to-refresh restarts from page 1. Load-more increments pageNum and then requests
        // that page, so the new rows are appended in showBills.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                OSMoneyHistoryActivity.this.pageNum = OSMoneyHistoryActivity.this.pageNum + 1;
                OSMoneyHistoryActivity.this.requestHistory(OSMoneyHistoryActivity.this.pageNum);
            }
        });
    }


    /**
     * Dispatches by view id. The type dialog gets a freshly built list each time, and its header
     * is chosen by walletType in the same way as the item titles.
     */
    @OnClick({R.id.iv_back_white, R.id.ll_date_select, R.id.ll_type_filter})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_white) {
            finish();
        } else if (id == R.id.ll_date_select) {
            showDatePicker();
        } else if (id == R.id.ll_type_filter) {
            OperateDialog operateDialog = new OperateDialog(activity, buildOperateTypes(), this);
            if (walletType == 1) {
                operateDialog.setHeaderText(getString(R.string.select_money_type_prepay));
            } else {
                operateDialog.setHeaderText(getString(R.string.select_money_type_bail));
            }
            operateDialog.show();
        }

    }

    /**
     * Opens a year and month picker with the day column hidden, preset to the current selection.
     */
    public final void showDatePicker() {
        MonthDialog dialog = new MonthDialog(this);
        dialog.hideDayView();
        dialog.setConfirmTextColor(R.color.color_990e83e8);
        dialog.setDate(selectedYear, selectedMonth);
        dialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            // dayOfMonth is ignored. The year and month are stored as given, the label is rebuilt,
            // and the list restarts at page 1 with load-more re-enabled.
            @Override
            public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
                OSMoneyHistoryActivity.this.selectedYear = year;
                OSMoneyHistoryActivity.this.selectedMonth = monthOfYear;

                tvDateSelect.setText(OSMoneyHistoryActivity.this.getResources().getString(R.string.date_select_text, selectedYear, selectedMonth));
                OSMoneyHistoryActivity.this.pageNum = 1;
                OSMoneyHistoryActivity.this.refreshLayout.resetNoMoreData();
                resetAndLoad();
            }
        });
        dialog.show();
    }
}
