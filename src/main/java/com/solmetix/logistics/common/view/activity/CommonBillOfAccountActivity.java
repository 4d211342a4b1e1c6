/*
 * Shows one month of the user's bill records as a paged list, filtered by bill type, loaded
 * through PayBillsPresenter. initViews starts on the current year and month with type 0, and it
 * checks the user's role to decide which filter menu to offer. Pull-to-refresh, picking a month
 * and picking a type all go through resetAndLoad, which clears the rows and asks for page 1.
 * Load-more raises pageNum and asks for the next page. onBillRecordLoaded appends each page that
 * arrives, and onFail lowers pageNum again. Every request reads the shared year, month,
 * operateType and pageNum fields.
 */
package com.solmetix.logistics.common.view.activity;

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
import api.callback.WalletBillView;
import app.consignor.presenter.PayBillsPresenter;
import app.net.error.ApiError;
import app.util.DateUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.MonthDialog;
import app.ui.dialog.OperateDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class CommonBillOfAccountActivity extends BaseActivity implements OperateDialog.OnOperateItemClickListener, WalletBillView {
    @BindView(R.id.tv_date_select)
    public TextView tvDateSelect;
    @BindView(R.id.ll_date_select)
    public LinearLayout llDateSelect;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_type_filter)
    public LinearLayout llTypeFilter;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_totalize)
    public TextView tvTotalize;
    @BindView(R.id.ll_totalize)
    public LinearLayout llTotalize;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;

    /**
     * Handed to the adapter in initRecyclerView; pages are appended here and notifyDataSetChanged
     * is then called so the new rows reach the list.
     */
    public List<CommonMoneyHistoryBean> billList = new ArrayList<>();

    public CommonMoneyHistoryAdapter adapter;
    /**
     * Page the next request asks for; it starts at 1, load-more raises it and onFail lowers it
     * again.
     */
    public int pageNum = 1;

    /**
     * True for the driver role; this decides which set of bill types buildOperateItems offers.
     */
    public boolean hasOperateMenu;
    /**
     * Bill type sent with each request; it is 0 at start and is replaced by the operateType of the
     * chosen menu item.
     */
    public int operateType;
    /**
     * Month and year sent with each request; initViews sets them to the current date and the month
     * picker changes them.
     */
    public int month, year;

    /**
     * Clears the rows and restarts at page 1, so a new filter or a pull-to-refresh never mixes
     * with rows from the earlier query. It does not clear the no-more-data state; only the month
     * picker does that.
     */
    public final void resetAndLoad() {
        billList.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        loadPage(pageNum);
    }

    /**
     * Success callback for one page. It stops both the refresh and the load-more spinners,
     * whichever one was running, and appends the page. An empty page marks the list as having no
     * more data, so load-more stops offering itself.
     */
    @Override
    public void onBillRecordLoaded(String tag, CommonWalletBillsRecordBean bill) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bill.getData().size() > 0) {
            billList.addAll(bill.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        //显示汇总金额
        if (operateType == 5) {
            // The total is shown only for type 5, which only the non-driver menu offers. For every
            // other type the row is hidden, so a total from an earlier query doesn't linger.
            llTotalize.setVisibility(View.VISIBLE);
            tvTotalize.setText(String.format(getString(R.string.bill_totalize), bill.getSum_amount()));
        } else {
            llTotalize.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the year, month, operateType and pageNum fields to PayBillsPresenter. With no
     * presenter nothing is requested and no callback follows.
     */
    public final void requestBills() {
        if (presenter != null) {
            ((PayBillsPresenter) presenter).loadBills(year, month, operateType, pageNum);
        }
    }

    /**
     * Builds the filter menu again each time the type row is tapped. The first item is always type
     * 0. Driver-role users then get types 8, 9, 3, 2, 12, 13, 6, 14 and 15 in that order, and
     * everyone else gets 5, 1, 6, 7 and 11.
     */
    public final List<CoOperateBean> buildOperateItems() {
        List<CoOperateBean> operateBeans = new ArrayList<>();
        CoOperateBean billFilter = new CoOperateBean();
        billFilter.setOperateType(0);
        billFilter.setTitle(getString(R.string.bill_type));
        operateBeans.add(billFilter);
        if (hasOperateMenu) {
            CoOperateBean servicePkg = new CoOperateBean();
            servicePkg.setOperateType(8);
            servicePkg.setTitle(getString(R.string.bill_type_service_package));
            operateBeans.add(servicePkg);

            CoOperateBean servicePkgOrder = new CoOperateBean();
            servicePkgOrder.setOperateType(9);
            servicePkgOrder.setTitle(getString(R.string.bill_type_service_package_recharge));
            operateBeans.add(servicePkgOrder);

            CoOperateBean depositType = new CoOperateBean();
            depositType.setOperateType(3);
            depositType.setTitle(getString(R.string.contract_deposit_));
            operateBeans.add(depositType);

            CoOperateBean handingCharge = new CoOperateBean();
            handingCharge.setOperateType(2);
            handingCharge.setTitle(getString(R.string.invoice_charge));
            operateBeans.add(handingCharge);

            CoOperateBean exitSite = new CoOperateBean();
            exitSite.setOperateType(12);
            exitSite.setTitle(getString(R.string.bill_type_out_in_station));
            operateBeans.add(exitSite);

            CoOperateBean bill_type_compensation = new CoOperateBean();
            bill_type_compensation.setOperateType(13);
            bill_type_compensation.setTitle(getString(R.string.bill_type_compensation));
            operateBeans.add(bill_type_compensation);

            CoOperateBean recharge = new CoOperateBean();
            recharge.setOperateType(6);
            recharge.setTitle(getString(R.string.recharge));
            operateBeans.add(recharge);

            CoOperateBean driver_incr_value = new CoOperateBean();
            driver_incr_value.setOperateType(14);
            driver_incr_value.setTitle(getString(R.string.other_amount));
            operateBeans.add(driver_incr_value);

            CoOperateBean transport_subsidy = new CoOperateBean();
            transport_subsidy.setOperateType(15);
            transport_subsidy.setTitle(getString(R.string.bill_type_transport_subsidy));
            operateBeans.add(transport_subsidy);

        } else {
            CoOperateBean appPay = new CoOperateBean();
            appPay.setOperateType(5);
            appPay.setTitle(getString(R.string.bill_app_pay));
            operateBeans.add(appPay);

            CoOperateBean onLinePay = new CoOperateBean();
            onLinePay.setOperateType(1);
            onLinePay.setTitle(getString(R.string.on_line_pay));
            operateBeans.add(onLinePay);

            CoOperateBean recharge = new CoOperateBean();
            recharge.setOperateType(6);
            recharge.setTitle(getString(R.string.recharge));
            operateBeans.add(recharge);

            CoOperateBean withDraw = new CoOperateBean();
            withDraw.setOperateType(7);
            withDraw.setTitle(getString(R.string.with_draw));
            operateBeans.add(withDraw);

            CoOperateBean customPayment = new CoOperateBean();
            customPayment.setOperateType(11);
            customPayment.setTitle(getString(R.string.custom_payment));
            operateBeans.add(customPayment);
        }
        return operateBeans;
    }

    /**
     * The argument is not read; requestBills reads the pageNum field, so callers set that field
     * before calling.
     */
    public final void loadPage(int pageNum) {
        requestBills();
    }


    /**
     * Sets up the list. The empty view is given to the list for when it has no rows, a pull-down
     * runs resetAndLoad, and a pull-up asks for the next page.
     */
    public final void initRecyclerView() {
        adapter = new CommonMoneyHistoryAdapter(activity, billList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        commonExceptionTv.setText(getString(R.string.exception_tv_search_not));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. If the request fails, onFail lowers it again
                // so the same page is asked for next time: if page 3 fails, pageNum goes back to
                // 2, and the next pull-up asks for 3 again.
                pageNum++;
                loadPage(pageNum);
            }
        });
    }


    /**
     * Opens a month picker set to the current selection; the day column is hidden, so selectDay is
     * not used.
     */
    public final void showDatePicker() {
        MonthDialog dialog = new MonthDialog(this);
        dialog.hideDayView();
        dialog.setConfirmTextColor(R.color.blue_color_primary);
        dialog.setDate(year, month);
        dialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int selectYear, int selectMonth, int selectDay) {
                year = selectYear;
                month = selectMonth;
                tvDateSelect.setText(getResources().getString(R.string.year_month, year, month));
                pageNum = 1;
                // Clears an earlier end-of-data state so load-more works again for the newly
                // chosen month.
                refreshLayout.resetNoMoreData();
                resetAndLoad();
            }
        });
        dialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PayBillsPresenter();
    }

    /**
     * Asks again for the current page without clearing billList, so the rows that come back are
     * appended to those already shown.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        requestBills();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_of_account;
    }

    @Override
    public void initViews() {
        setTitle(R.string.bill_of_account);
        initRecyclerView();
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.year_month, year, month));

        hasOperateMenu = UserRoleUtils.isDriverRole();
        operateType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        if (pageNum > 1) {
            pageNum--;
        }
        commonExceptionTv.setText(getString(R.string.exception_tv_search_not));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        llTotalize.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean data) {
        operateType = data.getOperateType();
        tvType.setText(data.getTitle());
        resetAndLoad();
    }

    @OnClick({R.id.ll_date_select, R.id.ll_type_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date_select:
                showDatePicker();
                break;
            case R.id.ll_type_filter:
                OperateDialog consignorOperator = new OperateDialog(activity, buildOperateItems(), this);
                consignorOperator.setHeaderText(getString(R.string.bill_of_account_select_sub_order_type));
                consignorOperator.show();
                break;
        }
    }
}
