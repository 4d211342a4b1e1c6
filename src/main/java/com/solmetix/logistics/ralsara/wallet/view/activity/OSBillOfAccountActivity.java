/*
 * Shows one month of wallet bill records as a paged list, fetched through WalletBillsPresenter and
 * drawn by CommonMoneyHistoryAdapter over the activity's own bills list. The fields year, month,
 * filterType, page and ralsaRaId together form the query that requestBills sends. The result comes
 * back in showBills on success or in onFail on failure. Pull-to-refresh, picking a date and
 * picking a filter all go through reloadFirstPage, which empties the list and restarts at page 1.
 * Load-more instead increments page before it requests, and onFail rolls that increment back.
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
import app.util.DateUtils;
import app.ui.dialog.MonthDialog;
import app.ui.dialog.OperateDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OSBillOfAccountActivity extends BaseActivity implements OperateDialog.OnOperateItemClickListener, WalletBillsView {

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
     * Created in initRecycler; onFail and showBills call notifyDataSetChanged on it, so both rely
     * on initRecycler having already run.
     */
    public CommonMoneyHistoryAdapter adapter;

    /**
     * The adapter is built over this same list instance, so it must be changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old one.
     */
    public List<CommonMoneyHistoryBean> bills = new ArrayList<>();
    /**
     * One-based page number of the next or current request: load-more raises it before requesting,
     * and a failure lowers it again.
     */
    public int page = 1;

    /**
     * Month being queried, set to the current date in initViews and replaced when the user
     * confirms the date picker.
     */
    public int year, month;

    /**
     * Operate type of the chosen filter item, sent unchanged to queryBills; it starts at 0, the
     * first item in buildOperateItems, and the value 5 turns on the total row in showBills.
     */
    public int filterType;

    /**
     * Chooses which of the two item sets buildOperateItems returns; initViews sets it to false.
     */
    public boolean extendedMenu;

    /**
     * Read from the intent extra in initViews and passed through on every queryBills call.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_bill_of_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new WalletBillsPresenter();
    }

    /**
     * Requests the current page again without clearing bills, so its results are appended to what
     * is already listed.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        requestBills();
    }

    @Override
    public void initViews() {
        setTitle(R.string.bill_of_account);
        initRecycler();

        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.wallet_year_month_date, year, month));

        extendedMenu = false;
        // Falls back to -1 when the starting intent carries no such extra.
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1);

        filterType = 0;

        llTypeFilter.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // Load-more already incremented page, so a failure on page 3 resets it to 2 and the next
        // load-more asks for 3 again; page 1 is left as it is.
        if (page > 1)
            page--;
        commonExceptionTv.setText(getString(R.string.common_list_empty));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        llTotalize.setVisibility(View.GONE);
        // Notifying with an unchanged or empty list lets the empty view take over when there are
        // no rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBills(String tag, CommonWalletBillsRecordBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An empty page ends paging: load-more stays disabled until resetNoMoreData is called,
        // which only the date picker path does.
        if (bean.getData().size() > 0) {
            bills.addAll(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();

        // Only filter type 5 shows the summed amount
        if (filterType == 5) {
            llTotalize.setVisibility(View.VISIBLE);
            tvTotalize.setText(String.format(getString(R.string.withdraw_fee_totalize), bean.getSum_amount()));
        } else {
            llTotalize.setVisibility(View.GONE);
        }
    }

    public final void requestBills() {
        // With no presenter the request is skipped silently, and neither showBills nor onFail will
        // follow.
        if (presenter != null) {
            ((WalletBillsPresenter) presenter).queryBills(year, month, filterType, page, ralsaRaId);
        }
    }

    public final void reloadFirstPage() {
        // Clearing first stops rows of the new query from being appended to the old ones; the
        // adapter is not notified here, so the old rows stay on screen until showBills or onFail
        // notifies.
        bills.clear();
        page = 1;
        requestBills();
    }

    @OnClick({R.id.ll_date_select, R.id.ll_type_filter})
    public void onViewClicked(View v) {
        // Both bound containers share this handler, and the clicked view's id selects the action.
        switch (v.getId()) {
            case R.id.ll_date_select:
                showDatePicker();
                break;
            case R.id.ll_type_filter:
                OperateDialog dialog = new OperateDialog(activity, buildOperateItems(), this);
                dialog.setHeaderText(getString(R.string.wallet_filter_header_text));
                dialog.show();
                break;
        }
    }

    /**
     * Builds the filter dialog rows in display order, each tagged with the operate type that
     * becomes filterType. For example, with extendedMenu false the types are 0, 5, 1, 6, 7.
     */
    public final List<CoOperateBean> buildOperateItems() {
        List<CoOperateBean> items = new ArrayList<>();
        CoOperateBean item0 = new CoOperateBean();
        item0.setOperateType(0);
        item0.setTitle(getString(R.string.wallet_filter_item0));
        items.add(item0);
        if (extendedMenu) {
            CoOperateBean item8 = new CoOperateBean();
            item8.setOperateType(8);
            item8.setTitle(getString(R.string.wallet_revenue));
            items.add(item8);

            CoOperateBean item9 = new CoOperateBean();
            item9.setOperateType(9);
            item9.setTitle(getString(R.string.wallet_recharge_success));
            items.add(item9);


            CoOperateBean item3 = new CoOperateBean();
            item3.setOperateType(3);
            item3.setTitle(getString(R.string.wallet_withdraw_success));
            items.add(item3);

            CoOperateBean item2 = new CoOperateBean();
            item2.setOperateType(2);
            item2.setTitle(getString(R.string.wallet_withdraw_failed));
            items.add(item2);

            CoOperateBean item6 = new CoOperateBean();
            item6.setOperateType(6);
            item6.setTitle(getString(R.string.wallet_money_freezen));
            items.add(item6);
        } else {
            CoOperateBean item5 = new CoOperateBean();
            item5.setOperateType(5);
            item5.setTitle(getString(R.string.wallet_filter_item5));
            items.add(item5);

            CoOperateBean item1 = new CoOperateBean();
            item1.setOperateType(1);
            item1.setTitle(getString(R.string.success_payment));
            items.add(item1);

            CoOperateBean item6 = new CoOperateBean();
            item6.setOperateType(6);
            item6.setTitle(getString(R.string.wallet_money_freezen));
            items.add(item6);

            CoOperateBean item7 = new CoOperateBean();
            item7.setOperateType(7);
            item7.setTitle(getString(R.string.wallet_bill_pay_freeze));
            items.add(item7);
        }
        return items;
    }

    // The page field has already been updated by the caller
    public final void requestPage(int page) {
        requestBills();
    }

    public final void initRecycler() {
        adapter = new CommonMoneyHistoryAdapter(activity, bills);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        commonExceptionTv.setText(getString(R.string.common_list_empty));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment makes page 2 on the first load-more before requestPage runs,
                // because requestBills reads the field rather than the argument.
                requestPage(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
    }

    public final void showDatePicker() {
        MonthDialog dialog = new MonthDialog(this);
        // Only year and month are picked, and the day passed to onDateSelected is ignored.
        dialog.hideDayView();
        dialog.setConfirmTextColor(R.color.textBlockColor);
        dialog.setDate(year, month);
        dialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int y, int m, int d) {
                year = y;
                month = m;
                tvDateSelect.setText(getResources().getString(R.string.wallet_year_month_date, year, month));
                page = 1;
                // Clears the no-more-data state left by an earlier empty page, so load-more works
                // again for the new month.
                refreshLayout.resetNoMoreData();
                reloadFirstPage();
            }
        });
        dialog.show();
    }


    @Override
    public void onOperateItemItemClickListener(View view, int pos, CoOperateBean item) {
        // The item's type, not its position, drives the next query, and its title is shown as the
        // current filter.
        filterType = item.getOperateType();
        tvType.setText(item.getTitle());
        reloadFirstPage();
    }
}
