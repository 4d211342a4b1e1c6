/*
 * Shows the consignor's drivers in a paged, pull-to-refresh list and opens the search-and-add
 * screen from two buttons. initViews wires the refresh layout so that a refresh sets pageNo back
 * to 1 and clears the adapter, while load-more raises pageNo. Both paths go through
 * requestDriverList to the presenter. Results arrive in onDriverResultLoaded, which stops the
 * indicators and appends the page, and onFail lowers pageNo again so a failed page can be
 * requested again. An event carrying the refresh-list code reloads the first page, so the list
 * updates after a driver is added elsewhere.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;
import com.solmetix.logistics.consignor.view.adapter.CoAddMyDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DriverListView;
import app.consignor.presenter.CommonDriverPresenter2;
import app.event.CodeHolder;
import app.net.error.ApiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加我的司机
 */
public class CoAddMyDriverActivity extends BaseActivity implements DriverListView {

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
     * Created in initRecyclerView; every reload path calls clearDrivers or addDrivers on it, so it
     * must exist before the refresh listener or the event handler fires.
     */
    public CoAddMyDriverAdapter adapter;
    public List<CoCommonDriverBean> driverList = new ArrayList<>();
    /**
     * Page cursor starting at 1. Refreshes and reloads reset it, load-more raises it, and a failed
     * list request lowers it when above 1. Example: on page 3, load-more sets 4; if that request
     * fails, onFail returns it to 3.
     */
    public int pageNo = 1;

    @Override
    public boolean isEventBusEnabled() {
        // Opting in to events is what the @Subscribe handler finishActivity relies on to receive
        // CodeHolder posts.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_add_my_driver;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonDriverPresenter2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.co_add_my_driver));
        initRecyclerView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                adapter.clearDrivers();
                requestDriverList(pageNo);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo++;
                requestDriverList(pageNo);
            }
        });
    }

    public final void initRecyclerView() {
        adapter = new CoAddMyDriverAdapter(activity, driverList);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(activity));
        commonExceptionTv.setText(getString(R.string.co_search_driver_hint));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(adapter);
    }

    @Override
    public void reloadData() {
        // Reloads from the first page, clearing the rows already shown first.
        pageNo = 1;
        adapter.clearDrivers();
        requestDriverList(pageNo);
    }

    public final void requestDriverList(int pageNo) {
        // If presenter is null nothing is requested, so no result or failure callback follows and
        // the indicators are not stopped.
        if (presenter != null)
            ((CommonDriverPresenter2) presenter).loadCommonDrivers(pageNo);
    }

    @Override
    public void onFail(String code, ApiError error) {
        super.onFail(code, error);
        // Only failures of the driver list request stop the indicators; other codes are left to
        // super.onFail.
        if (code.equals("api/v1/consignor/common_driver/list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Undoes the load-more increment so the same page is asked for next time; page 1 is never
        // lowered, which keeps pageNo at least 1.
        if (code.equals("api/v1/consignor/common_driver/list") && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onDriversLoaded(String code, List<CoCommonDriverBean> DriverList) {
    }

    @Override
    public void onDriverResultLoaded(String code, CoCommonDriverResultListBean commonDriverResultListBean) {
        // The indicators are stopped before the result is checked, so they end even when the page
        // is empty or null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (commonDriverResultListBean != null) {
            List<CoCommonDriverBean> driverBeanList = commonDriverResultListBean.getData();
            if (driverBeanList != null && driverBeanList.size() > 0) {
                for (CoCommonDriverBean driverItem : driverBeanList) {
                    // Each row is flagged as a common driver (value 1) before it reaches the
                    // adapter.
                    driverItem.setIs_common_driver(1);
                }
                adapter.addDrivers(driverBeanList);
            } else {
                // An empty or null list ends paging by switching load-more to the no-more-data
                // state. A null result bean skips both branches and only stops the indicators.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @OnClick({R.id.tv_search_layout, R.id.ll_add_my_driver})
    public void onViewClicked(View view) {
        // Both views open the same search-and-add screen. Only the "from" extra differs:
        // "searchDriver" for the search bar and "addDriver" for the add row.
        switch (view.getId()) {
            case R.id.tv_search_layout:
            case R.id.ll_add_my_driver:
                String type;
                if (view.getId() == R.id.tv_search_layout) {
                    type = "searchDriver";
                } else {
                    type = "addDriver";
                }
                final Intent forwardIntent = new Intent(activity, CoSearchAndAddMyDriverActivity.class);
                forwardIntent.putExtra("from", type);
                startActivity(forwardIntent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder holder) {
        //添加完司机，刷新列表中司机
        if ("event_receive_refresh_driver_list".equals(holder.getCode())) {
            // Same first-page reload as reloadData.
            pageNo = 1;
            adapter.clearDrivers();
            requestDriverList(pageNo);
        }
    }
}
