/*
 * Turns the driver-assignment screen into a keyword search. Load-more is off, and each result
 * replaces the whole list. A DriverListPresenter runs the search, and the current search-box text
 * is re-run on refresh. The join-my-driver switch is shown and restored from the cache, and an
 * empty cache defaults it to on.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;

import api.callback.DriverBindView;
import app.consignor.presenter.DriverListPresenter;
import app.util.CacheUtil;
import app.util.StringUtils;

import java.util.List;

/**
 * 司机搜索页面
 */
public class CoAppointDriverSearchActivity extends CoAppointDriverBaseActivity implements DriverBindView {

    /**
     * Created in attachPresenter and detached in onDestroy, alongside the two presenters from the
     * base class.
     */
    public DriverListPresenter searchPresenter;

    @Override
    public void loadDriverPage(int page) {
        // The base version does nothing. Paging means repeating the current search, since results
        // arrive as one list.
        super.loadDriverPage(page);
        searchDriver(etSearch.getText().toString());
    }

    @Override
    public void searchDriver(String keyword) {
        // An empty keyword sends no request, so an empty search box leaves the current list as it
        // is.
        if (!TextUtils.isEmpty(keyword)) {
            searchPresenter.searchDrivers(keyword);
        }
    }

    @Override
    public void initSearchViews() {
        // Load-more is switched off because each search result replaces the whole list, as
        // onDriversBound shows.
        refreshLayout.setEnableLoadMore(false);
        etSearch.setHint(getResources().getString(R.string.text_bind_driver_search_hint));
        tvCancelSearch.setVisibility(View.VISIBLE);

        llJoinMyDriver.setVisibility(View.VISIBLE);
        hideTitleBar();
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty cached value defaults the switch on and saves "1"; otherwise only "1" turns it
        // on. These setChecked calls run before initViews attaches the switch listener, so they do
        // not write the cache themselves.
        joinMyDriverFlag = (String) CacheUtil.getCacheValue("cache_co_join_my_driver_open", "");
        if (StringUtils.isEmpty(joinMyDriverFlag)) {
            sbJoinMyDriver.setChecked(true);
            joinMyDriverFlag = "1";
            CacheUtil.putCacheValue("cache_co_join_my_driver_open", joinMyDriverFlag);
        } else {
            if (joinMyDriverFlag.equals("1")) {
                sbJoinMyDriver.setChecked(true);
            } else {
                sbJoinMyDriver.setChecked(false);
            }
        }
    }

    @Override
    public void attachPresenter() {
        // Calling super first keeps the base class's two presenters in place before the search
        // presenter is added.
        super.attachPresenter();
        searchPresenter = new DriverListPresenter();
        searchPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView(searchPresenter);
    }

    @Override
    public void onDriversBound(String what, List<CoCommonDriverBean> response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The result replaces the list contents in place, because the adapter built next reads
        // this same list instance.
        driverList.clear();
        driverList.addAll(response);
        // The adapter is rebuilt so the count configuration and listener are reapplied to the new
        // rows.
        initRecycleView();
        adapter.notifyDataSetChanged();
    }
}
