/*
 * Lets the consignor search for drivers by text and add one to their common drivers. The from
 * extra chooses the query: "searchDriver" runs loadCommonDriverSearch, "addDriver" runs
 * loadDriverSearch, and any other value runs nothing. A search starts from the keyboard search
 * action or from pull-to-refresh and load-more, and each result list replaces what the adapter
 * shows. Tapping add on an item goes through a CommonDriverPresenter created on first use. When
 * onItemsDeleted arrives, the current search is repeated and a driver-list refresh event is
 * posted.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.consignor.view.adapter.CoAddMyDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DeleteListView;
import api.callback.DriverSelectView;
import app.consignor.presenter.CommonDriverPresenter;
import app.consignor.presenter.DriverSearchPresenter;
import app.event.CodeHolder;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CoSearchAndAddMyDriverActivity extends BaseActivity implements DriverSelectView, CoAddMyDriverAdapter.CommonDriverListener, DeleteListView {

    @BindView(R.id.iv_co_back)
    public ImageView ivCoBack;

    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R.id.ll_search_edit)
    public RelativeLayout llSearchEdit;

    /**
     * Handed to the adapter when it is built; after that, the adapter's clearDrivers and
     * addDrivers change what is displayed.
     */
    public List<CoCommonDriverBean> drivers = new ArrayList<>();
    public CoAddMyDriverAdapter adapter;

    public String from;

    /**
     * Separate from the base presenter. It is created and attached on the first add, and detached
     * in onDestroy.
     */
    public CommonDriverPresenter addDriverPresenter;

    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;

    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_and_add_my_driver;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverSearchPresenter();
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy because the base class only manages the presenter from
        // createPresenter.
        if (addDriverPresenter != null) {
            addDriverPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void reloadData() {
        // Only the tag is read here; no search starts, so the list stays empty until the user
        // searches.
        from = getIntent().getStringExtra("from");
    }

    @Override
    public void initViews() {
        hideTitleBar();

        initDriverList();

        // The watcher only shows or hides the delete icon, so typing alone never triggers a
        // search.
        etSearch.addTextChangedListener(searchTextWatcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field starts no search from the keyboard. Returning false leaves
                    // the default editor action handling in place.
                    if (!TextUtils.isEmpty(etSearch.getText()))
                        searchDrivers(etSearch.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_delete, R.id.iv_co_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the watcher, which hides the delete icon again.
                etSearch.setText("");
                break;
            case R.id.iv_co_back:
                finish();
                break;
        }
    }

    /**
     * 添加选中的新司机
     */
    public final void addSelectedDriver(String id) {
        // The presenter is created on the first add only, so screens where nothing is added never
        // build it.
        if (addDriverPresenter == null) {
            addDriverPresenter = new CommonDriverPresenter();
            addDriverPresenter.attachView(this);
        }
        addDriverPresenter.loadCommonDriver(id);
    }


    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field rather than s; both hold the new text, and an empty result hides the
            // clear icon.
            if (StringUtils.isEmpty(etSearch.getText().toString())) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    public final void initDriverList() {
        adapter = new CoAddMyDriverAdapter(activity, drivers);
        adapter.setAddMode(true);
        // Add taps in the adapter call onCommonDriverAdd on this activity.
        adapter.setCommonDriverListener(this);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(activity));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(adapter);
        // Refresh and load more both rerun the same search with the current text, with no page
        // offset, so load more replaces the list rather than appending. Unlike the keyboard path,
        // empty text is sent here too.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                searchDrivers(etSearch.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                searchDrivers(etSearch.getText().toString());
            }
        });
    }

    public final void searchDrivers(String name) {
        // A null or empty from tag means no search is ever sent.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("searchDriver")) {
                ((DriverSearchPresenter) presenter).loadCommonDriverSearch(name);
            } else if (from.equals("addDriver")) {
                ((DriverSearchPresenter) presenter).loadDriverSearch(name);
            }
        }
    }

    /**
     * 添加常用司机
     */
    @Override
    public void onCommonDriverAdd(CoCommonDriverBean driver) {
        // The numeric user id becomes a string by concatenation; for example, 42 becomes "42".
        addSelectedDriver("" + driver.getUser_id());
    }

    @Override
    public void onDriversChecked(String msg, List<CoCommonDriverBean> content) {
        // Both indicators are stopped whichever gesture started the request, so neither spinner is
        // left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result keeps the current list instead of clearing it.
        if (content != null) {
            for (CoCommonDriverBean item: content) {
                // Every returned item is flagged with is_common_driver 1 before it is shown.
                item.setIs_common_driver(1);
            }
            adapter.clearDrivers();
            adapter.addDrivers(content);
        }
    }

    @Override
    public void onDriversSelected(String msg, List<CoCommonDriverBean> content) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Same replacement as above, but the items are shown with their flags unchanged.
        if (content != null) {
            adapter.clearDrivers();
            adapter.addDrivers(content);
        }
    }

    @Override
    public void onItemsDeleted(String msg, List<String> content) {
        // The current query is rerun so the list reflects the change, and other screens are told
        // to reload their driver lists.
        searchDrivers(etSearch.getText().toString());
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_driver_list"));
    }
}
