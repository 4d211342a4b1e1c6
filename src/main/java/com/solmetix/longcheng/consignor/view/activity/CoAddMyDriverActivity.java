/*
 * Shows the consignor's common drivers as a paged list, loading pages through
 * CommonDriverPresenter2. pageNo is shared state: pull to refresh, onRetry and the driver-list
 * refresh event reset it to 1 and clear the adapter, and load more increments it. onFail steps
 * pageNo back after a failed list request. Loaded pages are appended in onCommonDriversLoaded, and
 * the two clickable rows open CoSearchAndAddMyDriverActivity with different "from" extras.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;
import com.solmetix.longcheng.consignor.view.adapter.CoAddMyDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BasePresenter;
import app.ui.callback.CoAppointDriverView;
import app.consignor.presenter2.CommonDriverPresenter2;
import app.event2.ContentHolder;
import app.net.error.ApiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CoAddMyDriverActivity extends BaseActivity implements CoAppointDriverView {
    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.tv_search_layout)
    public TextView tvSearchLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_add_my_driver)
    public LinearLayout llAddMyDriver;

    /**
     * Built in initRecyclerView around driverList. It must exist before any refresh, retry or
     * event handler runs, since each of them calls it directly.
     */
    public CoAddMyDriverAdapter driverAdapter;
    public List<CoCommonDriverBean> driverList = new ArrayList<>();
    /**
     * The 1-based number of the last page requested.
     */
    public int pageNo = 1;

    @Override
    public BasePresenter createPresenter() {
        return new CommonDriverPresenter2();
    }

    public final void requestDriverList(int page) {
        // With no presenter the request is skipped, and the refresh layout is never told to stop.
        if (presenter != null) {
            ((CommonDriverPresenter2) presenter).loadCommonDrivers(page);
        }
    }

    @Override
    public void onCommonDriversLoaded(String url, CoCommonDriverResultListBean bean) {
        // Both indicators are stopped first, so the spinner ends even when the bean is null or the
        // page is empty.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (bean == null) {
            return;
        }

        List<CoCommonDriverBean> drivers = bean.getData();
        if (drivers == null || drivers.size() <= 0) {
            // an empty page means there is nothing more to load
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Every row of the page is marked with setIs_common_driver(1) before it reaches the
        // adapter.
        for (CoCommonDriverBean driver : drivers) {
            driver.setIs_common_driver(1);
        }
        driverAdapter.addDrivers(drivers);
    }

    public final void initRecyclerView() {
        driverAdapter = new CoAddMyDriverAdapter(currentActivity, driverList);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(currentActivity));
        commonExceptionTv.setText(getString(R.string.text_consignor_common_exception));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(driverAdapter);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into event delivery, which the @Subscribe method below
        // depends on.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_add_my_driver;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ContentHolder contentHolder) {
        if ("event_receive_refresh_driver_list".equals(contentHolder.getContent())) {
            pageNo = 1;
            driverAdapter.clearDrivers();
            requestDriverList(pageNo);
        }
    }

    @Override
    public void onRetry() {
        // Reloads from the first page, clearing the rows already shown first.
        pageNo = 1;
        driverAdapter.clearDrivers();
        requestDriverList(pageNo);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.title_add_my_driver));
        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                driverAdapter.clearDrivers();
                requestDriverList(pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, load more requests page 2. If that request fails, onFail
                // sets pageNo back to 1, so the next load more asks for page 2 again.
                pageNo++;
                requestDriverList(pageNo);
            }
        });
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // roll back the page that failed to load
        if (url.equals("api/v1/consignor/common_driver/list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The floor of 1 keeps a failed first-page request from dropping pageNo to 0.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @OnClick({R.id.tv_search_layout, R.id.ll_add_my_driver})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both rows open the same screen. Only the "from" extra, "searchDriver" or
            // "addDriver", tells it which entry point was used.
            case R.id.tv_search_layout:
                intent = new Intent(currentActivity, CoSearchAndAddMyDriverActivity.class);
                intent.putExtra("from", "searchDriver");
                startActivity(intent);
                break;
            case R.id.ll_add_my_driver:
                intent = new Intent(currentActivity, CoSearchAndAddMyDriverActivity.class);
                intent.putExtra("from", "addDriver");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
