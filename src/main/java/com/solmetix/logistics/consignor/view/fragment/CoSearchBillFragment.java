/*
 * Turns the bill list of CoBaseBillFragment into a keyword search screen with a history panel. A
 * search starts from the keyboard's search key or a tapped history entry; both clear the bill
 * adapter and call loadPage(1), which passes the box text and page to VehicleWaybillPresenter2. A
 * page of results arrives in orderSnapshot, which appends bills or shows the empty-search text.
 * History is cached under one key as an oldest-first list of at most ten keywords.
 * loadSearchHistory, run from initView, must come before any search, because saveSearchHistory
 * refills historyList and notifies the historyAdapter it creates.
 */
package com.solmetix.logistics.consignor.view.fragment;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.logistics.consignor.view.adapter.CoBillSearchHistoryAdapter;
import app.util.KeyboardUtils;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.util.CacheUtil;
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
    public CoBillSearchHistoryAdapter historyAdapter;
    /**
     * Newest-first copy of the cached keywords shown by historyAdapter. saveSearchHistory clears
     * and refills this same instance rather than replacing it, then notifies the adapter it was
     * passed to.
     */
    public List<String> historyList;


    /**
     * 读取缓存的搜索历史并显示
     */
    public final void loadSearchHistory() {
        // A fresh list is made on every call, and the adapter below is rebuilt around it.
        historyList = new ArrayList<>();
        DrMainSearchHistoryBean cacheObject = CacheUtil.getCacheObject("cache_co_main_search_history", DrMainSearchHistoryBean.class);
        if (cacheObject != null && cacheObject.getDatas() != null && cacheObject.getDatas().size() > 0) {
            // The cache keeps keywords oldest first because saveSearchHistory appends to the end,
            // so reversing puts the latest search on top; cached [a, b, c] shows as c, b, a.
            Collections.reverse(cacheObject.getDatas());
            historyList.addAll(cacheObject.getDatas());
        }
        historyAdapter = new CoBillSearchHistoryAdapter(activity, historyList, "cache_co_main_search_history");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleHistory.setLayoutManager(manager);
        recycleHistory.setAdapter(historyAdapter);
        historyAdapter.setListener(this);
    }

    /**
     * 保存搜索历史
     *
     * @param keyword 搜索关键字
     */
    public final void saveSearchHistory(String keyword) {
        DrMainSearchHistoryBean cacheObject = CacheUtil.getCacheObject("cache_co_main_search_history", DrMainSearchHistoryBean.class);
        // Nothing cached yet: start from an empty bean so the null-list branch below creates the
        // first entry.
        if (cacheObject == null)
            cacheObject = new DrMainSearchHistoryBean();
        if (cacheObject.getDatas() == null) {
            List<String> datas = new ArrayList<>();
            datas.add(keyword);
            cacheObject.setDatas(datas);
        } else {
            // Removes every earlier copy of the keyword. The i-- re-checks the index the next item
            // shifted into, so adjacent duplicates are not skipped. The keyword is then appended
            // again, which moves a repeated search to the newest slot: [a, b, c] plus b becomes
            // [a, c, b].
            for (int i = 0; i < cacheObject.getDatas().size(); i++) {
                if (cacheObject.getDatas().get(i).equals(keyword)) {
                    cacheObject.getDatas().remove(i);
                    i--;
                }
            }
            // Caps the list at ten: with entries a..j, searching k drops a and appends k, giving
            // b..k. A repeated keyword was already removed above, so it never pushes out the
            // oldest entry.
            if (cacheObject.getDatas().size() >= 10) {
                //如果已满十条，先移除第一条
                cacheObject.getDatas().remove(0);
            }
            cacheObject.getDatas().add(keyword);
        }
        // Written before the reversal below, while the list is still oldest first.
        CacheUtil.putCacheJson("cache_co_main_search_history", cacheObject);
        historyList.clear();
        Collections.reverse(cacheObject.getDatas());
        historyList.addAll(cacheObject.getDatas());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Blank or whitespace-only
                // input is ignored, and the trimmed text is what goes into history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        saveSearchHistory(etSearch.getText().toString().trim());
                        // Clearing before loadPage(1) makes the new results replace the previous
                        // list instead of extending it.
                        adapter.clearBills();
                        loadPage(1);
                    }
                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Any tap that lifts inside the search box reopens the history panel;
                // orderSnapshot hides it again when a response arrives.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    llHistory.setVisibility(View.VISIBLE);

                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text, including text set by a
                // history tap; clearing through iv_delete fires this again and hides it.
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


    @Override
    public void onItemClick(View v, int position) {
        etSearch.setText(historyList.get(position));
        // Puts the cursor after the inserted keyword, then runs the same reset and first-page load
        // as a keyboard search.
        etSearch.setSelection(etSearch.getText().toString().length());
        adapter.clearBills();
        loadPage(1);
    }

    @Override
    public void initView() {
        // Set before the base class's initView runs.
        recycleWaitAppoint.setInitShowEmptyView(true);
        super.initView();
        llSearchParent.setVisibility(View.VISIBLE);
        // Until a search returns nothing, the empty state shows the plain no-data text;
        // orderSnapshot swaps in the search-empty text.
        commonExceptionTv.setText(getString(R.string.label_no_data));
        // Builds historyList and historyAdapter, which saveSearchHistory relies on.
        loadSearchHistory();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires onTextChanged, which hides this icon again.
                etSearch.getText().clear();
                break;
        }
    }

    @Override
    public void loadPage(int pageIndex) {

        // With an empty box no request is made; both indicators are stopped so they do not stay
        // running. Otherwise the untrimmed box text is sent with the requested page.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            ((VehicleWaybillPresenter2) presenter).searchVehicleWaybills(etSearch.getText().toString(), pageIndex);
        }
    }

    @Override
    public int getBillType() {
        return 6;
    }


    @Override
    public void orderSnapshot(String keyword, CoOrderBean coOrderBean) {
        // Stops both indicators, whichever action started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any response, even an empty one, hides the history panel.
        llHistory.setVisibility(View.GONE);
        // An empty page past the first steps pageIndex back by one and keeps the bills already
        // shown, e.g. 3 becomes 2. An empty first page clears the list and shows the search-empty
        // text. Either way load-more is marked as exhausted.
        if (coOrderBean.getData() == null || coOrderBean.getData().size() == 0) {
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                adapter.clearBills();
                commonExceptionTv.setText(getString(R.string.text_search_empty));

            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addBills(coOrderBean.getData());
        }
        // The keyboard is hidden after every response, empty or not.
        KeyboardUtils.hideSoftKeyboard(etSearch);
    }
}
