/*
 * Runs a two-tab bill search screen. A query typed into etSearch, or picked from the history tags,
 * is trimmed and stored at the front of a cached history of up to ten entries. It is then posted
 * on EventBus as a SearchEvent whose name depends on the selected ViewPager page. tabIndex is the
 * shared state tying the tab headers, the ViewPager and dispatchSearch together, so changing tabs
 * by click or swipe restyles the headers and repeats the current search for the new page. Counts
 * return as SearchEvents with "_success" names and go into the tab titles. initHistoryTags must
 * fill the history and create historyAdapter before the history is shown or saved.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import e.o.a.f.c.adapter.BillPagerAdapter;
import e.o.a.f.c.bill.OriginSearchBillFragment;
import e.o.a.f.c.bill.VehicleAllBillFragment;
import app.event2.SearchEvent;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.ui.flow.SelectableTagAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单搜索
 */
public class CoOriginBillSearchActivity extends BaseActivity implements SelectableTagAdapter.OnLabelClickListener {

    @BindView(R.id.tv_cancel_search)
    public TextView tvCancelSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tab_transport_bill)
    public TextView tabTransportBill;
    @BindView(R.id.tab_transport_bill_line)
    public TextView tabTransportBillLine;
    @BindView(R.id.ll_tab_transport_bill)
    public LinearLayout llTabTransportBill;
    @BindView(R.id.tab_origin_bill)
    public TextView tabOriginBill;
    @BindView(R.id.tab_origin_bill_line)
    public TextView tabOriginBillLine;
    @BindView(R.id.ll_tab_origin_bill)
    public LinearLayout llTabOriginBill;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_history_title)
    public LinearLayout tvHistoryTitle;
    @BindView(R.id.iv_delete_history)
    public ImageView ivDeleteHistory;
    @BindView(R.id.tag_history_list)
    public CoTagFlowLayout tagHistoryList;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.ll_history_parent)
    public LinearLayout llHistoryParent;

    /**
     * Pages in ViewPager order: index 0 is the vehicle bill search and index 1 the origin bill
     * search, matching tabIndex and the branch in dispatchSearch.
     */
    public List<BaseFragment> searchTabPages;
    /**
     * Newest-first list of past queries, capped at ten by saveSearchHistory; it is the list handed
     * to historyAdapter, and each change is followed by notifyDataChanged.
     */
    public List<String> searchHistory = new ArrayList<>();
    /**
     * Selected tab: 0 for the vehicle bill tab, 1 for the origin bill tab; dispatchSearch treats
     * any value other than 0 as the origin tab.
     */
    public int tabIndex;
    /**
     * Last trimmed query that was searched; reset to empty by the clear button and by
     * resetTabTitles.
     */
    public String keyword = "";

    public SelectableTagAdapter historyAdapter;

    /**
     * Keyword last posted for each tab, assigned from postSearchEvent's return value in
     * dispatchSearch.
     */
    public String lastOriginKeyword;
    public String lastVehicleKeyword;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key starts a search; returning false leaves the event to the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                }
                return false;
            }
        });
        //设置点击历史搜索
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts once per tap, when the finger lifts; returning false in both paths lets the
                // EditText still handle the touch for focus and cursor placement.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Re-shows the history panel, which performSearch hides, as long as at least one
                // entry is saved.
                updateHistoryVisibility();
                return false;
            }
        });
        //输入中
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field holds text, so emptying the field,
                // including through the clear button, hides the icon again.
                String editable = etSearch.getText().toString();
                if (StringUtils.isEmpty(editable)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onLabelClick(int position, View view, boolean selected) {
        TextView label = (TextView) view;
        // Only a selection triggers a search: the tag text goes into the field, the cursor moves
        // to its end, and performSearch runs, which also moves that entry to the front of the
        // history.
        if (selected) {
            etSearch.setText(label.getText().toString());
            etSearch.setSelection(etSearch.getText().toString().length());
            performSearch();
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initViews() {
        // Tab titles and styles are set before the pager is attached, and initHistoryTags loads
        // the cached history before updateHistoryVisibility decides whether to show the panel.
        hideTitleBar();
        resetTabTitles();
        refreshTabStyles();
        initViewPager();
        initHistoryTags();
        updateHistoryVisibility();
        KeyboardUtils.showKeyboard(etSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_origin_activity_bill_search;
    }

    @OnClick({R.id.tv_cancel_search, R.id.iv_clear, R.id.iv_delete_history, R.id.ll_tab_transport_bill,
            R.id.ll_tab_origin_bill, R.id.tv_history_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text fires the text watcher, which hides the clear icon; keyword
                // is cleared too, but the tab titles keep their last counts.
                etSearch.setText("");
                keyword = "";
                break;
            case R.id.iv_delete_history:
                // Clears the in-memory list, refreshes the tags and deletes the cached copy, so
                // the history is still empty when the screen is reopened.
                searchHistory.clear();
                historyAdapter.notifyDataChanged();
                CacheUtil.removeCache("cache_co_origin_main_search_history");
                break;
            case R.id.ll_tab_transport_bill:
                // Clicking the already-selected tab does nothing. Otherwise setCurrentItem changes
                // the page, which fires onPageSelected and so repeats the current search for the
                // new tab.
                if (tabIndex == 0) {
                    return;
                }
                tabIndex = 0;
                refreshTabStyles();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_tab_origin_bill:
                if (tabIndex == 1) {
                    return;
                }
                tabIndex = 1;
                refreshTabStyles();
                viewPager.setCurrentItem(tabIndex);
                break;
        }
    }

    public final void initHistoryTags() {
        // Starts from the cached list if one exists; with no cache the history starts empty.
        List<String> history = CacheUtil.getCacheList("cache_co_origin_main_search_history", String.class);
        if (history != null) {
            searchHistory.addAll(history);
        }
        historyAdapter = new SelectableTagAdapter(activity, searchHistory, tagHistoryList, activity.getDrawable(R.drawable.gray_light_shape_solid_radius_4dp), activity.getResources().getColor(R.color.font_gray_dark));
        historyAdapter.setSelectedStyle(false);
        historyAdapter.setLabelOnclickListener(this);
        tagHistoryList.setAdapter(historyAdapter);
    }

    public final void initViewPager() {
        searchTabPages = new ArrayList<>();
        // Insertion order fixes the tab indexes, so reordering these pages also means changing
        // dispatchSearch and the tab click cases.
        searchTabPages.add(new VehicleAllBillFragment());
        searchTabPages.add(new OriginSearchBillFragment());
        viewPager.setAdapter(new BillPagerAdapter(getSupportFragmentManager(), searchTabPages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both land here: the tab index follows the page, the
                // headers are restyled and the current query is posted to the newly shown page.
                tabIndex = position;
                refreshTabStyles();
                performSearch();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void saveSearchHistory(String keyword) {
        // Removing an existing copy first moves a repeated query to the front instead of listing
        // it twice, and that query does not trigger the cap below.
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword);
        }
        // Keeps at most ten entries by dropping the last, oldest one before the new keyword is
        // added.
        if (searchHistory.size() >= 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        //作数据逆序 保证新添加的标签常再最前面
        Collections.reverse(searchHistory);
        searchHistory.add(keyword);
        Collections.reverse(searchHistory);
        // Writes the whole list after each search so the cache matches the displayed history.
        CacheUtil.putCacheJson("cache_co_origin_main_search_history", searchHistory);
        historyAdapter.notifyDataChanged();
    }

    public final void performSearch() {
        // Empty or whitespace-only input is ignored: nothing is saved, the history panel stays and
        // no event is posted.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            keyword = etSearch.getText().toString().trim();
            saveSearchHistory(keyword);
            // Hides the history panel and keyboard so the result page is visible when the event
            // goes out.
            llHistoryParent.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(etSearch);
            dispatchSearch();
        }
    }

    //处理search事件
    public final void dispatchSearch() {
        // The event name tells the listening page which list to search; the keyword sent is the
        // trimmed query stored by performSearch.
        if (tabIndex == 0) {
            lastVehicleKeyword = postSearchEvent(keyword, lastVehicleKeyword, "event_search_vehicle_bill_all");
        } else {
            lastOriginKeyword = postSearchEvent(keyword, lastOriginKeyword, "event_search_origin_bill_all");
        }
    }

    public final String postSearchEvent(String keyword, String lastKeyword, String eventName) {
        // Posts the query under eventName and returns the keyword so the caller can record it as
        // the last one sent for that tab.
        EventBus.getDefault().post(new SearchEvent(eventName, keyword));
        return keyword;
    }

    public final void updateHistoryVisibility() {
        if (searchHistory.size() > 0) {
            llHistoryParent.setVisibility(View.VISIBLE);
        } else {
            llHistoryParent.setVisibility(View.GONE);
        }
    }

    /**
     * Selected tab: blue, fake-bold text and a visible underline. Unselected: gray, regular text
     * and an INVISIBLE underline that keeps its layout space so the header does not shift.
     */
    public final void updateTabStyle(boolean selected, TextView tabTv, TextView tabLineTv) {
        if (selected) {
            tabTv.setTextColor(getResources().getColor(R.color.font_blue));
            Paint paint = tabTv.getPaint();
            paint.setFakeBoldText(true);
            tabLineTv.setVisibility(View.VISIBLE);
        } else {
            tabTv.setTextColor(getResources().getColor(R.color.font_gray_dark));
            Paint paint = tabTv.getPaint();
            paint.setFakeBoldText(false);
            tabLineTv.setVisibility(View.INVISIBLE);
        }
    }

    public final void resetTabTitles() {
        // Puts the plain titles, without result counts, on both tabs and clears the stored
        // keyword.
        keyword = "";
        tabTransportBill.setText(getString(R.string.text_vehicle_bill_for_search));
        tabOriginBill.setText(getString(R.string.text_origin_bill_my_search));
    }

    public final void refreshTabStyles() {
        updateTabStyle(tabIndex == 0, tabTransportBill, tabTransportBillLine);
        updateTabStyle(tabIndex == 1, tabOriginBill, tabOriginBillLine);
    }

    //加载搜索列表成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataSuccess(SearchEvent event) {
        // Result events reuse SearchEvent with a "_success" suffix on the request name. Any
        // other event name is ignored. The subscriber runs on the main thread because it updates
        // views.
        if ("event_search_vehicle_bill_all_success".equals(event.getEventName())) {
            // Replaces the plain title with the count-bearing string built from event.getCount().
            tabTransportBill.setText(getString(R.string.text_vehicle_bill_for_search_with_count, event.getCount()));
        } else if ("event_search_origin_bill_all_success".equals(event.getEventName())) {
            tabOriginBill.setText(getString(R.string.text_origin_bill_my_search_with_count, event.getCount()));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
