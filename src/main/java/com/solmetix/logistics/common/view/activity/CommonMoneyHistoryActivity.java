/*
 * Shows one month's bills as a paged, pull-to-refresh list filtered by status. initViews sets the
 * month to the current one, then initRecyclerView attaches an adapter over dataList. Refresh,
 * load-more, the month dialog and the filter dialog all end in loadBills, which passes year,
 * month, operateType and pageNum to the PayBillsPresenter. The presenter answers through
 * onBillRecordLoaded, which appends a page, or onFail, which rolls the page back. Because those
 * four fields are read at request time, every caller sets them before loading.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.MonthDialog;
import app.ui.dialog.OperateDialog;
import app.util.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommonMoneyHistoryActivity extends BaseActivity implements OperateDialog.OnOperateItemClickListener, WalletBillView {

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
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_history_bg)
    public LinearLayout llHistoryBg;
    @BindView(R.id.tv_history_title)
    public TextView tvHistoryTitle;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;

    public int year, month;
    /**
     * Shared with the adapter, so it is changed in place and never replaced; each change must be
     * followed by notifyDataSetChanged.
     */
    public List<CommonMoneyHistoryBean> dataList = new ArrayList<>();
    public CommonMoneyHistoryAdapter adapter;
    /**
     * Starts at 1 and counts the last page requested, not the last page received.
     */
    public int pageNum = 1;//页数
    public int total; //总条数
    public int operateType;//筛选类型,0 为全部
    public int billType;//账单类型,决定筛选项与标题
    /**
     * loadBills casts the presenter to PayBillsPresenter, so this must return that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new PayBillsPresenter();
    }

    /**
     * Builds four choices with operateType 0 to 3, where 0 means all. billType 1 selects one set
     * of titles and any other value selects the other, but the codes are the same either way, so
     * the filter sent with the request does not depend on billType.
     */
    public final List<CoOperateBean> buildOperateItems(){
        List<CoOperateBean> items = new ArrayList<>();
        CoOperateBean coOperateBean  = new CoOperateBean();
        coOperateBean.setOperateType(0);
        coOperateBean.setTitle(getString(R.string.all));
        items.add(coOperateBean);
        if(billType == 1){
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(1);
            coOperateBean.setTitle(getString(R.string.devision_for_money_not_handle));
            items.add(coOperateBean);
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(2);
            coOperateBean.setTitle(getString(R.string.devision_for_money_fail));
            items.add(coOperateBean);
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(3);
            coOperateBean.setTitle(getString(R.string.devision_for_money_complete));
            items.add(coOperateBean);
        }else {
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(1);
            coOperateBean.setTitle(getString(R.string.distribution_handling));
            items.add(coOperateBean);
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(2);
            coOperateBean.setTitle(getString(R.string.distribution_failed));
            items.add(coOperateBean);
            coOperateBean  = new CoOperateBean();
            coOperateBean.setOperateType(3);
            coOperateBean.setTitle(getString(R.string.distribution_success));
            items.add(coOperateBean);
        }
        return items;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadBills(pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_cash_out_history;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // Year and month must be set before onDateReady and before any load, since loadBills reads
        // them.
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvDateSelect.setText(getResources().getString(R.string.app_money_date_select, year, month));
        onDateReady();
        initRecyclerView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Empty hook for subclasses; it runs once the starting month is set and before the list
     * exists.
     */
    public void onDateReady() {};

    public void loadBills(int pageNum){
        // Without a presenter the request is skipped, and no refresh or load-more is finished.
        if (presenter != null) {
            ((PayBillsPresenter) presenter).loadBills(year, month, operateType, pageNum);
        }
    }



    @Override
    public void onBillRecordLoaded(String tag, CommonWalletBillsRecordBean walletBillsRecordBean) {
        // Both are finished whichever gesture started the request, since one callback serves both.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (walletBillsRecordBean != null) {
            total = walletBillsRecordBean.getTotal();
            tvTotalCashOut.setText(walletBillsRecordBean.getSum_amount());
        }
        // A missing or empty page marks the list as exhausted, which keeps load-more off until
        // resetNoMoreData is called. For example, if page 3 comes back empty, pageNum stays 3 and
        // no page 4 is requested.
        if (walletBillsRecordBean != null && walletBillsRecordBean.getData().size() > 0) {
            dataList.addAll(walletBillsRecordBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        onDataAppended();
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty hook for subclasses, called after each response and before the adapter is notified.
     */
    public void onDataAppended() {
    }

    @Override
    public void onFail(String tag, ApiError errorBody) {
        super.onFail(tag, errorBody);
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. For example, if page 3 fails, pageNum goes back to 2 and the next swipe requests
        // 3; page 1 is never rolled below 1.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        commonExceptionTv.setText(getString(R.string.no_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        // Rows already in dataList stay visible while the total shows zero.
        total = 0;
        tvTotalCashOut.setText("0.0");
    }

    public void initRecyclerView() {
        adapter = new CommonMoneyHistoryAdapter(activity, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, LinearLayoutManager.VERTICAL, linearLayoutManager));
        commonExceptionTv.setText(getString(R.string.no_data));
        // The empty view stands in for the list while dataList has no rows.
        recycleView.setEmptyView(emptyView);
        recycleView.setInitShowEmptyView(true);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData2();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: with pageNum 1, this requests page 2 and leaves pageNum at 2.
                loadBills(++pageNum);
            }
        });
    }

    /**
     * Full reload: clearing first keeps old rows from mixing with page 1 of the new query.
     */
    public void reloadData2() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        loadBills(pageNum);
    }

    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean bean) {
        operateType = bean.getOperateType();
        tvType.setText(bean.getTitle());
        pageNum = 1;
        // A previous empty page disables load-more, and reloadData2 alone would not turn it back
        // on.
        refreshLayout.resetNoMoreData();
        reloadData2();
    }

    public final void showDateDialog() {
        MonthDialog monthDialog = new MonthDialog(this);
        // Only year and month are queried, so the day column is hidden; the dialog opens on the
        // month currently shown.
        monthDialog.hideDayView();
        monthDialog.setConfirmTextColor(R.color.themeColor);
        monthDialog.setDate(year, month);
        monthDialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int y, int m,int day) {
                year = y;
                month = m;
                tvDateSelect.setText(getResources().getString(R.string.app_money_date_select, year, month));
                // Same reset as a filter change: back to page 1, load-more re-enabled, then a full
                // reload for the new month.
                pageNum =1;
                refreshLayout.resetNoMoreData();
                reloadData2();
            }
        });
        monthDialog.show();
    }

    @OnClick({R.id.iv_back_white, R.id.ll_date_select, R.id.ll_type_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.ll_date_select:
                showDateDialog();
                break;
            case R.id.ll_type_filter:
                // This activity is passed as the listener, so the chosen item comes back through
                // onOperateItemItemClickListener.
                OperateDialog operateDialog = new OperateDialog(activity, buildOperateItems(),this);
                if(billType == 1){
                operateDialog.setHeaderText(getString(R.string.bill_received_type));
                }else {
                    operateDialog.setHeaderText(getString(R.string.bill_issued_type));
                }
                operateDialog.show();
                break;
        }
    }
}
