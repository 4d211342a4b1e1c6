/*
 * Lists wallet bill records for one year and month, filtered by an operate type and fetched page
 * by page through WalletBillsPresenter.loadBills. pageIndex is shared by the refresh, load-more,
 * retry and failure paths. Refresh, a new filter or a new month clears historyList and restarts at
 * page 1; load-more advances the page, and a failure steps it back. Each result is appended in
 * onWalletBillsRecordLoaded, which also shows the total and sum and stops paging when a page comes
 * back empty. bizType picks the dialog title and the labels of the filter choices.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CommonMoneyHistoryBean;
import com.solmetix.longcheng.bean.CommonWalletBillsRecordBean;
import com.solmetix.longcheng.common.view.adapter.CommonMoneyHistoryAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback.WalletBillsRecordView;
import app.consignor.presenter2.WalletBillsPresenter;
import app.net.error.ApiError;
import app.dialog.CoOperateDialog;
import app.dialog.MonthPickerDialog2;
import app.decoration.LinearSpacingDecoration;
import app.util2.DateParser;
import app.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:账单明细
 */
public class CommonMoneyHistoryActivity extends BaseActivity implements CoOperateDialog.OnOperateItemClickListener,WalletBillsRecordView {

    /**
     * A value of 1 selects one set of filter labels and dialog title; any other value, including
     * the default 0, selects the other set.
     */
    public int bizType;
    @BindView(R.id.ll_date_select)
    public LinearLayout llDateSelect;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_type_filter)
    public LinearLayout llTypeFilter;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total_cash_out)
    public TextView tvTotalCashOut;

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_history_title)
    public TextView tvHistoryTitle;
    @BindView(R.id.ll_history_bg)
    public LinearLayout llHistoryBg;
    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.tv_cash_out_count)
    public TextView tvCashOutCount;
    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Set from each response's total and reset to 0 on failure.
     */
    public int totalCount;


    /**
     * The year and month passed to every load. They start at the current date and change only
     * through the month picker.
     */
    public int selectedYear;
    public int selectedMonth;
    /**
     * The filter value sent to loadBills. Its default 0 matches the "all" entry from
     * buildOperateItems.
     */
    public int operateType;

    /**
     * Shared with the adapter created in initRecyclerView. reloadData clears it and each result
     * appends to it, and every change is followed by notifyDataSetChanged.
     */
    public List<CommonMoneyHistoryBean> historyList = new ArrayList<>();
    public CommonMoneyHistoryAdapter historyAdapter;
    /**
     * The number of the page last requested, starting at 1.
     */
    public int pageIndex = 1;





    @Override
    public int getLayoutId() {
        return R.layout.activity_common_money_history;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WalletBillsPresenter();
    }

    @Override
    public void initView4() {
        hideTitleBar();
        // Defaults to the current year and month, which the label shows through the
        // select_date_format string.
        selectedYear =DateParser.getCurrentYear();
        selectedMonth = DateParser.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.select_date_format, selectedYear, selectedMonth));
        // initExtraViews is empty here and runs before the list is set up.
        initExtraViews();
        initRecyclerView();
    }
    public void initExtraViews(){

    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries the page currently recorded in pageIndex instead of restarting at page 1.
        loadPage(pageIndex);
    }

    @Override
    public void onFail(String error, ApiError rawResponse) {
        super.onFail(error, rawResponse);
        // Undoes the load-more increment so the same page is requested next time. For example, a
        // failed request for page 3 leaves pageIndex at 2, and the next load-more asks for 3
        // again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // On failure the paging indicators stop, the empty-state text is reset and the sum shows
        // zero. Rows that were already loaded stay in the list.
        commonExceptionTv.setText(getString(R.string.load_empty_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        historyAdapter.notifyDataSetChanged();
        totalCount =0;
        tvTotalCashOut.setText("0.0");
    }




    @OnClick({R.id.iv_back_white, R.id.ll_date_select,  R.id.ll_type_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.ll_date_select:
                showDatePicker();
                break;
            case R.id.ll_type_filter:
                CoOperateDialog coOperateDialog = new CoOperateDialog(currentActivity, buildOperateItems(), this);

                // Only the dialog title depends on bizType here; the choices themselves come from
                // buildOperateItems.
                if (bizType==1){
                    coOperateDialog.setTitleText(getString(R.string.choose_billing_type));
                }else {
                    coOperateDialog.setTitleText(getString(R.string.choose_distribution_type));
                }
                coOperateDialog.show();
                break;
        }
    }
    @Override
    public void onOperateItemItemClickListener(View v, int position, CoOperateBean item) {
        // A new filter restarts from page 1. resetNoMoreData lets load-more work again after an
        // earlier empty page set the no-more-data state.
        operateType = item.getOperateType();
        tvType.setText(item.getTitle());
        pageIndex =1;
        refreshLayout.resetNoMoreData();
        reloadData();
    }



    public void initRecyclerView() {
        historyAdapter = new CommonMoneyHistoryAdapter(currentActivity,historyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);

        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 1, linearLayoutManager));

        commonExceptionTv.setText(getString(R.string.load_empty_data));
        // The empty view is shown from the start, before any data arrives.
        recycleView.setEmptyView(emptyView);
        recycleView.setInitShowEmptyView(true);
        recycleView.setAdapter(historyAdapter);

        recycleView.setNestedScrollingEnabled(false);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment moves the field before the request, for example from 1 to 2,
                // so the next page is requested; onFail undoes it if the request fails.
                loadPage(++pageIndex);
            }
        });
    }

    public void reloadData() {
        // Clearing first means the page 1 result replaces the old rows instead of being appended
        // after them.
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        pageIndex =1;
        loadPage(pageIndex);
    }

    public void loadPage(int pageIndex) {
        // The parameter shadows the field, so the request uses the argument; callers pass either
        // the field or a value just written to it.
        if (presenter != null) {
            ((WalletBillsPresenter) presenter).loadBills(selectedYear, selectedMonth, operateType,pageIndex);
        }
    }
    /**
     * An empty hook, called after rows are appended and before the adapter is notified.
     */
    public void onListUpdated() {

    }


    @Override
    public void onWalletBillsRecordLoaded(String msg, CommonWalletBillsRecordBean bean) {
        // Both indicators are stopped because the result may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean!=null){
            totalCount = bean.getTotal();
            tvTotalCashOut.setText(bean.getSum_amount());
        }

        // A missing bean or an empty page both end paging with no-more-data. Page data is appended
        // as it arrives, so a full reload must clear the list first.
        if (bean != null && bean.getData().size() > 0) {
            historyList.addAll(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        onListUpdated();
        historyAdapter.notifyDataSetChanged();
    }


    public final List<CoOperateBean> buildOperateItems(){
        // Returns four choices: "all" with type 0 first, then types 1 to 3, whose labels depend on
        // bizType.
        List<CoOperateBean> operateBeans = new ArrayList<>();
        CoOperateBean all = new CoOperateBean();
        all.setOperateType(0);
        all.setTitle(getString(R.string.all));
        operateBeans.add(all);

        if (bizType==1){
            CoOperateBean coOperateBean1 = new CoOperateBean();
            coOperateBean1.setOperateType(1);
            coOperateBean1.setTitle(getString(R.string.wait_distribution));
            operateBeans.add(coOperateBean1);

            CoOperateBean coOperateBean2 = new CoOperateBean();
            coOperateBean2.setOperateType(2);
            coOperateBean2.setTitle(getString(R.string.not_surrender));
            operateBeans.add(coOperateBean2);

            CoOperateBean coOperateBean3 = new CoOperateBean();
            coOperateBean3.setOperateType(3);
            coOperateBean3.setTitle(getString(R.string.history_distribution));
            operateBeans.add(coOperateBean3);
        }else {
            CoOperateBean coOperateBean1 = new CoOperateBean();
            coOperateBean1.setOperateType(1);
            coOperateBean1.setTitle(getString(R.string.not_in_settlement));
            operateBeans.add(coOperateBean1);

            CoOperateBean coOperateBean2 = new CoOperateBean();
            coOperateBean2.setOperateType(2);
            coOperateBean2.setTitle(getString(R.string.not_confirmed));
            operateBeans.add(coOperateBean2);

            CoOperateBean coOperateBean3 = new CoOperateBean();
            coOperateBean3.setOperateType(3);
            coOperateBean3.setTitle(getString(R.string.not_in_credited));
            operateBeans.add(coOperateBean3);
        }
        return operateBeans;
    }

    public final void showDatePicker() {
        // The day column is hidden so only a year and month can be picked, starting from the
        // current selection.
        MonthPickerDialog2 monthPickerDialog = new MonthPickerDialog2(this);
        monthPickerDialog.hideDayLayout();
        monthPickerDialog.setConfirmTextColor(R.color.common_click_color);
        monthPickerDialog.setDate(selectedYear, selectedMonth);
        monthPickerDialog.setOnDateSelectListener(new MonthPickerDialog2.OnDateSelectListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Any chosen date reloads from page 1; the day argument is ignored.
                selectedYear = year;
                selectedMonth = month;

                tvDateSelect.setText(getResources().getString(R.string.select_date_format, selectedYear, selectedMonth));

                pageIndex = 1;
                refreshLayout.resetNoMoreData();
                reloadData();
            }
        });
        monthPickerDialog.show();
    }

}
