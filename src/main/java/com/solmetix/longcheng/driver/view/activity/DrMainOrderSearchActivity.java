/*
 * Lets a driver search waybills by keyword and keeps a history of up to 10 terms. initView4 loads
 * the stored history, which is kept oldest-first and shown newest-first. initData wires the text
 * field, the search key and history taps, and each of these ends in search. search saves the term,
 * then either adds the result fragment on first use or requests page 1 through loadNextPage, which
 * hands the page and keyword to the presenter. onWayBillsLoaded then hides the history and fills
 * the fragment, clearing it first on page 1.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.R2;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.adapter.DrMainWbSearchHistoryAdapter;
import com.solmetix.longcheng.driver.view.fragment.DrNormalOrderListFragment;
import app.util.KeyboardUtils;

import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.driver.contract2.WayBillListView;
import app.driver.presenter3.WaybillSearchPresenter;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 司机搜索页面
 */
public class DrMainOrderSearchActivity extends BaseActivity implements WayBillListView {
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.et_search)
    public EditText etSearch;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R2.id.recycle_history)
    public RecyclerView recycleHistory;
    @BindView(R2.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R2.id.ll_history)
    public LinearLayout llHistory;

    /**
     * Created by initHistory and used in initData, so initView4 must run before initData.
     */
    public DrMainWbSearchHistoryAdapter historyAdapter;
    /**
     * Display list shared with historyAdapter, newest term first.
     */
    public List<String> historyList;
    /**
     * Current 1-based page. search resets it, loadNextPage sets it, and onWayBillsLoaded checks
     * it.
     */
    public int page = 1;
    /**
     * Created by the first search and reused for later ones.
     */
    public DrNormalOrderListFragment orderFragment;
    /**
     * The last searched term, reused for every page request.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_main_order_search;
    }

    @Override
    public void initView4() {
        hideTitleBar();

        initHistory();

        KeyboardUtils.showSoftInput(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillSearchPresenter();
    }


    @Override
    public void initData() {
        super.initData();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a search, and blank or whitespace-only input is
                // ignored. Returning false leaves further handling of the action to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        search(content);
                    }
                }
                return false;
            }
        });

        historyAdapter.setListener(new DrMainWbSearchHistoryAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an entry searches it again, which also moves it to the newest end of the
                // stored history.
                search(historyList.get(position));
            }
        });
    }

    public final void initHistory() {
        historyList = new ArrayList<>();
        DrMainSearchHistoryBean historyBean = ConfigStore.getObject("cache_dr_main_search_history", DrMainSearchHistoryBean.class);
        if (historyBean != null && historyBean.getDatas() != null && historyBean.getDatas().size() > 0) {
            // Stored order is oldest-first, so reversing puts the newest on top, e.g. [a, b, c]
            // shows as c, b, a.
            Collections.reverse(historyBean.getDatas());
            historyList.addAll(historyBean.getDatas());
        }
        historyAdapter = new DrMainWbSearchHistoryAdapter(this, historyList, "cache_dr_main_search_history");
        recycleHistory.addItemDecoration(new DividerItemDecoration(this, 1));
        recycleHistory.setLayoutManager(new LinearLayoutManager(this));
        recycleHistory.setAdapter(historyAdapter);
    }

    /**
     * 搜索
     */
    public final void search(String searchText) {
        // Each new search restarts at page 1.
        page = 1;
        keyword = searchText;
        //储存搜索记录
        saveSearchHistory(searchText);

        //加载列表
        if (orderFragment == null) {
            // On the first search this method only adds the fragment and sends no request itself.
            // Later searches request page 1 directly.
            orderFragment = DrNormalOrderListFragment.newInstance("tag_orders_search");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_container, orderFragment);
            ft.setMaxLifecycle(orderFragment, Lifecycle.State.RESUMED);
            ft.commitAllowingStateLoss();
        } else {
            //请求网络数据
            requestPage(page);
        }
    }

    public final void saveSearchHistory(String searchText) {
        DrMainSearchHistoryBean historyBean = ConfigStore.getObject("cache_dr_main_search_history", DrMainSearchHistoryBean.class);
        if (historyBean == null) {
            historyBean = new DrMainSearchHistoryBean();
        }
        if (historyBean.getDatas() == null) {
            List<String> datas = new ArrayList<>();
            datas.add(searchText);
            historyBean.setDatas(datas);
        } else {

            //去掉相同的内容，保证最新的是最后
            for (int i = 0; i < historyBean.getDatas().size(); i++) {
                String temp = historyBean.getDatas().get(i);
                if (temp.equals(searchText)) {
                    historyBean.getDatas().remove(i);
                    i--;
                }
            }

            if (historyBean.getDatas().size() >= 10) {
                historyBean.getDatas().remove(0);
            }
            historyBean.getDatas().add(searchText);
        }
        // The whole bean is written back on every search.
        ConfigStore.putObject("cache_dr_main_search_history", historyBean);
    }

    @Override
    public void onWayBillsLoaded(List<DrWayBillBean> beans) {
        llHistory.setVisibility(View.GONE);
        if (orderFragment != null) {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                orderFragment.clearAdapter();
            }
            orderFragment.showWaybills(beans);
        }
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        if (url != null) {
            // Only failures of the waybill list request are forwarded to the fragment. Other
            // failures get just the base handling.
            if (url.equals("api/v1/driver/order/show_list")) {
                if (orderFragment != null) {
                    orderFragment.onRequestFailed("api/v1/driver/order/show_list");
                }
            }
        }
    }

    /**
     * 请求指定页
     */
    public void requestPage(int pageNum) {
        // Both entry points share loadNextPage. It records pageNum before calling the presenter so
        // onWayBillsLoaded knows whether to clear.
        loadNextPage(pageNum);
    }

    /**
     * 加载更多
     */

    public void loadNextPage(int pageNum) {
        page = pageNum;
        ((WaybillSearchPresenter) presenter).loadSearchResults(page, keyword);
    }

    @OnClick({R2.id.tv_cancel, R2.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_delete) {
            // Clearing the text also hides the delete icon through the TextWatcher.
            etSearch.getText().clear();
        }
    }

}
