/*
 * Runs a keyword search over the consignor's bills and keeps a history of past keywords. A search
 * starts from the keyboard's search action or from a tapped history entry; either way it clears
 * the inherited adapter and asks VehicleWaybillPresenter2 for a page of matches. Each page of
 * results comes back through onOrderCancelled, which appends the rows or handles an empty page.
 * History is stored in ConfigStore under one key, oldest first and capped at ten, and shown newest
 * first. initView5 must run loadSearchHistory before any keyword is saved, because
 * saveSearchKeyword reuses the searchHistory list and historyAdapter that it creates.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBillSearchHistoryAdapter;
import app.util.KeyboardUtils;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.util2.ConfigStore;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoSearchBillFragment extends CoBaseBillFragment implements CoBillSearchHistoryAdapter.ItemClickListener {



    @BindView(R.id.recycle_history)
    public RecyclerView recycleHistory;
    @BindView(R.id.ll_search_parent)
    public ConstraintLayout llSearchParent;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;


    /**
     * Backing list of the history RecyclerView, newest first; the same list object is handed to
     * historyAdapter, so it is edited in place and then notified.
     */
    public List<String> searchHistory;
    public CoBillSearchHistoryAdapter historyAdapter;

    @Override
    public int getStartPage() {
        return 6;
    }


    /**
     * Used for the first page and for later pages. With an empty box it only stops the refresh and
     * load-more indicators and sends no request. Both the check and the query use the untrimmed
     * text; only the keyboard path trims before saving.
     */
    @Override
    public void loadBillPage(int page) {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        ((VehicleWaybillPresenter2)presenter).searchVehicleWaybills(etSearch.getText().toString(), page);
    }

    @Override
    public void loadData4() {

    }

    /**
     * 加载历史搜索数据
     */
    public final void loadSearchHistory() {
        // A fresh list each call; the adapter created below receives this exact object.
        searchHistory = new ArrayList<>();
        DrMainSearchHistoryBean bean = ConfigStore.getObject("cache_co_main_search_history",
                DrMainSearchHistoryBean.class);
        if (bean != null) {
            if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                // Storage keeps the oldest keyword first, so reversing puts the newest at the top
                // of the list.
                Collections.reverse(bean.getDatas());
                searchHistory.addAll(bean.getDatas());
            }
        }
        historyAdapter = new CoBillSearchHistoryAdapter(activity, searchHistory, "cache_co_main_search_history");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleHistory.setLayoutManager(linearLayoutManager);
        recycleHistory.setAdapter(historyAdapter);
        // Registers this fragment so that taps on history rows reach onItemClick.
        historyAdapter.setListener(this);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // On the keyboard's search key, a non-blank keyword is saved to history, old results are
        // cleared and page 1 is requested. Blank input does nothing. Returning false lets the
        // default editor handling continue.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        saveSearchKeyword(etSearch.getText().toString().trim());
                        adapter.clear();
                        loadBillPage(1);
                    }
                }
                return false;
            }
        });


        // Shows the history panel when the finger lifts from the box. Returning false leaves focus
        // and cursor handling to the EditText itself.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        llHistory.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text, so clearing it through
                // iv_delete also hides the icon.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 保存搜索记录
     */
    public final void saveSearchKeyword(String str) {
        // Removes every earlier copy of the keyword, drops the oldest entry if ten remain, then
        // appends the keyword at the end. Example: stored [a, b, c], saving b gives [a, c] after
        // the loop, then [a, c, b]; the screen shows b, c, a. The i-- keeps the loop from skipping
        // the element that moves into the removed slot.
        DrMainSearchHistoryBean bean = ConfigStore.getObject("cache_co_main_search_history",
                DrMainSearchHistoryBean.class);
        if (bean == null) {
            bean = new DrMainSearchHistoryBean();
        }
        if (bean.getDatas() == null) {
            List<String> datas = new ArrayList<>();
            datas.add(str);
            bean.setDatas(datas);
        } else {
            for (int i = 0; i < bean.getDatas().size(); i++) {
                if (bean.getDatas().get(i).equals(str)) {
                    bean.getDatas().remove(i);
                    i--;
                }
            }
            // Ten is the cap; with ten distinct entries and a new keyword, index 0 (the oldest)
            // goes, so the list stays at ten.
            if (bean.getDatas().size() >= 10) {
                bean.getDatas().remove(0);
            }
            bean.getDatas().add(str);
        }
        // Written before the reverse below, so the list handed to putObject is still oldest first.
        ConfigStore.putObject("cache_co_main_search_history", bean);
        searchHistory.clear();
        // Reversed only to rebuild the on-screen list newest first.
        Collections.reverse(bean.getDatas());
        searchHistory.addAll(bean.getDatas());
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the search bar, sets the empty-view text and builds the history list. Calling
     * loadSearchHistory here creates historyAdapter before any keyword can be saved.
     */
    @Override
    public void initView5() {
        recycleWaitAppoint.setInitShowEmptyView(true);
        super.initView5();
        llSearchParent.setVisibility(View.VISIBLE);
        commonExceptionTv.setText(getString(R.string.icon_str_lack_sign));
        loadSearchHistory();
    }


    /**
     * Cancel closes the whole activity; delete empties the box, which fires onTextChanged and
     * hides the delete icon.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.iv_delete:
                etSearch.getText().clear();
                break;
        }
    }

    /**
     * Puts the chosen keyword in the box with the cursor at its end and searches from page 1. It
     * does not call saveSearchKeyword, so the history order stays as it is.
     */
    @Override
    public void onItemClick(View v, int position) {
        etSearch.setText(searchHistory.get(position));
        etSearch.setSelection(etSearch.getText().toString().length());
        adapter.clear();
        loadBillPage(1);
    }

    /**
     * Receives each page of search results. The history panel is hidden and the keyboard closed
     * whether or not anything matched.
     */
    @Override
    public void onOrderCancelled(String orderNo, CoOrderBean dataBeanBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        llHistory.setVisibility(View.GONE);
        // Null or empty data ends paging. With pageNo above 1 a load-more page came back empty, so
        // pageNo is stepped back to the last page that had rows. Otherwise the first page was
        // empty, so the list is cleared and the empty view shows the no-result text.
        if (dataBeanBean.getData() == null || dataBeanBean.getData().size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            } else {
                adapter.clear();
                commonExceptionTv.setText(getString(R.string.icon_str_search_void));
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addItems(dataBeanBean.getData());
        }
        KeyboardUtils.hideSoftInput(etSearch);
    }

}
