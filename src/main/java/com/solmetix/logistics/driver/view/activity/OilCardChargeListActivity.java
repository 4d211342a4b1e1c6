/*
 * Shows a paged list of oil card charge records filtered by a month and a type, loading pages
 * through OilTradeDetailPresenter and rendering them with OilCardChargeAdapter. initViews defaults
 * the filter to the current year and month and the first type, then builds the adapter. loadData
 * registers the refresh and load-more listener, and both paths call loadTradeDetail with year,
 * month, typeIndex and page. Results arrive in showOilCharges, which either appends rows or marks
 * the list as exhausted, and onFail steps the page counter back after a failed later page.
 * Choosing a month or type in a dialog updates that state and calls autoRefresh, which restarts
 * from page 1.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.OilChargeBean;
import com.solmetix.logistics.driver.view.adapter.OilCardChargeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilChargeView;
import app.driver.presenter.OilTradeDetailPresenter;
import app.net.error.ApiError;
import app.ui.dialog.MonthDialog;
import app.ui.dialog.OperateDialog;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OilCardChargeListActivity extends BaseActivity implements OilChargeView {


    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public List<OilChargeBean> oilChargeList;
    public OilCardChargeAdapter adapter;

    /**
     * Page numbers are 1-based: onRefresh resets this to 1, onLoadMore increments it before
     * requesting, and onFail decrements it again when a later page fails.
     */
    public int page = 1;
    public List<CoOperateBean> cooperateList;
    public int year;
    public int month;
    /**
     * Index into types_array, shared by the tvType label, the order of cooperateList and the
     * request, so the default 0 selects the first entry.
     */
    public int typeIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_charge_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilTradeDetailPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // autoRefresh goes through the onRefresh listener registered in loadData, so a reload
        // takes the same reset path as a manual pull once that listener exists.
        refreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner stops at once; new rows appear later, when showOilCharges receives
                // the response.
                refreshLayout.finishLoadMore();
                // For example, page goes from 1 to 2 before the request; if that request fails,
                // onFail puts it back to 1, so the next scroll asks for page 2 again.
                page++;
                ((OilTradeDetailPresenter) presenter).loadTradeDetail(year,month,typeIndex,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                // Clearing rows before the page-1 request keeps fresh results from being appended
                // after stale ones.
                adapter.clearCharges();
                // Re-enables load-more after an earlier empty page set the no-more-data state.
                refreshLayout.resetNoMoreData();
                ((OilTradeDetailPresenter) presenter).loadTradeDetail(year,month,typeIndex,page);
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.oil_card_charge_list_title);
        cooperateList = new ArrayList<>();
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        tvMonth.setText(getResources().getString(R.string.month_2, year,month));
        // Each type string becomes a CoOperateBean for OperateDialog, so a dialog position equals
        // an index into this array.
        List<String> types= Arrays.asList(getResources().getStringArray(R.array.types_array));
        tvType.setText(types.get(typeIndex));
        for (String cooperate : types){
            CoOperateBean bean = new CoOperateBean();
            bean.setTitle(cooperate);
            cooperateList.add(bean);
        }
        oilChargeList = new ArrayList<>();
        adapter = new OilCardChargeAdapter(this,oilChargeList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void onFail(String url, ApiError apiError) {
        super.onFail(url, apiError);
        // The rollback applies only to the trade-detail request and only to pages above 1, so a
        // failed first page leaves page at 1.
        if("api/v1/driver/oil/trade_detail".equals(url) && page > 1){
            page--;
        }
    }

    @Override
    public void showOilCharges(List<OilChargeBean> results) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page means there is nothing further to load, so the footer switches to
        // no-more-data until the next refresh resets it.
        if(results.size()==0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            adapter.addCharges(results);
        }
    }

    @OnClick({R.id.tv_month, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                showMonthPicker();
                break;
            case R.id.tv_type:
                showTypePicker();
                break;
        }
    }

    public final void showMonthPicker(){
        MonthDialog monthDialog = new MonthDialog(this);
        monthDialog.hideDayView();
        // Seeds the dialog with the month currently in use so it opens on the active filter.
        monthDialog.setDate(year,month);
        monthDialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The fields are qualified because the callback parameters shadow them.
                OilCardChargeListActivity.this.year = year;
                OilCardChargeListActivity.this.month = month;
                tvMonth.setText(getResources().getString(R.string.month_2, OilCardChargeListActivity.this.year,OilCardChargeListActivity.this.month));
                refreshLayout.autoRefresh();
            }
        });
        monthDialog.show();
    }

    public final void showTypePicker(){
        OperateDialog dialog = new OperateDialog(this, cooperateList, new OperateDialog.OnOperateItemClickListener() {
            @Override
            public void onOperateItemItemClickListener(View view, int position, CoOperateBean bean) {
                // The clicked position is stored directly as typeIndex, relying on cooperateList
                // being built in the same order as types_array.
                typeIndex = position;
                tvType.setText(bean.getTitle());
                refreshLayout.autoRefresh();
            }
        });
        dialog.show();
    }
}
