/*
 * Shows one day's freight waybills for a driver as a paged list, with that day's total freight and
 * order count in a header. The day comes from the current_date intent extra and also labels the
 * title. requestStatistics fetches pages through FreightStatisticsPresenter when load-more, retry
 * or an evaluation-refresh event triggers it. Results arrive in onStatisticsRefreshed, which
 * clears the list on page 1 and appends on later pages. pageNo is the shared cursor: load-more
 * advances it before requesting, a failed request rolls it back, and the refresh event resets it
 * to 1.
 */
package com.solmetix.longcheng.driver.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrFreightStatisticsBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsChartBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.longcheng.driver.view.adapter.DrFreightStatisticsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.driver.contract2.FreightStatisticsView;
import app.driver.presenter3.FreightStatisticsPresenter;
import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.StringUtils;
import app.util2.DateParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrFreightStatisticsByDayActivity extends BaseActivity implements FreightStatisticsView {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_month_order_count)
    public TextView tvMonthOrderCount;
    @BindView(R.id.tv_my_title)
    public TextView tvMyTitle;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based page cursor sent with every request; see onFail and refreshData for how it moves
     * back.
     */
    public int pageNo = 1;
    /**
     * Handed to the adapter's constructor; the click handlers in initData read waybill ids from it
     * by the clicked position.
     */
    public List<DrWayBillBean> waybillList;
    public DrFreightStatisticsAdapter adapter;
    /**
     * Day being shown, as a dash-separated string; set in initCurrentDate and used both for the
     * title and for every request.
     */
    public String currentDate;

    @Override
    public BasePresenter createPresenter() {
        // requestStatistics casts presenter to this type, so the two must stay in step.
        return new FreightStatisticsPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry asks again for the current pageNo without changing it.
        requestStatistics();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_month_freight_statistics;
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more advances pageNo before the request; onFail undoes that step if the request
        // fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // load the next page
                pageNo++;
                requestStatistics();
            }
        });
        // Relies on initView4 having created adapter already; all three handlers look up the row
        // in waybillList by adapter position.
        adapter.setListener(new DrFreightStatisticsAdapter.WayBillClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, DrBillDetailInfoActivity.class);
                intent.putExtra("order_id", waybillList.get(position).getOrder_id());
                startActivity(intent);

            }

            @Override
            public void onEvaluateClick(View view, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, CoEvaluateActivity.class);
                // Prefixing with an empty string sends the order id as a String extra, whereas the
                // detail screen receives it with whatever type getOrder_id returns.
                intent.putExtra("vehicleWaybill", "" + waybillList.get(position).getOrder_id());
                startActivity(intent);
            }

            @Override
            public void onHeadClick(View view, int position) {
                Intent intent = new Intent(DrFreightStatisticsByDayActivity.this, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", waybillList.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView4() {
        hideTitleBar();
        initCurrentDate();
        showTitleDate();
        // Pull-to-refresh is off, so new pages come only from load-more, counting up from pageNo
        // 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        waybillList = new ArrayList<>();
        adapter = new DrFreightStatisticsAdapter(this, waybillList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.hint_empty_order));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    public final void initCurrentDate() {
        currentDate = getIntent().getStringExtra("current_date");
        // An empty value falls back to today's date as DateParser formats it.
        if (StringUtils.isEmpty(currentDate)) {
            currentDate = DateParser.formatDate(new Date());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back button through
        // DrFreightStatisticsByDayActivity_ViewBinding; those fields stay null until this has run.
        ButterKnife.bind(this);
    }

    public final void requestStatistics() {
        // Does nothing while no presenter exists; otherwise asks for page pageNo of currentDate.
        if (presenter != null) {
            ((FreightStatisticsPresenter) presenter).loadStatisticsChartDetail(currentDate, pageNo);
        }
    }

    @Override
    public void onFail(String operate, ApiError error) {
        super.onFail(operate, error);
        // Only failures of the statistics request touch paging state; other operations are left to
        // the base class.
        if (operate != null && operate.equals("api/v1/driver/statistics/show")) {
            refreshLayout.finishLoadMore();
            // Rolling back keeps a failed page from being skipped: load-more from page 2 sets
            // pageNo to 3, a failure returns it to 2, and the next load-more asks for 3 again.
            // Page 1 is never lowered, so the cursor stays at or above 1.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @OnClick(R.id.iv_back_white)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder msg) {
        // Runs on the main thread; only this event restarts paging, and resetNoMoreData re-enables
        // load-more after an earlier empty page has ended it.
        if ("event_receive_refresh_evaluate_list".equals(msg.getContent())) {
            pageNo = 1;
            refreshLayout.resetNoMoreData();
            requestStatistics();
        }
    }

    public final void showTitleDate() {
        // Month and day are the second and third dash-separated parts; a value with any other
        // number of parts leaves the title untouched.
        String[] split = currentDate.split("-");
        if (split.length == 3) {
            tvMyTitle.setText(String.format(getString(R.string.x_month_x_day), split[1], split[2]));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onStatisticsRefreshed(DrFreightStatisticsBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        bean.getData();
        if (bean.getData() != null) {
            // Page 1 replaces the list and later pages append; an empty page ends load-more until
            // refreshData resets it. When data is null, the list is left as it is but the totals
            // below are still updated.
            if (pageNo == 1) {
                adapter.clear();
            }
            if (bean.getData().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addWayBills(bean.getData());
            }
        }
        // A missing total shows as 0.00; both totals are rewritten on every page, so the latest
        // response wins.
        if (StringUtils.isEmpty(bean.getTotal_freight())) {
            tvMonthIncome.setText("0.00");
        } else {
            tvMonthIncome.setText(bean.getTotal_freight());
        }
        tvMonthOrderCount.setText(String.valueOf(bean.getTotal_count()));
    }

    @Override
    public void onStatisticsLoaded(DrFreightStatisticsBean bean) {

    }

    @Override
    public void onChartLoaded(DrFreightStatisticsChartBean bean) {

    }
}
