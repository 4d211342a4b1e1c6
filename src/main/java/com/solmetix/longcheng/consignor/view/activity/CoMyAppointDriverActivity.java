/*
 * Shows the consignor's common drivers as a paged list for appointing, with no search bar. Page
 * requests go to CommonDriverPresenter2, and the results are appended to the inherited drivers
 * list. The confirm button stays enabled only while some driver has an assigned quantity.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;

import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;
import com.solmetix.longcheng.R;

import app.ui.callback.CoAppointDriverView;
import app.consignor.presenter2.CommonDriverPresenter2;

import java.util.List;

public class CoMyAppointDriverActivity extends CoAppointDriverBaseActivity implements CoAppointDriverView {

    public CommonDriverPresenter2 driverPresenter;

    @Override
    public void loadDriverPage(int page) {
        driverPresenter.loadCommonDrivers(page);
    }

    @Override
    public void onCommonDriversLoaded(String tag, CoCommonDriverResultListBean bean) {
        // Both the refresh and the load-more indicators are stopped first, because the same
        // callback answers either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null) {
            List<CoCommonDriverBean> driverBeans = bean.getData();
            if (driverBeans != null && driverBeans.size() > 0) {
                for (CoCommonDriverBean driver : driverBeans) {
                    // Drivers from this source are flagged as common drivers (value 1) before they
                    // join the shared list.
                    driver.setIs_common_driver(1);
                }
                drivers.addAll(driverBeans);
            } else {
                // A page whose data is null or empty tells the refresh layout that nothing more
                // can be loaded.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        initAdapterView();
        adapter.notifyDataSetChanged();
        updateConfirmButtonState();
    }

    @Override
    public void loadSearchPage(int page) {
        // Search is hidden, so a search page simply loads the plain driver page.
        loadDriverPage(page);
    }

    @Override
    public void setupSearchView() {
        llSearchParent.setVisibility(View.GONE);
        setTitleText(getString(R.string.co_my_appoint_driver_text));
    }

    // 有司机分配了数量时才允许确认
    public final void updateConfirmButtonState() {
        // Scans until the first driver with go_assign_num above zero. An empty list leaves the
        // button disabled.
        boolean hasSelected = false;
        for (CoCommonDriverBean driver : drivers) {
            if (driver.getGo_assign_num() > 0) {
                hasSelected = true;
                break;
            }
        }
        tvConfirmBtn.setEnabled(hasSelected);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        driverPresenter = new CommonDriverPresenter2();
        driverPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView(driverPresenter);
    }

}
