/*
 * Turns the assign-driver screen into a driver search. It adds a third presenter and shows the
 * search bar in place of the title bar. A refresh or an IME search sends the current text to
 * `searchPresenter`. `onDriverSearchLoaded` replaces the whole driver list and rebuilds the
 * adapter.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;

import com.solmetix.logistics.bean.CoCommonDriverBean;

import app.consignor.presenter2.DriverOnlySearchPresenter;
import app.ui.callback.DriverOnlySearchView;

import java.util.List;

/**
* 指派司机搜索页面
*/
public class CoAppointDriverSearchActivity extends CoAppointDriverBaseActivity implements DriverOnlySearchView {

    public DriverOnlySearchPresenter searchPresenter;

    @Override
    public void initPresenter(){
        // The base presenters are attached first, so all three exist before `initView4` continues.
        super.initPresenter();
        searchPresenter = new DriverOnlySearchPresenter();
        searchPresenter.attachView(this);
    }

    @Override
    public void setupSearchView(){
        // Each search returns one complete list, so paging is turned off and only pull-to-refresh
        // remains.
        refreshLayout.setEnableLoadMore(false);
        llSearchParent.setVisibility(View.VISIBLE);
        hideTitleBar();
        // `leftBackIcon` comes from the base activity. Here it closes the screen.
        leftBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadSearchPage(int page) {
        super.loadSearchPage(page);
        // The page number is ignored. A refresh simply repeats the search for the current text,
        // which may be empty.
        searchDrivers(etSearch.getText().toString());
    }

    @Override
    public void searchDrivers(String content){
        searchPresenter.searchDriver(content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView(searchPresenter);
    }

    @Override
    public void onDriverSearchLoaded(String tag, List<CoCommonDriverBean> beans) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Results replace the previous list rather than append to it. A new adapter is then built
        // over the list, configured with the current `remainingCount`.
        drivers.clear();
        drivers.addAll(beans);
        initAdapterView();
        adapter.notifyDataSetChanged();
    }
}
