/*
 * Searches drivers for a consignor and adds a chosen one as a common driver. The origin tag read
 * in onRetry decides what doSearch runs: "searchDriver" calls searchCommonDriver and "addDriver"
 * calls searchDriver. doSearch is reached from the keyboard search action and from pull-to-refresh
 * or load-more. Results replace the adapter's contents. Picking a row sends the driver's user id
 * to a lazily created CommonDriverPresenter. When onDriverAdded fires, the current keyword is
 * searched again and a driver-list refresh event is posted. This class owns that second presenter
 * and detaches it itself in onDestroy.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.longcheng.consignor.view.adapter.CoAddMyDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.consignor.presenter2.CommonDriverPresenter;
import app.consignor.presenter2.DriverSearchPresenter;
import app.ui.callback.CommonDriverView;
import app.ui.callback.DriverSearchView;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主搜索增加常用司机
 */
public class CoSearchAndAddMyDriverActivity extends BaseActivity implements DriverSearchView, CoAddMyDriverAdapter.OnDriverSelectListener, CommonDriverView {

    @BindView(R.id.iv_co_back)
    public ImageView ivCoBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_search_edit)
    public RelativeLayout llSearchEdit;
    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * While this is null or empty, doSearch does nothing.
     */
    public String from;
    /**
     * Only seeds the adapter; later results go through the adapter's clearDrivers and addDrivers.
     */
    public List<CoCommonDriverBean> drivers = new ArrayList<>();
    public CoAddMyDriverAdapter driverAdapter;
    /**
     * Not the presenter returned by createPresenter. It is created on the first addDriver call and
     * detached in onDestroy.
     */
    public CommonDriverPresenter searchPresenter;

    @Override
    public BasePresenter createPresenter() {
        // doSearch casts presenter to DriverSearchPresenter, so the two must stay in step.
        return new DriverSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_search_and_add_my_driver;
    }

    @Override
    public void onRetry() {
        // This is the only place from is set; an Intent without it leaves every search ignored.
        from = getIntent().getStringExtra("from");
    }

    @Override
    public void initView() {
        hideTitleBar();
        // The adapter has to exist before any result arrives, because the result callbacks use
        // driverAdapter without a null check.
        setupRecycler();
        etSearch.addTextChangedListener(searchTextWatcher);
        // Only the IME search action starts a search, and an empty box is skipped. Returning false
        // leaves the keyboard's default handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    doSearch(etSearch.getText().toString());
                }
            }
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (searchPresenter != null) {
            // The extra presenter is detached before super.onDestroy so no callback reaches a
            // destroyed activity.
            searchPresenter.detachView();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_delete, R.id.iv_co_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the watcher, which hides the delete icon. It does not
                // search again or empty the list.
                etSearch.setText("");
                break;
            case R.id.iv_co_back:
                finish();
                break;
        }
    }

    @Override
    public void onCommonDriversLoaded(String keyword, List<CoCommonDriverBean> drivers) {
        // Both finishRefresh and finishLoadMore are called because either gesture may have started
        // the search.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list keeps the current rows, while an empty list clears them.
        if (drivers != null) {
            for (CoCommonDriverBean bean : drivers) {
                // Each common-driver result has is_common_driver set to 1 before display; results
                // from onSearchResult keep the value they arrived with.
                bean.setIs_common_driver(1);
            }
            driverAdapter.clearDrivers();
            driverAdapter.addDrivers(drivers);
        }
    }

    @Override
    public void onSearchResult(String key, List<CoCommonDriverBean> drivers) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (drivers != null) {
            driverAdapter.clearDrivers();
            driverAdapter.addDrivers(drivers);
        }
    }

    @Override
    public void onDriverAdded(String phone, List<String> drivers) {
        // Searches again with whatever text is in the box. doSearch does not check for an empty
        // key, so an empty keyword is sent too.
        doSearch(etSearch.getText().toString());
        // Other screens showing the driver list refresh on this event.
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_driver_list"));
    }

    @Override
    public void onDriverSelected(CoCommonDriverBean driver) {
        // Appending "" turns the user id into a string, so a user id of 42 becomes "42".
        addDriver(driver.getUser_id() + "");
    }

    public final void doSearch(String key) {
        // Tags other than the two below are ignored.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("searchDriver")) {
                ((DriverSearchPresenter) presenter).searchCommonDriver(key);
            } else if (from.equals("addDriver")) {
                ((DriverSearchPresenter) presenter).searchDriver(key);
            }
        }
    }
    public final void addDriver(String driverId) {
        if (searchPresenter == null) {
            // Attached to this activity so its result comes back through onDriverAdded.
            searchPresenter = new CommonDriverPresenter();
            searchPresenter.attachView(this);
        }
        searchPresenter.requestCommonDriver(driverId);
    }
    public final void setupRecycler() {
        driverAdapter = new CoAddMyDriverAdapter(currentActivity, drivers);
        // setAddMode(true) is set before the adapter is attached.
        driverAdapter.setAddMode(true);
        driverAdapter.setSelectListener(this);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The empty view is registered before the adapter is set.
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(driverAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                doSearch(etSearch.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                doSearch(etSearch.getText().toString());
            }
        });
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The delete icon is shown only while the box holds text; the check reads etSearch
            // rather than the charSequence argument.
            if (StringUtils.isEmpty(etSearch.getText().toString())) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
