/*
 * Shows one day's waybills for a driver, page by page, along with the income and order count the
 * server returns for that date. initViews reads the date from the "current_date" extra, falling
 * back to today, and titles the screen from it. It also builds the list, the adapter and an empty
 * view. reloadData and each load-more gesture call loadStatistics, which passes currentDate and
 * pageNum to StatisticsPresenter. The result comes back through showStatistics, and a failure
 * comes back through onFail. A matching EventBus code restarts the list from page 1.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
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
import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.logistics.driver.view.adapter.DrFreightStatisticsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FreightStatsView;
import app.driver.presenter.StatisticsPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.DateUtils;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrFreightStatisticsByDayActivity extends BaseActivity implements FreightStatsView {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_my_title)
    public TextView tvMyTitle;

    /**
     * Created in initViews and backed by waybills; loadData registers listeners on it, so
     * initViews must have run before loadData or that call throws a NullPointerException.
     */
    public DrFreightStatisticsAdapter adapter;
    /**
     * One-based page to request next; incremented on load-more, rolled back on failure and reset
     * to 1 by the refresh event.
     */
    public int pageNum = 1;

    /**
     * Date string for the request and the title; showTitle expects three '-'-separated parts.
     */
    public String currentDate;
    /**
     * Rows the click listeners index by adapter position, so it has to stay the same list the
     * adapter was constructed with.
     */
    public List<DrWayBillBean> waybills;

    @Override
    public BasePresenter createPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_freight_statistics_by_day;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadStatistics();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Load-more advances the page first, so the request built in loadStatistics asks for the
        // following page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadStatistics();
            }
        });

        adapter.setOnStatisticsClickListener(new DrFreightStatisticsAdapter.OnStatisticsClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, DrBillDetailInfoActivity.class);
                // Opens the waybill detail for the tapped row, keyed by its order id.
                intent.putExtra("order_id", waybills.get(position).getOrder_id());
                startActivity(intent);

            }

            @Override
            public void onEvaluateClick(View v, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, CoEvaluateActivity.class);
                // The empty-string prefix sends the order id as a String extra rather than its own
                // type.
                intent.putExtra("vehicleWaybill", "" + waybills.get(position).getOrder_id());
                startActivity(intent);
            }

            @Override
            public void onHeadClick(View v, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, DrConsignorDetailActivity.class);
                // The row's user id is passed as the consignor id for the consignor detail screen.
                intent.putExtra("consignor_id", waybills.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }


    @Override
    public void initViews() {
        hideTitleBar();
        readDateFromIntent();
        showTitle();
        // Pull-to-refresh is off; the list reloads only on start, on load-more or on the refresh
        // event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        waybills = new ArrayList<>();
        adapter = new DrFreightStatisticsAdapter(this, waybills);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        commonExceptionTv.setText(getString(R.string.empty_waybill));
        // RecyclerViewEmptySupport shows emptyView while the adapter has no rows, with the "empty
        // waybill" text set just above.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    public final void readDateFromIntent() {
        currentDate = getIntent().getStringExtra("current_date");
        if (StringUtils.isEmpty(currentDate)) {
            // No date in the intent, so today's date formatted by DateUtils is used instead.
            currentDate = DateUtils.formatDayString(new Date());
        }
    }

    @Override
    public void onFail(String method, ApiError error) {
        super.onFail(method, error);
        // Only failures of the statistics request touch paging; other methods reach only the base
        // handler.
        if (method != null && method.equals("api/v1/driver/statistics/show")) {
            refreshLayout.finishLoadMore();
            // Undoes the load-more increment so the same page is retried next time: a failed
            // request for page 3 leaves pageNum at 2, and the next load-more asks for 3 again;
            // page 1 is never lowered to 0.
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @OnClick({R.id.iv_back_white})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatistics(DrFreightStatisticsBean t) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        t.getData();
        if (t.getData() != null) {
            // A first page replaces the list, both on the initial load and after the refresh event
            // resets pageNum.
            if (pageNum == 1) {
                adapter.clearWaybills();
            }
            // An empty page marks the end, so the footer stops offering load-more; on page 1 the
            // list was already cleared and the empty view appears.
            if (t.getData().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {

                adapter.appendWaybills(t.getData());
            }
        }

        //当月收入
        if (StringUtils.isEmpty(t.getTotal_freight())) {
            // Missing income is shown as 0.00 rather than blank.
            tvMonthIncome.setText("0.00");
        } else {
            tvMonthIncome.setText(t.getTotal_freight());
        }

        //当月运单量
        tvMonthOrderCount.setText(String.valueOf(t.getTotal_count()));
    }

    @Override
    public void showTotalStatistics(DrFreightStatisticsBean total) {

    }

    @Override
    public void showChartData(DrFreightStatisticsChartBean chart) {

    }

    /**
     * 显示标题
     */
    public final void showTitle() {
        // The title is set only when the date has exactly three parts; the second and third fill
        // the month and day placeholders of dr_month_day, otherwise the title is left untouched.
        String arr[] = currentDate.split("-");
        if (arr.length == 3) {
            tvMyTitle.setText(String.format(getString(R.string.dr_month_day),
                    arr[1], arr[2]));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        if ("event_receive_refresh_evaluate_list".equals(holder.getCode())) {
            // Restarts from the first page and clears the no-more-data flag so load-more works
            // again after the reload.
            pageNum = 1;
            refreshLayout.resetNoMoreData();
            loadStatistics();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 加载统计数据
     */
    public final void loadStatistics() {
        // Does nothing until the base class has created the presenter; the cast holds because
        // createPresenter returns a StatisticsPresenter.
        if (presenter != null) {
            StatisticsPresenter statistiPresenter = (StatisticsPresenter) presenter;
            statistiPresenter.requestStatisticsChartDetail(currentDate, pageNum);
        }
    }

}
