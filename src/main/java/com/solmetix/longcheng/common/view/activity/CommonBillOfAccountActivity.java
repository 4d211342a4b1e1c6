/*
 * Shows a paged list of wallet bill records for one year and month, filtered by an operate type.
 * initView4 sets the current year and month, the role-based filter set and type 0. Date picks,
 * filter picks and pull-to-refresh clear the list and call resetAndReload, while load-more raises
 * pageIndex and fetches the next page. Requests go through WalletBillsPresenter using the year,
 * month, operateType and pageIndex fields. Results arrive in onWalletBillsRecordLoaded, which
 * appends to billList, or in onFail, which steps pageIndex back. A total row appears only for type
 * 5.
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

import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.ui.callback.WalletBillsRecordView;
import app.consignor.presenter2.WalletBillsPresenter;
import app.util2.DateParser;
import app.util2.RoleUtils;
import app.dialog.CoOperateDialog;
import app.dialog.MonthPickerDialog2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包账单流水，可按年月和操作类型筛选
 */

public class CommonBillOfAccountActivity extends BaseActivity implements CoOperateDialog.OnOperateItemClickListener, WalletBillsRecordView {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;   //空视图
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_date_select)
    public LinearLayout llDateSelect;
    @BindView(R.id.ll_type_filter)
    public LinearLayout llTypeFilter;
    @BindView(R.id.ll_totalize)
    public LinearLayout llTotalize;
    @BindView(R.id.tv_totalize)
    public TextView tvTotalize;

    /**
     * Shares billList with the list view; the list is changed in place and the adapter notified,
     * never replaced.
     */
    public CommonMoneyHistoryAdapter billAdapter;

    public List<CommonMoneyHistoryBean> billList = new ArrayList<>();

    public int year;
    public int month;

    /**
     * One-based number of the page last requested; requestBills sends this field, so it must hold
     * the wanted page before each request.
     */
    public int pageIndex = 1;

    // 是否为个人角色，决定筛选项的内容
    public boolean showAllTypes;
    // 操作类型，0 表示全部
    public int operateType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_account;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WalletBillsPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry reissues the current query with the present year, month, type and page.
        requestBills();
    }

    /**
     * 请求流水列表
     */
    public final void requestBills() {
        // The request is skipped when no presenter is attached; the cast relies on createPresenter
        // returning a WalletBillsPresenter.
        if (presenter != null) {
            ((WalletBillsPresenter) presenter).loadBills(year, month, operateType, pageIndex);
        }
    }

    @Override
    public void initView4() {
        setTitle(R.string.common_settlement_record);
        initRecyclerView();
        // Starts on the current year and month, which wallet_date_format renders into the date
        // label.
        year = DateParser.getCurrentYear();
        month = DateParser.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.wallet_date_format, year, month));
        // showAllTypes selects which of the two filter lists buildOperateItems builds.
        showAllTypes = RoleUtils.isIndividualRole();
        // 默认显示全部
        operateType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void initRecyclerView() {
        // The adapter and this activity share billList, so clear and addAll on it change what is
        // shown after notifyDataSetChanged.
        billAdapter = new CommonMoneyHistoryAdapter(currentActivity, billList);
        // 线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);
        commonExceptionTv.setText(getString(R.string.common_no_pass_content));
        // The empty view is handed to RecyclerViewEmptySupport for when billList has no rows;
        // commonExceptionTv supplies its text.
        recycleView.setEmptyView(emptyView);

        recycleView.setAdapter(billAdapter);
        recycleView.setNestedScrollingEnabled(false);
        billAdapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestBills reads pageIndex, so the field is raised before the call; from page
                // 1 this fetches page 2.
                requestPage(++pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();
            }
        });
    }

    /**
     * Rows are cleared first so a new query never appends to old results, then page 1 is fetched.
     */
    public final void resetAndReload() {
        billList.clear();
        billAdapter.notifyDataSetChanged();
        pageIndex = 1;
        requestPage(pageIndex);
    }

    @Override
    public void onFail(String requestTag, ApiError exception) {
        super.onFail(requestTag, exception);
        // 加载失败时回退页码
        if (pageIndex > 1) {
            pageIndex--;
        }
        commonExceptionTv.setText(getString(R.string.common_no_pass_content));
        // Both the refresh and the load-more indicators are stopped, since either one may have
        // started the failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The total row is hidden on failure even for type 5, because no sum arrived.
        llTotalize.setVisibility(View.GONE);
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWalletBillsRecordLoaded(String requestTag, CommonWalletBillsRecordBean commonWalletBillsRecordBeanBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A non-empty page is appended. An empty page marks the end, so load-more stays off until
        // resetNoMoreData runs, and only a new date choice calls that.
        if (commonWalletBillsRecordBeanBean.getData().size() > 0) {
            billList.addAll(commonWalletBillsRecordBeanBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        billAdapter.notifyDataSetChanged();
        // Only type 5, offered only when showAllTypes is false, shows the total, with sum_amount
        // formatted into wallet_bill_earnings.
        if (operateType == 5) {
            llTotalize.setVisibility(View.VISIBLE);
            tvTotalize.setText(String.format(getString(R.string.wallet_bill_earnings), commonWalletBillsRecordBeanBean.getSum_amount()));
        } else {
            llTotalize.setVisibility(View.GONE);
        }
    }

    /**
     * The request is built from the pageIndex field; every caller in this class passes that same
     * value.
     */
    public final void requestPage(int currentPage) {
        requestBills();
    }

    @OnClick({R.id.ll_date_select, R.id.ll_type_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date_select:
                showDatePicker();
                break;
            case R.id.ll_type_filter:
                // This activity is the dialog's listener, so the chosen item comes back through
                // onOperateItemItemClickListener.
                CoOperateDialog coOperateDialog = new CoOperateDialog(currentActivity, buildOperateItems(), this);
                coOperateDialog.setTitleText(getString(R.string.common_select_operating_type));
                coOperateDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 显示年月日期选择器
     * （仅选择年月，不需要日）
     */
    public final void showDatePicker() {
        // 仅选择年月，隐藏日的选择
        final MonthPickerDialog2 monthPickerDialog = new MonthPickerDialog2(this);
        monthPickerDialog.hideDayLayout();
        monthPickerDialog.setConfirmTextColor(R.color.color_main);
        // The picker opens on the month currently shown.
        monthPickerDialog.setDate(year, month);
        monthPickerDialog.setOnDateSelectListener(new MonthPickerDialog2.OnDateSelectListener() {
            @Override
            public void onDateSelected(int y, int m, int d) {
                // A new month resets paging and clears the end-of-data mark so load-more works
                // again for that month.
                year = y;
                month = m;
                tvDateSelect.setText(getResources().getString(R.string.wallet_date_format, year, month));
                pageIndex = 1;
                refreshLayout.resetNoMoreData();
                resetAndReload();
            }
        });
        monthPickerDialog.show();
    }

    /**
     * 根据用户角色返回不同的操作类型筛选项
     *
     * @return 筛选项列表
     */
    public final List<CoOperateBean> buildOperateItems() {
        // Type 0 (all) always comes first. When showAllTypes is true, types 8, 9, 3, 2 and 6
        // follow; otherwise types 5, 1, 6 and 7 follow, each titled from its string resource.
        List<CoOperateBean> coOperateBeanList = new ArrayList<>();
        CoOperateBean coOperateBeanAll = new CoOperateBean();
        coOperateBeanAll.setOperateType(0);
        coOperateBeanAll.setTitle(getString(R.string.wallet_type_all));
        coOperateBeanList.add(coOperateBeanAll);
        if (showAllTypes) {
            CoOperateBean coOperateBeanWayBill = new CoOperateBean();
            coOperateBeanWayBill.setOperateType(8);
            coOperateBeanWayBill.setTitle(getString(R.string.wallet_type_way_bill));
            coOperateBeanList.add(coOperateBeanWayBill);

            CoOperateBean coOperateBeanInfo = new CoOperateBean();
            coOperateBeanInfo.setOperateType(9);
            coOperateBeanInfo.setTitle(getString(R.string.wallet_type_info));
            coOperateBeanList.add(coOperateBeanInfo);

            CoOperateBean coOperateBeanWithdrawal = new CoOperateBean();
            coOperateBeanWithdrawal.setOperateType(3);
            coOperateBeanWithdrawal.setTitle(getString(R.string.wallet_type_withdrawal));
            coOperateBeanList.add(coOperateBeanWithdrawal);

            CoOperateBean payOut = new CoOperateBean();
            payOut.setOperateType(2);
            payOut.setTitle(getString(R.string.wallet_type_payment));
            coOperateBeanList.add(payOut);

            CoOperateBean coOperateBeanWithdrawalIssue = new CoOperateBean();
            coOperateBeanWithdrawalIssue.setOperateType(6);
            coOperateBeanWithdrawalIssue.setTitle(getString(R.string.wallet_type_issue));
            coOperateBeanList.add(coOperateBeanWithdrawalIssue);
        } else {
            CoOperateBean coOperateBeanIncome = new CoOperateBean();
            coOperateBeanIncome.setOperateType(5);
            coOperateBeanIncome.setTitle(getString(R.string.wallet_type_income));
            coOperateBeanList.add(coOperateBeanIncome);

            CoOperateBean coOperateBeanWithdrawal = new CoOperateBean();
            coOperateBeanWithdrawal.setOperateType(1);
            coOperateBeanWithdrawal.setTitle(getString(R.string.wallet_type_recharge));
            coOperateBeanList.add(coOperateBeanWithdrawal);

            CoOperateBean coOperateBeanWithdrawalIta = new CoOperateBean();
            coOperateBeanWithdrawalIta.setOperateType(6);
            coOperateBeanWithdrawalIta.setTitle(getString(R.string.wallet_type_issue));
            coOperateBeanList.add(coOperateBeanWithdrawalIta);

            CoOperateBean coOperateBeanWithdrawalConsume = new CoOperateBean();
            coOperateBeanWithdrawalConsume.setOperateType(7);
            coOperateBeanWithdrawalConsume.setTitle(getString(R.string.wallet_type_consume));
            coOperateBeanList.add(coOperateBeanWithdrawalConsume);
        }
        return coOperateBeanList;
    }


    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean coOperateBean) {
        // The chosen type replaces the filter, its title becomes the label, and the list reloads
        // from page 1.
        operateType = coOperateBean.getOperateType();
        tvType.setText(coOperateBean.getTitle());
        resetAndReload();
    }
}
