/*
 * Lists the user's own common drivers for appointment, either page by page or as a single keyword
 * search, and enables the confirm button once any listed driver has a positive go_assign_num.
 * Paging and searching both go through CommonDriverPresenter2. Results arrive either as a result
 * bean that can signal the last page (onDriverResultLoaded) or as a plain list treated as complete
 * (onDriversLoaded). Both callbacks append to the inherited driverList, rebuild the list view and
 * re-check the button.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;

import api.callback.DriverListView;
import app.consignor.presenter.CommonDriverPresenter2;
import app.util.LogUtil;

import java.util.List;

public class CoMyAppointDriverActivity extends CoAppointDriverBaseActivity implements DriverListView {
    public CommonDriverPresenter2 driverPresenter;

    @Override
    public void requestDriverList(int page) {
        driverPresenter.loadCommonDrivers(page);
    }

    @Override
    public void loadDriverPage(int page) {
        // A non-blank search box means the list holds search results, so a load-more restarts that
        // search rather than requesting the given page.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            requestDriverList(page);
        } else {
            searchDriver(etSearch.getText().toString().trim());
        }
    }

    @Override
    public void searchDriver(String keyword) {
        // Resetting to page 1 and clearing driverList first means a blank keyword reloads the
        // first page instead of appending to old rows.
        pageNum = 1;
        driverList.clear();
        if (TextUtils.isEmpty(keyword)) {
            requestDriverList(pageNum);
        } else {
            driverPresenter.searchCommonDrivers(keyword);
        }
    }

    @Override
    public void initSearchViews() {
        etSearch.setHint(getResources().getString(R.string.co_driver_search_my_driver_hint));
        tvCancelSearch.setVisibility(View.GONE);
        llJoinMyDriver.setVisibility(View.GONE);
        setTitleText(getString(R.string.co_my_appoint_driver_text));
        searchKeyword = "";
    }

    /**
     * Example: drivers with go_assign_num 0, 2 and 0 enable the button. An empty list, or one with
     * all zeros, disables it.
     */
    public final void updateConfirmButton() {
        boolean hasDriverGoAssign = false;
        for (CoCommonDriverBean driver : driverList) {
            if (driver.getGo_assign_num() > 0) {
                hasDriverGoAssign = true;
                break;
            }
        }
        tvConfirmBtn.setEnabled(hasDriverGoAssign);
    }

    @Override
    public void onDriverResultLoaded(String tag, CoCommonDriverResultListBean bean) {
        LogUtil.logInfo("myDriver", "onGetCommonDriverListTaskSuccess");

        // Both refresh states are closed first, so the spinner and the load-more footer stop even
        // when bean is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (bean != null) {
            List<CoCommonDriverBean> list = bean.getData();
            if (list != null && list.size() > 0) {
                for (CoCommonDriverBean driver : list) {
                    driver.setIs_common_driver(1);
                }
                driverList.addAll(list);
            } else {
                // An empty or missing data list ends paging. A null bean neither appends rows nor
                // ends paging.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        initRecycleView();

        adapter.notifyDataSetChanged();

        updateConfirmButton();
    }

    @Override
    public void attachPresenter() {

        super.attachPresenter();

        driverPresenter = new CommonDriverPresenter2();
        driverPresenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView(driverPresenter);
    }

    @Override
    public void onDriversLoaded(String tag, List<CoCommonDriverBean> drivers) {
        refreshLayout.finishRefresh();
        // Search results come back in one batch, so load-more is ended at once, whatever the list
        // holds.
        refreshLayout.finishLoadMoreWithNoMoreData();

        if (drivers != null && drivers.size() > 0) {
            driverList.addAll(drivers);
        }

        initRecycleView();

        adapter.notifyDataSetChanged();

        updateConfirmButton();
    }
}
