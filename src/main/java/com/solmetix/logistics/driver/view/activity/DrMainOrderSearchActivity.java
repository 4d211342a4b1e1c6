/*
 * Searches driver waybills by keyword and keeps a short search history. Pressing the search key or
 * tapping a history entry calls performSearch. performSearch resets paging, stores the keyword,
 * saves it to history, and then either adds a DrNormalOrderListFragment to fl_container or reloads
 * page 1. Results come back through showWaybills, which hides the history panel and clears the
 * list on page 1 before adding rows. History is cached under "cache_dr_main_search_history" oldest
 * first, shown newest first, kept free of duplicates and limited to ten entries.
 */
package com.solmetix.logistics.driver.view.activity;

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

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.adapter.DrMainWbSearchHistoryAdapter;
import com.solmetix.logistics.driver.view.fragment.DrNormalOrderListFragment;
import app.util.KeyboardUtils;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WaybillListView;
import app.driver.presenter.WaybillSearchPresenter;
import app.net.error.ApiError;
import app.util.CacheUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrMainOrderSearchActivity extends BaseActivity implements WaybillListView {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.recycle_history)
    public RecyclerView recycleHistory;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;

    /**
     * Null until the first search. When performSearch first creates it, performSearch does not
     * call requestOrders itself.
     */
    public DrNormalOrderListFragment orderListFragment;
    public DrMainWbSearchHistoryAdapter historyAdapter;
    /**
     * Newest first. It is filled once in initHistory and not refreshed when saveSearchHistory
     * runs.
     */
    public List<String> searchHistory;
    /**
     * The last submitted text, sent with every page request.
     */
    public String keyword;
    /**
     * Page 1 means a new result set, which showWaybills clears before adding rows.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_main_order_search;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillSearchPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The delete icon shows only while the box has text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input skips the search. Trimming happens before this check, so input of
                    // only spaces is skipped too.
                    String content = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        performSearch(content);
                    }
                }
                // Returning false does not mark the action as consumed.
                return false;
            }
        });

        // Depends on historyAdapter having been created by initHistory.
        historyAdapter.setOnItemClickListener(new DrMainWbSearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes searchHistory, the same list the adapter was given.
                performSearch(searchHistory.get(position));
            }
        });
    }

    @Override
    public void initViews() {
        hideTitleBar();
        initHistory();
        KeyboardUtils.showSoftInput(this);
    }

    public final void initHistory() {
        searchHistory = new ArrayList<>();
        // The cache stores history oldest first, so reversing the loaded list puts the most recent
        // search at the top.
        DrMainSearchHistoryBean historyBean = CacheUtil.getCacheObject("cache_dr_main_search_history", DrMainSearchHistoryBean.class);
        if (historyBean != null && historyBean.getDatas() != null && historyBean.getDatas().size() > 0) {
            Collections.reverse(historyBean.getDatas());
            searchHistory.addAll(historyBean.getDatas());
        }
        historyAdapter = new DrMainWbSearchHistoryAdapter(this, searchHistory, "cache_dr_main_search_history");
        // 1 is the vertical orientation constant.
        recycleHistory.addItemDecoration(new DividerItemDecoration(this, 1));
        recycleHistory.setLayoutManager(new LinearLayoutManager(this));
        recycleHistory.setAdapter(historyAdapter);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.getText().clear();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only a failure of the show_list request is passed to the result fragment.
        if (url != null && url.equals("api/v1/driver/order/show_list")) {
            if (orderListFragment != null) {
                orderListFragment.onRequestFailed("api/v1/driver/order/show_list");
            }
        }
    }

    @Override
    public void showWaybills(List<DrWayBillBean> list) {
        // Any response hides the history panel, including an empty list.
        llHistory.setVisibility(View.GONE);
        if (orderListFragment != null) {
            // Page 1 replaces the shown results; later pages append. For example, requestOrders(2)
            // sets pageNum to 2, so its rows are added below page 1.
            if (pageNum == 1) {
                orderListFragment.clearWaybills();
            }
            orderListFragment.showWaybills(list);
        }
    }

    public void requestOrders(int page) {
        // pageNum is set before the request so that showWaybills knows whether to clear.
        pageNum = page;
        ((WaybillSearchPresenter) presenter).searchWaybills(pageNum, keyword);
    }

    public void reloadOrders(int page) {
        requestOrders(page);
    }

    public final void performSearch(String content) {
        pageNum = 1;
        keyword = content;
        saveSearchHistory(content);
        if (orderListFragment == null) {
            orderListFragment = DrNormalOrderListFragment.newInstance("tag_orders_search");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, orderListFragment).setMaxLifecycle(orderListFragment, Lifecycle.State.RESUMED).commitAllowingStateLoss();
        } else {
            reloadOrders(pageNum);
        }
    }

    /**
     * Reads the stored list fresh instead of using searchHistory. Every copy of the keyword is
     * removed, and i is decremented so the element that shifts into place is also checked. Then,
     * if ten or more entries remain, the oldest is dropped before the keyword is appended at the
     * end. For example, with ten entries A to J, searching K drops A and appends K. Searching C
     * removes C, leaving nine entries, so nothing is dropped and C moves to the end.
     */
    public final void saveSearchHistory(String keyword) {
        DrMainSearchHistoryBean historyBean = CacheUtil.getCacheObject("cache_dr_main_search_history", DrMainSearchHistoryBean.class);
        if (historyBean == null) {
            historyBean = new DrMainSearchHistoryBean();
        }
        if (historyBean.getDatas() == null) {
            List<String> list = new ArrayList<>();
            list.add(keyword);
            historyBean.setDatas(list);
        } else {
            for (int i = 0; i < historyBean.getDatas().size(); i++) {
                if (historyBean.getDatas().get(i).equals(keyword)) {
                    historyBean.getDatas().remove(i);
                    i--;
                }
            }
            if (historyBean.getDatas().size() >= 10) {
                historyBean.getDatas().remove(0);
            }
            historyBean.getDatas().add(keyword);
        }
        // The whole bean is written back as JSON, replacing the previous cached value.
        CacheUtil.putCacheJson("cache_dr_main_search_history", historyBean);
    }
}
