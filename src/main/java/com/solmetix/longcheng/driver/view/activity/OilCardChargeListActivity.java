/*
 * Shows a paged list of oil card charge records, filtered by a chosen year, month and charge type.
 * The filter and page number live in fields, and the month picker and type dialog change them and
 * then call autoRefresh. Its refresh callback resets to page 1, clears the adapter and asks
 * OilTradePresenter for that page, while load-more asks for the next page. Results arrive in
 * onChargesLoaded, which appends them or marks the end of the data, and onFail rolls the page back
 * when a trade-detail request fails.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.OilChargeBean;
import com.solmetix.longcheng.driver.view.adapter.OilCardChargeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.driver.contract2.OilChargeView;
import app.driver.presenter3.OilTradePresenter;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.dialog.CoOperateDialog;
import app.dialog.MonthPickerDialog2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 充值记录
 */
public class OilCardChargeListActivity extends BaseActivity implements OilChargeView {

    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based page number sent to the presenter; reset to 1 on refresh and raised before each
     * load-more request.
     */
    public int page = 1;
    /**
     * Filtered year and month; they start as the current date and change only through the month
     * picker.
     */
    public int year;
    public int month;
    public List<OilChargeBean> oilChargeList;
    public OilCardChargeAdapter adapter;
    /**
     * Dialog entries built once from types_array; an entry's position is what becomes typeIndex.
     */
    public List<CoOperateBean> cooperateList;

    // 当前选中的充值类型下标
    public int typeIndex = 0;

    @Override
    public BasePresenter createPresenter() {
        return new OilTradePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_charge_list;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retrying goes through the refresh path, so paging and list contents restart from the
        // first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed before the request; onChargesLoaded also
                // finishes it when data arrives.
                refreshLayout.finishLoadMore();
                // Raised before the request so onFail can lower it again: a failed request for
                // page 3 leaves page at 2, and the next load-more asks for 3 again.
                page++;
                ((OilTradePresenter) presenter).loadTradeDetail(year, month, typeIndex, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                // Old rows are cleared before the request so the new first page is not appended
                // after stale rows from a previous filter.
                adapter.clearCharges();
                // Turns load-more back on after an earlier empty page switched it off.
                refreshLayout.resetNoMoreData();
                ((OilTradePresenter) presenter).loadTradeDetail(year, month, typeIndex, page);
            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.oil_card_charge_list_title);
        cooperateList = new ArrayList<>();
        // 获取当前年／月 显示
        year = DateParser.getCurrentYear();
        month = DateParser.getCurrentMonth();
        // month_2 is formatted with year and month as its two arguments, in that order.
        tvMonth.setText(getResources().getString(R.string.month_2, year,month));

        List<String> typeList = Arrays.asList(getResources().getStringArray(R.array.types_array));
        // The label starts at the first type, which matches typeIndex's initial 0.
        tvType.setText(typeList.get(0));
        for (String string : typeList) {
            CoOperateBean coOperateBean = new CoOperateBean();
            coOperateBean.setTitle(string);
            cooperateList.add(coOperateBean);
        }

        oilChargeList = new ArrayList<>();
        adapter = new OilCardChargeAdapter(this, oilChargeList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    public final void showMonthPicker() {
        MonthPickerDialog2 pickerDialog = new MonthPickerDialog2(this);
        pickerDialog.hideDayLayout();

        pickerDialog.setDate(year,month);
        pickerDialog.setOnDateSelectListener(new MonthPickerDialog2.OnDateSelectListener() {

            @Override
            public void onDateSelected(int year, int month, int day) {
                // The outer fields need qualifying because the callback parameters shadow them;
                // the day argument is not used.
                OilCardChargeListActivity.this.year = year;
                OilCardChargeListActivity.this.month = month;
                tvMonth.setText(getResources().getString(R.string.month_2, OilCardChargeListActivity.this.year,OilCardChargeListActivity.this.month));
                // autoRefresh ends in onRefresh, which reloads page 1 for the new month.
                refreshLayout.autoRefresh();
            }
        });
        pickerDialog.show();
    }

    public final void showTypePicker() {
        new CoOperateDialog(this, cooperateList, new CoOperateDialog.OnOperateItemClickListener() {
            @Override
            public void onOperateItemItemClickListener(View v, int index, CoOperateBean operation) {
                // The clicked position becomes the type index sent with every later request, so
                // the dialog order must match types_array.
                typeIndex = index;
                tvType.setText(operation.getTitle());
                refreshLayout.autoRefresh();
            }
        }).show();
    }

    @Override
    public void onChargesLoaded(List<OilChargeBean> charges) {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An empty page means there are no more records, so load-more stays off until the next
        // refresh calls resetNoMoreData. A non-empty page is appended because refresh has already
        // cleared the list.
        if (charges.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.appendCharges(charges);
        }
    }


    @Override
    public void onFail(String s, ApiError apiError) {
        super.onFail(s, apiError);
        // Only a failed trade-detail request for a page after the first lowers the counter, so
        // page never drops below 1.
        if ("api/v1/driver/oil/trade_detail".equals(s) && page > 1){
            page--;
        }
    }

    @OnClick({R.id.tv_month, R.id.tv_type})
    public void onViewClicked(View view) {
        // The two bound labels are told apart by id; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_month:
                showMonthPicker();
                break;
            case R.id.tv_type:
                showTypePicker();
                break;
        }
    }
}
