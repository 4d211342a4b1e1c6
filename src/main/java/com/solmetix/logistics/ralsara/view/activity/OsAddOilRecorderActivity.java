/*
 * Shows the current station's refuel records for one chosen month as a paged list. The station id
 * and the month go into every request. Picking a month, pulling to refresh or reloadData restarts
 * at page 1, while load-more asks for the next page. The presenter answers through showOilRecords
 * or onFail, and both stop the refresh and load-more spinners. pageNum is shared by the request
 * side and these answers, so an answer can tell whether it replaces the list or extends it.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.ralsara.adapter.OSOilRecorderListAdapter;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderBean;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderDetailBean;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import app.ralsara.presenter.OilRecordPresenter;
import app.ui.dialog.MonthDialog;
import app.util.CacheUtil;
import app.util.DateUtils;
import contract.OilRecordView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fuel records of the current oil station (home function type 2): one month at a time, loaded page
 * by page through OilRecordPresenter; a row opens OsAddOilDetailActivity for that record.
 */
public class OsAddOilRecorderActivity extends BaseActivity implements OilRecordView {

    public TextView tvDateSelect;
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewEmptySupport recyclerView;
    public View emptyView;

    /** The adapter works on this list in place. */
    public List<OSOilRecorderBean> records = new ArrayList<>();
    public OSOilRecorderListAdapter adapter;
    /** The station chosen on the home tab (cached as a string; 0 when none). */
    public long stationId;
    /**
     * selectedYear and selectedMonth start at the current year and month, and only the month
     * dialog changes them. Both feed getPayTime and the header text.
     */
    public int selectedYear;
    public int selectedMonth;
    /** Pages are 1-based; load-more raises it before the request and a failure lowers it again. */
    public int pageNum = 1;

    @Override
    public BasePresenter createPresenter() {
        return new OilRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_activity_add_oil_recorder;
    }

    @Override
    public void initViews() {
        setTitleText("加油记录");
        tvDateSelect = findViewById(R.id.tv_date_select);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycle_view);
        emptyView = findViewById(R.id.empty_View);
        try {
            // A missing, empty or non-numeric cached id, or a cached value that is not a String,
            // throws here and falls back to 0.
            stationId = Long.parseLong((String) CacheUtil.getCacheValue("cache_my_oil_station_id", ""));
        } catch (Exception e) {
            stationId = 0L;
        }
        selectedYear = DateUtils.getCurrentYear();
        selectedMonth = DateUtils.getCurrentMonth();
        // Writes the header before any request, so it names the month the first load fetches.
        showSelectedMonth();
        findViewById(R.id.ll_date_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        adapter = new OSOilRecorderListAdapter(activity, records);
        adapter.setListener(new OSOilRecorderListAdapter.OnRecorderItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, OsAddOilDetailActivity.class);
                // position indexes records directly; this holds because the adapter works on that
                // same list.
                intent.putExtra("intent_add_oil_record_id", records.get(position).getDriver_add_oil_record_id());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity, 1, layoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setInitShowEmptyView(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Raised before the request, so the answer sees pageNum above 1 and appends. For
                // example, after page 1 has loaded, a load-more asks for page 2.
                pageNum++;
                requestRecords(pageNum);
            }
        });
    }

    @Override
    public void reloadData() {
        // Restarts from page 1 and keeps the selected month and station.
        resetAndLoad();
    }

    /** The month the list shows, sent as pay_time ("yyyy-MM"). */
    public String getPayTime() {
        // The month is zero-padded: month 3 gives a suffix of "-03", and month 11 gives "-11".
        return String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth);
    }

    public void showSelectedMonth() {
        tvDateSelect.setText(getString(R.string.date_select_text, selectedYear, selectedMonth));
    }

    public void resetAndLoad() {
        pageNum = 1;
        // Clears the no-more-data state left by an earlier empty page, so load-more works again
        // for the new list.
        refreshLayout.resetNoMoreData();
        requestRecords(pageNum);
    }

    public void requestRecords(int page) {
        // Without a presenter, nothing is requested and no loading indicator is shown.
        if (presenter != null) {
            showLoading();
            ((OilRecordPresenter) presenter).queryRecords(stationId, getPayTime(), page);
        }
    }

    @Override
    public void showOilRecords(List<OSOilRecorderBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The first page replaces what was shown; later pages are appended.
        if (pageNum == 1) {
            records.clear();
        }
        if (data != null && data.size() > 0) {
            adapter.addRecords(data);
        } else {
            // A cleared first page that brings no rows still has to be redrawn, because addRecords
            // is not called in that case. An empty page also ends load-more.
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showRecordDetail(OSOilRecorderDetailBean bean) {
        // This screen asks only for lists; the detail belongs to OsAddOilDetailActivity.
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // For example, if the request for page 3 fails, pageNum drops back to 2 and the next
        // load-more asks for page 3 again. A failed page 1 or refresh leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** Month-only picker; a pick reloads from page 1. */
    public final void showDatePicker() {
        MonthDialog dialog = new MonthDialog(this);
        dialog.hideDayView();
        dialog.setDate(selectedYear, selectedMonth);
        dialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
                selectedYear = year;
                // dayOfMonth is ignored. The header is updated before the reload, so it shows the
                // month being fetched.
                selectedMonth = monthOfYear;
                showSelectedMonth();
                resetAndLoad();
            }
        });
        dialog.show();
    }
}
